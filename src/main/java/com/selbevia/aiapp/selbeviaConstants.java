package com.selbevia.aiapp;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * The extra keys under which the screens pass on the click flags, and the counter kept in the
 * default shared preferences.
 */
public class selbeviaConstants {

    public static final String INTERSTITIAL_CLICK = "INTERSTITIAL_CLICK";
    public static final String NATIVE_CLICK = "NATIVE_CLICK";

    private final Context context;

    public selbeviaConstants(Context context) {
        this.context = context;
    }

    /**
     * The stored counter, 0 when none is stored.
     */
    public int getCOUNTER() {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("COUNTER", 0);
    }
}
