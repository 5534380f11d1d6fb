// Stand-in for Unity Ads, an ad service: no ads are fetched. It keeps whether it was initialised
// (with a game ID) and which placements were loaded, and answers through the listener on the
// main looper: ready for a loaded placement; start and finish for a shown ad; an error when not
// initialised or not ready.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {

    public enum FinishState {COMPLETED}

    public enum UnityAdsError {NOT_INITIALIZED, SHOW_ERROR}

    private static final Set<String> loaded = new HashSet<>();
    private static boolean initialized;
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId) {
        initialized = gameId != null && !gameId.isEmpty();
    }

    public static void setListener(IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static void load(final String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (initialized && loaded.add(placementId) && listener != null) {
                    listener.onUnityAdsReady(placementId);
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        return initialized && loaded.contains(placementId);
    }

    public static void show(Activity activity, final String placementId) {
        final IUnityAdsListener shownTo = listener;
        final boolean ready = isReady(placementId);
        loaded.remove(placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    shownTo.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not initialised");
                } else if (!ready) {
                    shownTo.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
                } else {
                    shownTo.onUnityAdsStart(placementId);
                    shownTo.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                }
            }
        });
    }
}
