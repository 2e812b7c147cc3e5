package com.pelsator.taravidhyamandir;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.pelsator.taravidhyamandir.activitys.CoCurricularActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import webservice.SchoolWebService;

/**
 * Shared by the tests and the start: the stand-in web service on the port the app's HTTP clients
 * use as their proxy, waiting for replies, and the entry screen's choice.
 */
public class AppRun {
    public static SchoolWebService startServer(Path data) throws IOException {
        // Integer.getInteger gives null when http.proxyPort isn't set, and unboxing it throws
        // NullPointerException.
        return new SchoolWebService(Integer.getInteger("http.proxyPort"), data, Paths.get("stubs/www"));
    }

    /**
     * Replies arrive on background threads and are delivered on the main looper; the clock moves on
     * too, for what the libraries post with a delay.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms on the looper's clock plus 20 ms real sleep, so roughly 10
        // seconds of wall time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Checked once more, so a condition still false after the last round fails the test.
        assertTrue(done.getAsBoolean());
    }

    /** Presses the entry screen's button, picks the choice with this label and gives the intent it started. */
    public static Intent choose(CoCurricularActivity entry, String label) {
        entry.findViewById(R.id.cocirricular).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (label.equals(list.getItemAtPosition(i).toString())) {
                // Clicks every choice with this label; with no match nothing starts, and the
                // result below is null.
                list.performItemClick(null, i, i);
            }
        }
        return shadowOf(entry).getNextStartedActivity();
    }

    public static SliderAdapter slides(Activity details) {
        ViewPagerEx pager = (ViewPagerEx) details.findViewById(R.id.daimajia_slider_viewpager);
        // The slider wraps its adapter in an InfinitePagerAdapter, whose count is not the number
        // of slides; the real adapter's is.
        return ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
    }
}
