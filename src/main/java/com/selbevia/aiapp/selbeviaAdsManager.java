/*
 * Drives one screen's ads. The screen creates a manager with itself and an AdsClick, calls
 * loadInterstitialAd and loadNativeAd for its slot, then calls showInterstitialAd when the user
 * moves on and hideNativeAd on resume. Each call finds the slot's network with networkOf: from the
 * static lists when selectedAdNetwork is MIX, and from selectedAdNetwork alone otherwise. Ad
 * callbacks set click flags kept in the manager, and moveToNext hands both flags to the screen
 * once the interstitial is gone or when none was loaded. The native ad view goes into
 * linear_native2, and showContent reveals the screen whether that ad loads or fails.
 */
package com.selbevia.aiapp;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Loads and shows one screen's interstitial and native ads for a slot (0 to 6), with the network
 * that luminarmain chose, and tells the screen through AdsClick when to move on and what was
 * clicked.
 */
public class selbeviaAdsManager {

    /**
     * These are the callbacks into the screen. moveToNext fires once the interstitial is closed or
     * hidden, or at once when none is loaded, and carries the flags gathered so far. nativeClick
     * fires with true on each native ad click.
     */
    public interface AdsClick {
        void moveToNext(boolean isIntclick, boolean isNatclick);

        void nativeClick(boolean isClick);
    }

    /**
     * The upper-cased network choice; "MIX" takes each slot's network from the lists below.
     */
    public static String selectedAdNetwork;

    /**
     * Network and placement ID of each slot, index 0 for slot 1. luminarmain fills them for MIX;
     * until then every slot holds "0", the value of an unset slot.
     */
    public static ArrayList<String> IntAdNetworksList = unsetSlots(), NatAdNetworksList = unsetSlots(),
            BanAdNetworksList = unsetSlots(), InterstitialIDs = unsetSlots(), NativeIDs = unsetSlots(),
            BannerIDs = unsetSlots();

    /**
     * This is the screen that owns the manager, and interstitials are built on it. loadNativeAd
     * instead uses the activity it is given.
     */
    private final Activity activity;
    private final AdsClick adsClick;

    /**
     * One loadInterstitialAd call on a new manager sets at most one of these three fields.
     * showInterstitialAd checks them in the order AdMob, Facebook, StartApp and shows the first
     * that is ready.
     */
    private InterstitialAd admobInterstitial;
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    private StartAppAd startAppInterstitial;
    /**
     * Both flags start false. Once a click callback sets one, it stays true for the manager's
     * life, so moveToNext reports any click since the screen opened.
     */
    private boolean interstitialClicked, nativeClicked;
    private View nativeAdView;

    public selbeviaAdsManager(Activity activity, AdsClick adsClick) {
        this.activity = activity;
        this.adsClick = adsClick;
    }

    /**
     * Returns seven "0" entries, one per slot 0 to 6. The nCopies list is copied into an
     * ArrayList, so entries can be set in place.
     */
    private static ArrayList<String> unsetSlots() {
        return new ArrayList<>(Collections.nCopies(7, "0"));
    }

    /**
     * With MIX, slot 1 and a list starting ADMOB, FACEBOOK AUDIENCE, this returns FACEBOOK
     * AUDIENCE. With STARTAPP it returns STARTAPP for every slot and never reads the list.
     */
    private static String networkOf(ArrayList<String> slotNetworks, int slot) {
        return selectedAdNetwork.equals("MIX") ? slotNetworks.get(slot) : selectedAdNetwork;
    }

    /**
     * Starts loading without showing anything. The ID is read from InterstitialIDs even for
     * StartApp, which does not use it. A network not matched below, such as UNITYADS or an unset
     * "0", loads nothing, so a later showInterstitialAd finds nothing ready and moves on at once.
     */
    public void loadInterstitialAd(int slot) {
        String id = InterstitialIDs.get(slot);
        switch (networkOf(IntAdNetworksList, slot)) {
            case "ADMOB":
                admobInterstitial = new InterstitialAd(activity);
                admobInterstitial.setAdUnitId(id);
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        // The click is recorded, not reported. It reaches the screen only through
                        // moveToNext after the ad closes.
                        interstitialClicked = true;
                    }

                    @Override
                    public void onAdClosed() {
                        adsClick.moveToNext(interstitialClicked, nativeClicked);
                    }
                });
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                break;
            case "FACEBOOK AUDIENCE":
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, id);
                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        adsClick.moveToNext(interstitialClicked, nativeClicked);
                    }

                    // Load results need no handling here, because showInterstitialAd asks
                    // isAdLoaded when the user moves on.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        interstitialClicked = true;
                    }
                });
                facebookInterstitial.loadAd();
                break;
            case "STARTAPP":
                startAppInterstitial = new StartAppAd(activity);
                // StartApp gets its listener only when shown, in showInterstitialAd, so its close
                // and click events are caught there.
                startAppInterstitial.loadAd();
                break;
        }
    }

    /**
     * Shows the loaded interstitial; moveToNext follows when it is closed. With none loaded the
     * screen moves on at once. A NULL slot does nothing, as the screen moves on itself.
     */
    public void showInterstitialAd(int slot) {
        if (networkOf(IntAdNetworksList, slot).equals("NULL")) {
            return;
        }
        // For a ready ad, moveToNext comes from its close or hide event, not from this call.
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else if (startAppInterstitial != null && startAppInterstitial.isReady()) {
            startAppInterstitial.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                    adsClick.moveToNext(interstitialClicked, nativeClicked);
                }

                @Override
                public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                    interstitialClicked = true;
                }
            });
        } else {
            // No ad was shown, so no interstitial click can have happened; the native flag is
            // still passed on.
            adsClick.moveToNext(false, nativeClicked);
        }
    }

    /**
     * Puts the slot's native ad into linear_native2 and reveals the screen once it has loaded or
     * failed. A NULL slot does nothing, as the screen reveals itself after 3 s; a network that
     * has no native ad here reveals it at once.
     */
    public void loadNativeAd(final Activity activity, int slot) {
        // The activity parameter hides the field of the same name. Views are therefore added to,
        // and revealed in, the activity passed here.
        String id = NativeIDs.get(slot);
        switch (networkOf(NatAdNetworksList, slot)) {
            case "NULL":
                break;
            case "ADMOB":
                AdView admobView = new AdView(activity);
                admobView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                admobView.setAdUnitId(id);
                admobView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        showContent(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        showContent(activity);
                    }

                    @Override
                    public void onAdClicked() {
                        onNativeClick();
                    }
                });
                // The view is added to the layout before loadAd. It is then in place, and known to
                // hideNativeAd, whenever the answer arrives.
                addNativeAdView(activity, admobView);
                admobView.loadAd(new AdRequest.Builder().build());
                break;
            case "FACEBOOK AUDIENCE":
                com.facebook.ads.AdView facebookView = new com.facebook.ads.AdView(activity, id,
                        com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                facebookView.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        showContent(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        showContent(activity);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        onNativeClick();
                    }
                });
                addNativeAdView(activity, facebookView);
                facebookView.loadAd();
                break;
            case "STARTAPP":
                // The Mrec gets its listener at construction, and no load call is made for it
                // here.
                addNativeAdView(activity, new Mrec(activity, new BannerListener() {
                    @Override
                    public void onReceiveAd(View view) {
                        showContent(activity);
                    }

                    @Override
                    public void onFailedToReceiveAd(View view) {
                        showContent(activity);
                    }

                    @Override
                    public void onClick(View view) {
                        onNativeClick();
                    }
                }));
                break;
            default:
                showContent(activity);
        }
    }

    /**
     * Called on every resume: a native ad that was clicked, and so took the user away, is gone
     * when they come back.
     */
    public void hideNativeAd() {
        // A view that was never clicked stays visible, and with no view nothing happens. The ad is
        // hidden, not removed, so it remains a child of linear_native2.
        if (nativeAdView != null && nativeClicked) {
            nativeAdView.setVisibility(View.GONE);
        }
    }

    private void addNativeAdView(Activity activity, View adView) {
        // The view is kept so hideNativeAd can hide it later. linear_native2 must be a
        // LinearLayout, or the cast throws ClassCastException.
        nativeAdView = adView;
        ((LinearLayout) activity.findViewById(R.id.linear_native2)).addView(adView);
    }

    private void onNativeClick() {
        // The flag feeds hideNativeAd and the next moveToNext, while nativeClick tells the screen
        // straight away.
        nativeClicked = true;
        adsClick.nativeClick(true);
    }

    /**
     * Hides the spinner and shows the content, the app bar and the native container. It is called
     * on load and on failure alike, so a failed ad still reveals the screen.
     */
    private static void showContent(Activity activity) {
        activity.findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.linear_detail).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.relative_appbar).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.linear_native2).setVisibility(View.VISIBLE);
    }
}
