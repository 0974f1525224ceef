package com.exlusoft.otoreport.library;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's settings, loaded from its default preferences into static fields each time an
 * instance is made.
 */
public class setting {
    /** "yes" when the bottom button bar is shown, "no" otherwise (preference "bottommenu"). */
    public static String showBottomButton = "no";
    /** The address that RequestUtils posts to (preference "server"). */
    public static String serverUrl = "";

    public setting(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        showBottomButton = preferences.getString("bottommenu", "no");
        serverUrl = preferences.getString("server", "");
    }
}
