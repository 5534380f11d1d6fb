/*
 * Runs the fourth page of the flow and its ads. onCreate reads slot 3 of selbeviaAdsManager's
 * static network lists to choose the native and interstitial loaders, and the next button reads
 * the same slot to decide how the user reaches luminarpage5. A Unity slot hands that move to
 * unityAdsListener, which opens page5 when the ad finishes or fails. A "NULL" slot opens page5
 * straight from the click, and any other value leaves the move to moveToNext. Back, from the
 * system key or the back_btn image, starts luminarpage3 or luminarmenu depending on
 * luminarmain.AntiFAN.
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

/**
 * Fourth page of a linear flow. Forward goes to luminarpage5, and back goes to luminarpage3 or
 * luminarmenu. It implements AdsClick so selbeviaAdsManager can report clicks and ask to move
 * forward.
 */
public class luminarpage4 extends AppCompatActivity implements selbeviaAdsManager.AdsClick
{
    Button next;
    selbeviaAdsManager dnaAdsManager;
    private InterstitialAd mInterstitialAd;
    boolean interstitialClickBack;
    /**
     * nativeClick keeps the last value reported through nativeClick(boolean); moveToNext does not
     * read it, because it takes both flags as arguments.
     */
    private boolean interstitialClick = false, nativeClick = false;

    selbeviaConstants constants;
    int counter;
    ImageView back_btn;

    /**
     * Built while the activity is constructed on the main thread, so it binds to the main Looper
     * and its delayed Runnable may touch views.
     */
    final Handler handler = new Handler();
    private static String TAG = "UnityTest";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luminarpage4);

        dnaAdsManager = new selbeviaAdsManager(this, this);
        constants = new selbeviaConstants(this);
        counter = constants.getCOUNTER();

        next = findViewById(R.id.nextbutton);
        back_btn = findViewById(R.id.back_btn);

        // Index 3 is this page's slot: each static list needs at least four entries and a non-null
        // fourth one, or get or equals throws inside onCreate. With a "NULL" native network the
        // content is revealed after a fixed 3000 ms; for other values nothing shown here reveals
        // it.
        if (selbeviaAdsManager.NatAdNetworksList.get(3).equals("NULL")){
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
        // Runs for every native value, "NULL" included, with the same slot index.
        dnaAdsManager.loadNativeAd(this, 3);

        // Exactly one interstitial loader runs. "UNITYADS" uses the Unity singleton, and every
        // other value, "NULL" included, uses selbeviaAdsManager.
        if (!selbeviaAdsManager.IntAdNetworksList.get(3).equals("UNITYADS"))
        {
            dnaAdsManager.loadInterstitialAd(3);
        }

        if(selbeviaAdsManager.IntAdNetworksList.get(3).equals("UNITYADS"))
        {
            selbeviaUnityAdManager.Instance().loadInterstitialAd();
        }

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Worked case: with "UNITYADS" a tap only shows the Unity ad, and page5 opens from
                // unityAdsListener. With "NULL" a tap calls showInterstitialAd(3) and then opens
                // page5 at once. With any other value a tap only calls showInterstitialAd(3) and
                // does not navigate here.
                if(selbeviaAdsManager.IntAdNetworksList.get(3).equals("UNITYADS"))
                {
                    selbeviaUnityAdManager.Instance().showInterstial(luminarpage4.this, unityAdsListener);
                }
                if (!selbeviaAdsManager.IntAdNetworksList.get(3).equals("UNITYADS"))
                {
                    dnaAdsManager.showInterstitialAd(3);
                }
                // Comes after showInterstitialAd(3), so for "NULL" the manager call runs first and
                // the activity then finishes.
                if (selbeviaAdsManager.IntAdNetworksList.get(3).equals("NULL")) {
                    Intent intent = new Intent(luminarpage4.this, luminarpage5.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the image through onBackPressed so it takes the same route as the system
                // back key.
                onBackPressed();
            }
        });
    }

    public void GoBack(View view){
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Callback from selbeviaAdsManager. It passes both click flags to luminarpage5 as extras under
     * the selbeviaConstants keys, then finishes so back does not return here.
     */
    @Override
    public void moveToNext(boolean interstitialClicked, boolean nativeClicked)
    {
        Intent intent = new Intent(luminarpage4.this , luminarpage5.class);
        intent.putExtra(selbeviaConstants.INTERSTITIAL_CLICK, interstitialClicked);
        intent.putExtra(selbeviaConstants.NATIVE_CLICK, nativeClicked);
        startActivity(intent);
        finish();
    }
    @Override
    public void nativeClick(boolean clicked)
    {
        nativeClick = clicked;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // The test reads the interstitial list, not NatAdNetworksList, so hideNativeAd runs on
        // every resume, including the first one after onCreate, unless slot 3's interstitial
        // network is Unity.
        if (!selbeviaAdsManager.IntAdNetworksList.get(3).equals("UNITYADS"))
        {
            dnaAdsManager.hideNativeAd();
        }
    }

    /**
     * A field initializer, so it exists before onCreate and can be handed to showInterstial from
     * the click handler.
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
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Opens luminarpage5 for every finishState, so a skipped ad advances the same as a
            // completed one; an exception while starting is caught and logged.
            try {
                Intent intent = new Intent(luminarpage4.this , luminarpage5.class);
                startActivity(intent);
                finish();
                Log.d(TAG, "onUnityAdsFinish 1: ");
            }
            catch (Exception e)
            {
                Log.d(TAG, "onUnityAdsFinish 1: "+e.getMessage());
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // An ad error also advances, so the user is not left on this page; unlike
            // onUnityAdsFinish, this path has no try/catch.
            Log.d(TAG, "onUnityAdsError: "+message + "   " +error);
            Intent intent = new Intent(luminarpage4.this , luminarpage5.class);
            startActivity(intent);
            finish();
        }
    };
    public  void onBackPressed() {
        // super.onBackPressed runs first, then a new activity starts; AntiFAN must be non-null.
        // With AntiFAN "1" back opens a fresh luminarpage3, and any other value, such as "0",
        // opens luminarmenu.
        super.onBackPressed();
        if (luminarmain.AntiFAN.equals("1"))
        {
            Intent intent = new Intent(this, luminarpage3.class);
            startActivity(intent);
            finish();
        }
        else
        {
            startActivity(new Intent(luminarpage4.this, luminarmenu.class));
            finish();
        }
    }
}
