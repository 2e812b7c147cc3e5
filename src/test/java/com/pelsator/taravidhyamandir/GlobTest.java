/*
 * Checks Glob's static helpers under Robolectric. isOnline is fed NetworkInfo objects through the
 * shadow ConnectivityManager, and netNotAvail is judged by the text of the latest toast. The
 * display size helpers are compared with the activity's own DisplayMetrics on a fixed screen size.
 */
package com.pelsator.taravidhyamandir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.pelsator.taravidhyamandir.activitys.CoCurricularActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GlobTest {
    @Test
    public void onlineOnlyWithAConnectedOrConnectingNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // CONNECTING already counts as online; DISCONNECTED and a null active network do not.
        shadowOf(cm).setActiveNetworkInfo(network(NetworkInfo.State.CONNECTING));
        assertTrue(Glob.isOnline(context));
        shadowOf(cm).setActiveNetworkInfo(network(NetworkInfo.State.DISCONNECTED));
        assertFalse(Glob.isOnline(context));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Glob.isOnline(context));

        Glob.netNotAvail(context);
        // The toast text is matched character for character.
        assertEquals("Netwot not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void displaySizeIsTheActivitysDisplay() {
        Activity activity = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, Glob.getDisplayWidth(activity));
        assertEquals(metrics.heightPixels, Glob.getDisplayHeight(activity));
    }

    private static NetworkInfo network(NetworkInfo.State state) {
        // valueOf(state.name()) maps the State to the DetailedState of the same name, which exists
        // for both states used here. The network is a Wi-Fi one marked available.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state);
    }
}
