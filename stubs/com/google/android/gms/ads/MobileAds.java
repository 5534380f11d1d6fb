// Stand-in for the Google Mobile Ads SDK, an ad service: no ads are fetched. A request answers on
// the main looper, as the real SDK's do: it fails without an ad unit ID and loads otherwise.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

    public static void initialize(Context context) {
        // Nothing to start: the stand-in serves requests without a connection.
    }

    static void answer(final String adUnitId, final AdListener listener, final Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                } else {
                    if (onLoaded != null) {
                        onLoaded.run();
                    }
                    listener.onAdLoaded();
                }
            }
        });
    }
}
