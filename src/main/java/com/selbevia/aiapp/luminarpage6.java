/*
 * Runs one page of an ad-driven page sequence, using slot 5 of selbeviaAdsManager's native and
 * interstitial network lists. onCreate loads a native ad and one interstitial. The interstitial
 * goes through selbeviaUnityAdManager when its entry is "UNITYADS" and through selbeviaAdsManager
 * otherwise, and the next button later shows it. Moving forward to luminarpage7 happens in one of
 * three ways: straight from the click when the entry is "NULL", through the moveToNext callback,
 * or from the Unity listener once the ad ends or fails.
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

public class luminarpage6 extends AppCompatActivity implements selbeviaAdsManager.AdsClick {

    private InterstitialAd mInterstitialAd;
    Button next;
    private boolean interstitialClick = false, nativeClick = false;
    ImageView back_btn;
    int counter;
    selbeviaConstants constants;
    boolean interstitialClickBack;

    //ad
    selbeviaAdsManager dnaAdsManager;

    //Unity Ad
    private static String TAG = "UnityTest";
    /**
     * Created during construction with the no-argument constructor, so it is bound to that
     * thread's Looper and the delayed runnable below runs there, where it can change views.
     */
    final Handler handler = new Handler();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luminarpage6);

        dnaAdsManager = new selbeviaAdsManager(this, this);

        constants = new selbeviaConstants(this);
        counter = constants.getCOUNTER();

        next = findViewById(R.id.nextbutton);
        back_btn = findViewById(R.id.back_btn);


        // The activity reveals the page itself only when slot 5's native entry is "NULL". After
        // 3000 ms the progress bar is hidden and the detail, app bar and native containers are
        // shown.
        if (dnaAdsManager.NatAdNetworksList.get(5).equals("NULL")) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
                    findViewById(R.id.linear_detail).setVisibility(View.VISIBLE);
                    findViewById(R.id.relative_appbar).setVisibility(View.VISIBLE);
                    findViewById(R.id.linear_native2).setVisibility(View.VISIBLE);

                }

            }, 3000);
        }

        // Runs for any native entry, "NULL" included, before the interstitial is loaded.
        dnaAdsManager.loadNativeAd(this, 5);
        // This check and the one below are exact opposites, so only one loader runs: Unity through
        // selbeviaUnityAdManager, every other value ("NULL" included) through selbeviaAdsManager.
        if (!dnaAdsManager.IntAdNetworksList.get(5).equals("UNITYADS")) {
            dnaAdsManager.loadInterstitialAd(5);
        }

        //Unity Ad

        if (dnaAdsManager.IntAdNetworksList.get(5).equals("UNITYADS")) {
            selbeviaUnityAdManager.Instance().loadInterstitialAd();
        }

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Unity path passes unityAdsListener. Its finish and error callbacks do the
                // navigation for this branch, so the click itself starts nothing here.
                if (dnaAdsManager.IntAdNetworksList.get(5).equals("UNITYADS")) {
                    selbeviaUnityAdManager.Instance().showInterstial(luminarpage6.this, unityAdsListener);

                }

                if (!dnaAdsManager.IntAdNetworksList.get(5).equals("UNITYADS")) {
                    // For any entry other than "UNITYADS" or "NULL", this handler starts no
                    // activity of its own after showing the interstitial.
                    dnaAdsManager.showInterstitialAd(5);
                }

                // "NULL" also passed the check above, so showInterstitialAd(5) has already run
                // before luminarpage7 opens here without extras. finish() keeps this page off the
                // back stack.
                if (dnaAdsManager.IntAdNetworksList.get(5).equals("NULL")) {
                    Intent intent = new Intent(luminarpage6.this, luminarpage7.class);
                    startActivity(intent);
                    finish();
                }


            }
        });


        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the on-screen back button through onBackPressed, so both ways back pick
                // the same target.
                onBackPressed();

            }
        });

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * AdsClick callback: opens luminarpage7 with both click flags as extras under the
     * selbeviaConstants keys. The Unity path sends no extras.
     */
    @Override
    public void moveToNext(boolean interstitialClick, boolean nativeClick) {


        Intent intent = new Intent(luminarpage6.this, luminarpage7.class);
        intent.putExtra(selbeviaConstants.INTERSTITIAL_CLICK,interstitialClick);
        intent.putExtra(selbeviaConstants.NATIVE_CLICK,nativeClick);

        startActivity(intent);
        finish();

    }

    @Override
    public void nativeClick(boolean nativeClick) {
        this.nativeClick = nativeClick;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one after onCreate included, and is skipped only when
        // slot 5 uses Unity.
        if (!dnaAdsManager.IntAdNetworksList.get(5).equals("UNITYADS")) {
            dnaAdsManager.hideNativeAd();
        }

    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first. The next screen then depends on
        // luminarmain.AntiFAN: "1" opens luminarpage5, any other value opens luminarmenu.
        super.onBackPressed();
        if (luminarmain.AntiFAN.equals("1")) {

            startActivity(new Intent(this, luminarpage5.class));
            finish();

        } else {

            startActivity(new Intent(this, luminarmenu.class));
            finish();

        }
    }


    /**
     * Only the finish and error callbacks move the user on. The ready and start callbacks just
     * log.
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
            // The FinishState result is not checked, so a skipped ad and a completed one both open
            // luminarpage7. An exception from starting or finishing is caught and its message
            // logged.
            try {
                Intent intent = new Intent(luminarpage6.this, luminarpage7.class);
                startActivity(intent);
                finish();
                Log.d(TAG, "onUnityAdsFinish 1: ");
            } catch (Exception e) {
                Log.d(TAG, "onUnityAdsFinish 1: " + e.getMessage());
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // A Unity ad failure opens luminarpage7 as well, so a broken ad still lets the user
            // continue.
            Log.d(TAG, "onUnityAdsError: " + message + "   " + error);
            Intent intent = new Intent(luminarpage6.this, luminarpage7.class);
            startActivity(intent);
            finish();

        }
    };


    public void GoBack(View view) {
    }

}
