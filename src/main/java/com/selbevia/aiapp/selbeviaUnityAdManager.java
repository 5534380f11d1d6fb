package com.selbevia.aiapp;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Single instance that starts Unity Ads with unityGameId, loads its interstitial placement and
 * shows it for the pages whose interstitial slot is UNITYADS.
 */
public class selbeviaUnityAdManager {

    private static final String INTERSTITIAL_PLACEMENT = "Interstitial_Android";

    /**
     * Set by luminarmain from the UnityGmId setting before initializeUnityAds is called.
     */
    public static String unityGameId;

    private static selbeviaUnityAdManager instance;

    public static selbeviaUnityAdManager Instance() {
        if (instance == null) {
            instance = new selbeviaUnityAdManager();
        }
        return instance;
    }

    public void initializeUnityAds(Activity activity) {
        UnityAds.initialize(activity, unityGameId);
    }

    public void loadInterstitialAd() {
        UnityAds.load(INTERSTITIAL_PLACEMENT);
    }

    /**
     * Shows the interstitial when it is ready, and hands its events to the page's listener. When
     * it is not ready, the listener gets an error, so the page moves on either way.
     */
    public void showInterstial(Activity activity, IUnityAdsListener listener) {
        UnityAds.setListener(listener);
        if (UnityAds.isReady(INTERSTITIAL_PLACEMENT)) {
            UnityAds.show(activity, INTERSTITIAL_PLACEMENT);
        } else {
            listener.onUnityAdsError(UnityAds.UnityAdsError.SHOW_ERROR, INTERSTITIAL_PLACEMENT + " is not ready");
        }
    }
}
