package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Stand-in for a screen outside the home screens: a plain, empty Activity that the menu starts.
 */
public class HistoryTrxActivity extends Activity {
}
