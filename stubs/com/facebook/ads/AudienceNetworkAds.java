// Stand-in for Facebook Audience Network, an ad service: no ads are fetched. A request answers on
// the main looper, as the real SDK's do: it fails without a placement ID and loads otherwise.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        // Nothing to start: the stand-in serves requests without a connection.
    }

    static void answer(final Ad ad, final String placementId, final AdListener listener, final Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(ad, new AdError());
                } else {
                    if (onLoaded != null) {
                        onLoaded.run();
                    }
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}
