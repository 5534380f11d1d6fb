// Stand-in for the StartApp SDK, an ad service: the events of a banner or Mrec view.
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {

    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    void onClick(View view);
}
