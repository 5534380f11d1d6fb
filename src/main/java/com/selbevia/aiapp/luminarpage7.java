/*
 * Runs the same ad flow as luminarpage6, but on slot 6 of the network lists and with a branching
 * destination. Every forward path checks luminarmain.CPO: the direct click when the interstitial
 * entry is "NULL", moveToNext, and both the Unity finish and error callbacks. A value of "0" opens
 * luminarrateus, and any other value opens luminarcpo. Only moveToNext attaches the click extras.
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

public class luminarpage7 extends AppCompatActivity implements selbeviaAdsManager.AdsClick {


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
     * Bound to the Looper of the thread that constructs the activity, so the delayed runnable can
     * update views.
     */
    final Handler handler = new Handler();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luminarpage7);

        dnaAdsManager = new selbeviaAdsManager(this, this);

        constants = new selbeviaConstants(this);
        counter = constants.getCOUNTER();

        next = findViewById(R.id.nextbutton);
        back_btn = findViewById(R.id.back_btn);


        // The page reveals itself only when slot 6's native entry is "NULL". It then swaps the
        // progress bar for the content after 3000 ms.
        if (dnaAdsManager.NatAdNetworksList.get(6).equals("NULL")) {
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

        // Called for every native entry, "NULL" included.
        dnaAdsManager.loadNativeAd(this, 6);
        // This check and the one below are exact opposites, so only one loader runs: Unity through
        // selbeviaUnityAdManager, every other value ("NULL" included) through selbeviaAdsManager.
        if (!dnaAdsManager.IntAdNetworksList.get(6).equals("UNITYADS")) {
            dnaAdsManager.loadInterstitialAd(6);
        }

        //Unity Ad

        if (dnaAdsManager.IntAdNetworksList.get(6).equals("UNITYADS")) {
            selbeviaUnityAdManager.Instance().loadInterstitialAd();
        }

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dnaAdsManager.IntAdNetworksList.get(6).equals("UNITYADS")) {
                    // The Unity listener, not this handler, chooses the next screen on this path.
                    selbeviaUnityAdManager.Instance().showInterstial(luminarpage7.this, unityAdsListener);

                }

                if (!dnaAdsManager.IntAdNetworksList.get(6).equals("UNITYADS")) {
                    // "NULL" entries also reach this call, so the interstitial show is attempted
                    // before the direct navigation below.
                    dnaAdsManager.showInterstitialAd(6);
                }

                if (dnaAdsManager.IntAdNetworksList.get(6).equals("NULL")) {

                    // The destination is chosen by comparing text: only the exact string "0"
                    // selects luminarrateus. For example, "1" or an empty string both lead to
                    // luminarcpo.
                    if (luminarmain.CPO.equals("0")) {

                        Intent intent = new Intent(luminarpage7.this, luminarrateus.class);
                        startActivity(intent);
                        finish();

                    } else {

                        Intent intent = new Intent(luminarpage7.this, luminarcpo.class);
                        startActivity(intent);
                        finish();
                    }

                }


            }
        });


        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back button through onBackPressed so that it shares the
                // AntiFAN choice.
                onBackPressed();

            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * AdsClick callback: forwards both click flags as extras under the selbeviaConstants keys to
     * whichever target CPO selects. The Unity path sends no extras.
     */
    @Override
    public void moveToNext(boolean interstitialClick, boolean nativeClick) {

        // This uses the same CPO test as the click handler and the Unity callbacks, so all forward
        // paths agree on the target.
        if (luminarmain.CPO.equals("0")) {

            Intent intent = new Intent(luminarpage7.this, luminarrateus.class);
            intent.putExtra(selbeviaConstants.INTERSTITIAL_CLICK,interstitialClick);
            intent.putExtra(selbeviaConstants.NATIVE_CLICK,nativeClick);
            startActivity(intent);
            finish();

        } else {

            Intent intent = new Intent(luminarpage7.this, luminarcpo.class);
            intent.putExtra(selbeviaConstants.INTERSTITIAL_CLICK,interstitialClick);
            intent.putExtra(selbeviaConstants.NATIVE_CLICK,nativeClick);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void nativeClick(boolean nativeClick) {
        this.nativeClick = nativeClick;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!dnaAdsManager.IntAdNetworksList.get(6).equals("UNITYADS")) {
            // Runs on each resume unless slot 6 uses Unity.
            dnaAdsManager.hideNativeAd();
        }

    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first. Then AntiFAN "1" returns to luminarpage6, and any
        // other value goes to luminarmenu.
        super.onBackPressed();

        if (luminarmain.AntiFAN.equals("1")) {

            startActivity(new Intent(this, luminarpage6.class));
            finish();

        } else {
            startActivity(new Intent(this, luminarmenu.class));
            finish();

        }
    }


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
            // Any FinishState leads on, because result is never read. Exceptions are caught and
            // dropped without logging.
            try {

                if (luminarmain.CPO.equals("0")) {

                    Intent intent = new Intent(luminarpage7.this, luminarrateus.class);
                    startActivity(intent);
                    finish();

                } else {
                    Intent intent = new Intent(luminarpage7.this, luminarcpo.class);
                    startActivity(intent);
                    finish();
                }

            } catch (Exception e) {

            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // An ad error follows the same CPO choice as a finished ad, so the user still moves
            // forward.
            if (luminarmain.CPO.equals("0")) {

                Intent intent = new Intent(luminarpage7.this, luminarrateus.class);
                startActivity(intent);
                finish();

            } else {
                Intent intent = new Intent(luminarpage7.this, luminarcpo.class);
                startActivity(intent);
                finish();
            }

        }
    };

    public void GoBack(View view) {
    }

}
