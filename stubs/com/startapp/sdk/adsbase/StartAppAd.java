// Stand-in for the StartApp SDK, an ad service: an interstitial that is ready once the SDK has
// been started, answering on the main looper; once shown it is hidden at once, as if the user had
// closed it. It shows no splash ad.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        // The stand-in never shows a splash ad.
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ready = StartAppSDK.isStarted();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(final AdDisplayListener listener) {
        ready = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.adHidden(StartAppAd.this);
            }
        });
    }
}
