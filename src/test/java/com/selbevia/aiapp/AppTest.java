package com.selbevia.aiapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * What the tests share: settings stored as luminarmain reads them, the app started from
 * luminarmain, and a look at the screen that an activity opened.
 */
abstract class AppTest {

    /**
     * The slot networks live as long as the process; each test starts as a new process would.
     */
    @Before
    public void newProcess() {
        selbeviaAdsManager.IntAdNetworksList = new ArrayList<>(Collections.nCopies(7, "0"));
        selbeviaAdsManager.NatAdNetworksList = new ArrayList<>(Collections.nCopies(7, "0"));
    }

    /** Stores the settings given as key, value, ... and starts luminarmain. */
    static luminarmain launch(String... settings) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < settings.length; i += 2) {
            editor.putString(settings[i], settings[i + 1]);
        }
        editor.commit();
        return Robolectric.buildActivity(luminarmain.class).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the activity started last, or null. */
    static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }
}
