// Stand-in for the StartApp SDK, an ad service: the Mrec (300x250 dp) is a plain grey View that
// loads as it is made, once the SDK has been started, answering on the main looper; a click on
// it is the ad's click.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Mrec extends View {

    public Mrec(Activity activity, final BannerListener listener) {
        super(activity);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (300 * density));
        setMinimumHeight((int) (250 * density));
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (StartAppSDK.isStarted()) {
                    listener.onReceiveAd(Mrec.this);
                } else {
                    listener.onFailedToReceiveAd(Mrec.this);
                }
            }
        });
    }
}
