// Stand-in for Facebook Audience Network, an ad service: the interstitial's events.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDismissed(Ad ad);
}
