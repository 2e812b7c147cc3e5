/*
 * Round-trips a string and a boolean through Common's preference helpers on the application
 * context. It also checks that keys never written give back the default the caller passes.
 */
package com.pelsator.taravidhyamandir.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    @Test
    public void storedValuesComeBackAndAbsentKeysGiveTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        Common.setPreferenceString(context, "SectionId", "2");
        Common.setPreferenceStringB(context, "loggedIn", true);

        assertEquals("2", Common.getPreferenceString(context, "SectionId", ""));
        assertTrue(Common.getPreferenceStringB(context, "loggedIn", false));
        // CID and notified were never set, so the passed defaults "none" and false come back
        // unchanged.
        assertEquals("none", Common.getPreferenceString(context, "CID", "none"));
        assertFalse(Common.getPreferenceStringB(context, "notified", false));
    }
}
