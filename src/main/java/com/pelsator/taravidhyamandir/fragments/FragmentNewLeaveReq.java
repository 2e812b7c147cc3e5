package com.pelsator.taravidhyamandir.fragments;

import android.support.v4.app.Fragment;

/**
 * Tab for a new leave request.
 */
public class FragmentNewLeaveReq extends Fragment {
}
