/*
 * Runs the app end to end under Robolectric and prints what it shows. A SchoolWebService on the
 * proxy port serves stubs/data.tsv, and the launcher screen is built from the manifest.
 * AppRun.choose follows the dialog into CoCurricularDetails, and once the cards, slides and images
 * have loaded, the recursive print walks each window's view tree. The server is stopped in
 * finally, so the port is freed even when a step throws.
 */
package com.pelsator.taravidhyamandir;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.pelsator.taravidhyamandir.activitys.CoCurricularActivity;
import com.pelsator.taravidhyamandir.activitys.CoCurricularDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.time.Duration;

import webservice.SchoolWebService;

/**
 * The app's start (not part of the test run): Robolectric runs the manifest's launcher screen with
 * the stand-in web service behind it, presses its button, picks the category named by -Dcategory
 * (Activities by default) and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        SchoolWebService server = AppRun.startServer(Paths.get("stubs/data.tsv"));
        try {
            Context app = RuntimeEnvironment.getApplication();
            // The package manager resolves the manifest's launcher activity, so the first screen
            // is whatever the manifest names.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Only the class name is known, hence Class.forName with asSubclass; setup() drives
            // the activity through create, start and resume before it is read.
            Activity entry = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            print("Screen " + entry.getLocalClassName(), entry.getWindow().getDecorView());

            // The cast assumes the launcher is CoCurricularActivity. A category that matches no
            // choice clicks nothing, which leaves intent null.
            Intent intent = AppRun.choose((CoCurricularActivity) entry, System.getProperty("category", "Activities"));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            print("Dialog", dialog.getWindow().getDecorView());
            for (int i = 0; i < dialog.getListView().getCount(); i++) {
                System.out.println("  choice " + dialog.getListView().getItemAtPosition(i));
            }

            CoCurricularDetails details = Robolectric.buildActivity(CoCurricularDetails.class, intent).setup().get();
            RecyclerView cards = (RecyclerView) details.findViewById(R.id.recview);
            SliderAdapter slides = AppRun.slides(details);
            // Fails after 500 rounds, at least ten seconds of sleeping, if no card or no slide
            // ever appears.
            AppRun.waitFor(() -> cards.getChildCount() > 0 && slides.getCount() > 0);
            for (int i = 0; i < 50; i++) { // lets the images arrive
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            print("Screen " + details.getLocalClassName(), details.getWindow().getDecorView());
            for (int i = 0; i < slides.getCount(); i++) {
                System.out.println("  slide " + slides.getSliderView(i).getUrl());
            }
        } finally {
            server.stop();
        }
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        print(root, "  ");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A text view with empty text falls through every branch and prints nothing, because
        // TextView is not a ViewGroup.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            ImageView image = (ImageView) view;
            // The drawable's intrinsic size tells a placeholder from a downloaded image, since the
            // tests give them different widths.
            System.out.println(indent + "ImageView: " + image.getDrawable().getIntrinsicWidth() + "x" + image.getDrawable().getIntrinsicHeight());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent is passed on unchanged, so every line of one screen sits at the same
                // level.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
