package com.selbevia.aiapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * End of the page flow when CPO is "0": asks the user to rate the app. Its button opens the store
 * page as luminarmain's Rate button does; the back button and the back key lead to luminarmain.
 */
public class luminarrateus extends AppCompatActivity {

    ImageView back_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luminarrateus);

        back_btn = findViewById(R.id.back_btn);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void btn_rate(View v) {
        luminarmain.openStorePage(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, luminarmain.class));
        finish();
    }
}
