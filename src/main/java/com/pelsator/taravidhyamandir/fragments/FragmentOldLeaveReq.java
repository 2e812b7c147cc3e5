package com.pelsator.taravidhyamandir.fragments;

import android.support.v4.app.Fragment;

/**
 * Tab for earlier leave requests.
 */
public class FragmentOldLeaveReq extends Fragment {
}
