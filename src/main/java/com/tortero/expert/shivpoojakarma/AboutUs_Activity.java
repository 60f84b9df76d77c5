/*
 * Displays the about screen by inflating its layout in onCreate; the activity holds no state and
 * handles no input.
 */
package com.tortero.expert.shivpoojakarma;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen, opened from Home.
 */
public class AboutUs_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
