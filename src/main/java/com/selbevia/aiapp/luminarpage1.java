/*
 * Shows the first article page, with a native ad and an interstitial before luminarpage2. Ad
 * choices come from index 0 of the static lists that luminarmain fills. A NULL native slot reveals
 * the content after a 3-second delay. The interstitial goes through selbeviaUnityAdManager when
 * slot 1 is UNITYADS and through selbeviaAdsManager otherwise. The page moves on to luminarpage2
 * from the Next button when the slot is NULL, from the moveToNext callback, or from the Unity
 * listener when its ad finishes or fails.
 */
package com.selbevia.aiapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class luminarpage1 extends AppCompatActivity implements selbeviaAdsManager.AdsClick {

    private boolean interstitialClick = false;
    private boolean nativeClick = false;

    int counter;
    private InterstitialAd mInterstitialAd;
    boolean interstitialClickBack;
    selbeviaConstants constants;
    Button next;
    ImageView back_btn;
    selbeviaAdsManager dnaAdsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luminarpage1);//setup layout

        // This activity is both the context and the AdsClick listener for the manager.
        dnaAdsManager = new selbeviaAdsManager(this,this);

        constants = new selbeviaConstants(this);
        counter = constants.getCOUNTER();

        next = findViewById(R.id.nextbutton);

        back_btn = findViewById(R.id.back_btn);




        // For a NULL native slot, the views are revealed by a 3000 ms timer posted to handler.
        // handler is a field, so it is set up when the activity is constructed, before onCreate
        // runs.
        if(selbeviaAdsManager.NatAdNetworksList.get(0).equals("NULL")){

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {


                    //Show the content after 3 seconds
                    findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
                    findViewById(R.id.linear_detail).setVisibility(View.VISIBLE);
                    findViewById(R.id.relative_appbar).setVisibility(View.VISIBLE);
                    findViewById(R.id.linear_native2).setVisibility(View.VISIBLE);

                }
            }, 3000);
        }
        // Slot 0's native ad is requested in every case, including NULL.
        dnaAdsManager.loadNativeAd(this,0);


        // These two checks exclude each other, so exactly one interstitial path is prepared for
        // slot 0.
        if (!selbeviaAdsManager.IntAdNetworksList.get(0).equals("UNITYADS")) {

        dnaAdsManager.loadInterstitialAd(0);}


        if (selbeviaAdsManager.IntAdNetworksList.get(0).equals("UNITYADS")) {
            selbeviaUnityAdManager.Instance().loadInterstitialAd();
        }




        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the Unity path, unityAdsListener is passed in, so moving on happens in its
                // finish or error callback.
                if (selbeviaAdsManager.IntAdNetworksList.get(0).equals("UNITYADS")) {
                    selbeviaUnityAdManager.Instance().showInterstial(luminarpage1.this, unityAdsListener);
                }

                if (!selbeviaAdsManager.IntAdNetworksList.get(0).equals("UNITYADS")) {
                dnaAdsManager.showInterstitialAd(0);
                }


                // A NULL slot is not UNITYADS, so showInterstitialAd(0) has already been called
                // above before this direct move to luminarpage2.
                if (selbeviaAdsManager.IntAdNetworksList.get(0).equals("NULL")) {
                    Intent i = new Intent(luminarpage1.this, luminarpage2.class);
                    startActivity(i);
                    finish();
                }
            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onBackPressed();
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void moveToNext(boolean isIntclick, boolean isNatclick) {
        // AdsClick callback. It forwards both click flags to luminarpage2 and finishes this page.
        Intent i = new Intent(luminarpage1.this, luminarpage2.class);
        i.putExtra(selbeviaConstants.INTERSTITIAL_CLICK, isIntclick);
        i.putExtra(selbeviaConstants.NATIVE_CLICK, isNatclick);
        startActivity(i);
        finish();
    }

    @Override
    public void nativeClick(boolean isClick) {
        this.nativeClick = isClick;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!selbeviaAdsManager.IntAdNetworksList.get(0).equals("UNITYADS")) {

        dnaAdsManager.hideNativeAd();}

    }


    /**
     * After the default back handling, AntiFAN "1" reopens luminarmain; any other value, including
     * "x", opens luminarmenu.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if(luminarmain.AntiFAN.equals("1")) {
            Intent i = new Intent (luminarpage1.this, luminarmain.class);
            startActivity(i);
            finish();
        }
        else {

        Intent i = new Intent (luminarpage1.this, luminarmenu.class);
        startActivity(i);
        finish();
        }
    }

    public void GoBack(View v) {
    }

    private static String TAG = "UnityTest";
    final Handler handler = new Handler();

    /**
     * Ready and start events are only logged. Finish moves on whatever the FinishState, and an
     * error moves on as well, so the page does not wait on a failed ad.
     */
    IUnityAdsListener unityAdsListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d(TAG, "onUnityAdsReady 1:");

        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.d(TAG, "onUnityAdsStart 1: ");

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

            // An exception while starting the next page is logged instead of thrown out of the ad
            // callback.
            try {
                Intent i = new Intent(luminarpage1.this, luminarpage2.class);
                startActivity(i);
                finish();

                Log.d(TAG, "onUnityAdsFinish 1: ");
            } catch (Exception e) {
                Log.d(TAG, "onUnityAdsFinish 1: " + e.getMessage());
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.d(TAG, "onUnityAdsError: " + message + "   " + error);

            Intent i = new Intent (luminarpage1.this, luminarpage2.class);
            startActivity(i);
            finish();
        }
    };

}
