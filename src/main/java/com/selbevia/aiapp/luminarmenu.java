/*
 * Shows the article menu, with an optional banner, and sends taps to the seven article pages. When
 * the static luminarmain.AntiFAN equals "0", onCreate builds an Audience Network banner from the
 * first entry of selbeviaAdsManager.BannerIDs and loads it. onDestroy releases that banner. Each
 * GoAct handler opens one page and finishes the menu, and back goes to a new luminarmain.
 */
package com.selbevia.aiapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class luminarmenu extends AppCompatActivity {


    ImageView back_btn;
    /**
     * Stays null unless AntiFAN was "0", which is why onDestroy checks it before destroying.
     */
    private AdView FadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luminarmenu);
        if (luminarmain.AntiFAN.equals("0")) {
            // Banner slot 1's ID is used, so BannerIDs must have been filled by luminarmain.
            this.FadView = new AdView(this, selbeviaAdsManager.BannerIDs.get(0), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) findViewById(R.id.ad_view_container)).addView(this.FadView);
            this.FadView.loadAd();
        }
        back_btn = findViewById(R.id.back_btn);

        back_btn.setClickable(true);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image button reuses the overridden onBackPressed, so it also reopens
                // luminarmain.
                onBackPressed();
            }
        });
    }



    @Override
    protected void onDestroy() {
        if (this.FadView != null) {
            this.FadView.destroy();
        }
        // The banner is destroyed before the activity's own teardown.
        super.onDestroy();
    }

    /**
     * GoAct1 to GoAct7 open the article pages luminarpage1 to luminarpage7
     */

    public void GoAct1(View v) {
        Intent i = new Intent(luminarmenu.this, luminarpage1.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, a new luminarmain is started and the menu is finished
        // explicitly.
        super.onBackPressed();
        Intent i = new Intent(luminarmenu.this, luminarmain.class);
        startActivity(i);
        finish();
    }


    public void GoAct2(View v) {
        Intent i = new Intent(luminarmenu.this, luminarpage2.class);
        startActivity(i);
        finish();
    }

    public void GoAct3(View v) {
        Intent i = new Intent(luminarmenu.this, luminarpage3.class);
        startActivity(i);
        finish();
    }

    public void GoAct4(View v) {
        Intent i = new Intent(luminarmenu.this, luminarpage4.class);
        startActivity(i);
        finish();
    }

    public void GoAct5(View v) {
        Intent i = new Intent(luminarmenu.this, luminarpage5.class);
        startActivity(i);
        finish();
    }

    public void GoAct6(View v) {
        Intent i = new Intent(luminarmenu.this, luminarpage6.class);
        startActivity(i);
        finish();
    }

    public void GoAct7(View v) {
        Intent i = new Intent(luminarmenu.this, luminarpage7.class);
        startActivity(i);
        finish();
    }

}
