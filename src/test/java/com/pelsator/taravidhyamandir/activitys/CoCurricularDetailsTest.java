/*
 * Exercises CoCurricularDetails behind SchoolWebService, opening it with the real intent that a
 * dialog choice starts. The tests cover the Activities category's two slides and two cards, and
 * the title fallback for an unknown image key. They also cover the toasts and hidden progress
 * dialog when the server is down, the dialog's dismissal when leaving mid-load, and the
 * parse-error toast when the reply lacks the expected array. Each test starts its own server
 * before it runs and stops it afterwards.
 */
package com.pelsator.taravidhyamandir.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.pelsator.taravidhyamandir.AppRun;
import com.pelsator.taravidhyamandir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

import webservice.SchoolWebService;

@RunWith(RobolectricTestRunner.class)
public class CoCurricularDetailsTest {
    private static final String METHODS = "http://school.example/webservice/WebServiceAndroid.asmx/";
    private SchoolWebService server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer(Paths.get("stubs/data.tsv"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a fresh entry screen for each call, so the intent carries the same extras a user's
     * pick would.
     */
    private static Intent choice(String label) {
        return AppRun.choose(Robolectric.buildActivity(CoCurricularActivity.class).setup().get(), label);
    }

    private static CoCurricularDetails open(Intent intent) {
        return Robolectric.buildActivity(CoCurricularDetails.class, intent).setup().get();
    }

    @Test
    public void showsTheCategorysSlidesAndCards() throws Exception {
        CoCurricularDetails details = open(choice("Activities"));
        RecyclerView cards = (RecyclerView) details.findViewById(R.id.recview);
        SliderAdapter slides = AppRun.slides(details);
        // The cards and the slides come from two separate requests, so both are waited for.
        AppRun.waitFor(() -> cards.getChildCount() > 0 && slides.getCount() == 2);

        assertEquals("Activities", details.getSupportActionBar().getTitle());
        assertEquals(2, cards.getAdapter().getItemCount());
        // Compared as sets, since the test does not fix the order of the slides.
        assertEquals(new HashSet<>(Arrays.asList("http://school.example/assets/Activity/science-fair.png",
                        "http://school.example/assets/Activity/sports-meet.png")),
                new HashSet<>(Arrays.asList(slides.getSliderView(0).getUrl(), slides.getSliderView(1).getUrl())));
        View card = cards.getChildAt(0);
        assertEquals("Science Fair", ((TextView) card.findViewById(R.id.cardName)).getText().toString());
        assertEquals("Models and experiments by classes 6 to 10.", ((TextView) card.findViewById(R.id.cardDescription)).getText().toString());
        // The placeholder is 64 pixels wide; the stand-in's card image from newimgpath is 40, its slides 48.
        ImageView image = (ImageView) card.findViewById(R.id.cardImage);
        AppRun.waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 40);

        // Home in the action bar is expected to finish the screen.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }

    @Test
    public void anUnknownCategoryGetsTheCoCurricularTitle() {
        // Sports_Image is not among the four categories' image keys, so the title is expected to
        // fall back to the generic one.
        Intent intent = choice("Festivals").putExtra("objimgname", "Sports_Image");
        assertEquals("Co-Curricular Activity", open(intent).getSupportActionBar().getTitle());
    }

    @Test
    public void failedRequestsShowTheirMessagesAndHideTheProgress() throws Exception {
        // With the port closed, both requests are refused. This gives two toasts carrying the
        // exception text, a progress dialog that ends hidden, and no card adapter.
        server.stop();
        CoCurricularDetails details = open(choice("Activities"));
        AppRun.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("java.net.ConnectException: Connection refused", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(((RecyclerView) details.findViewById(R.id.recview)).getAdapter());
    }

    @Test
    public void leavingWhileLoadingDismissesTheProgress() throws Exception {
        server.stop();
        // Takes the connections and never answers, so both requests are still loading.
        try (ServerSocket silent = new ServerSocket(Integer.getInteger("http.proxyPort"))) {
            ActivityController<CoCurricularDetails> screen =
                    Robolectric.buildActivity(CoCurricularDetails.class, choice("Activities")).setup();
            // The progress dialog is up while both requests hang.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Destroying the screen mid-load must dismiss the dialog, or it would outlive the
            // window it was shown in.
            screen.pause().stop().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void aReplyWithoutTheArrayShowsTheParseErrorAndNoCards() throws Exception {
        // Pointing the list method at GetNew_Day gives a reply keyed New_Day, while the screen
        // looks for New_Activity. The JSONException message becomes the toast, and the adapter is
        // still set, with no rows.
        Intent intent = choice("Activities").putExtra("activityname", METHODS + "GetNew_Day");
        RecyclerView cards = (RecyclerView) open(intent).findViewById(R.id.recview);
        AppRun.waitFor(() -> cards.getAdapter() != null);
        assertEquals("Json parsing error: No value for New_Activity", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cards.getAdapter().getItemCount());
    }
}
