package com.selbevia.aiapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * End of the page flow when CPO is not "0": its button opens the offer at luminarmain.URL (the
 * CPOURL setting) in the browser; the back button and the back key lead to luminarmain.
 */
public class luminarcpo extends AppCompatActivity {

    ImageView back_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luminarcpo);

        back_btn = findViewById(R.id.back_btn);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void btn_offer(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(luminarmain.URL)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, luminarmain.class));
        finish();
    }
}
