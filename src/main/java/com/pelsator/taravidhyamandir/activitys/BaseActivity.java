package com.pelsator.taravidhyamandir.activitys;

import android.support.v7.app.AppCompatActivity;

/**
 * Common base of the app's screens; gives them the support action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
