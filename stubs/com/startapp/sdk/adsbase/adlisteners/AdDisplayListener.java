// Stand-in for the StartApp SDK, an ad service: the events of a shown interstitial.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdDisplayListener {

    void adHidden(Ad ad);

    void adClicked(Ad ad);
}
