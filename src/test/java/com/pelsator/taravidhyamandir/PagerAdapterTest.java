/*
 * Hosts a ViewPager in a real CoCurricularActivity, so that PagerAdapter, built with a count of 2,
 * adds its fragments through the activity's support FragmentManager. The test then checks that the
 * two tabs come out as the new leave-request fragment, then the old one.
 */
package com.pelsator.taravidhyamandir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelsator.taravidhyamandir.activitys.CoCurricularActivity;
import com.pelsator.taravidhyamandir.fragments.FragmentNewLeaveReq;
import com.pelsator.taravidhyamandir.fragments.FragmentOldLeaveReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagerAdapterTest {
    @Test
    public void servesTheNewAndOldLeaveRequestTabs() {
        CoCurricularActivity activity = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // Fragments are placed into a container by view id, so the pager needs one before the
        // adapter is set.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        PagerAdapter adapter = new PagerAdapter(activity.getSupportFragmentManager(), 2);
        pager.setAdapter(adapter);
        // Idling runs pending main-looper work, such as the pager's layout and fragment commits,
        // before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        assertEquals(FragmentNewLeaveReq.class, tabs.get(0).getClass());
        assertEquals(FragmentOldLeaveReq.class, tabs.get(1).getClass());
        assertEquals(2, adapter.getCount());
        // A position past the two tabs is expected to give null.
        assertNull(adapter.getItem(2));
    }
}
