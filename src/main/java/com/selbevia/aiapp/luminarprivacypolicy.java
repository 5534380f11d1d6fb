/*
 * Shows the policy layout with a back button. Both that button and system back end this screen and
 * open luminarmain.
 */
package com.selbevia.aiapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class luminarprivacypolicy extends AppCompatActivity  {

    ImageView back_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luminarpolicy);


        back_btn = findViewById(R.id.back_btn);


        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

    }



    @Override
    public void onBackPressed() {
        // The default back handling runs first. luminarmain is then started fresh instead of
        // relying on whatever lies below on the back stack.
        super.onBackPressed();
        startActivity(new Intent(this, luminarmain.class));
        finish();

    }

}
