// Stand-in for the StartApp SDK, an ad service: no ads are fetched. It keeps the app ID that it
// was started with; its ads load only once it has one.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    static String appId;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }

    // The stand-in's own: whether init has given it an app ID.
    public static boolean isStarted() {
        return appId != null && !appId.isEmpty();
    }
}
