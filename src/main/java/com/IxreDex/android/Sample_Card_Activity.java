/*
 * Shows the activity_login layout and nothing else; it has no fields, listeners or logic beyond
 * setting the content view.
 */
package com.IxreDex.android;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Sample_Card_Activity extends AppCompatActivity {


    public Sample_Card_Activity() {
        // Required empty public constructor
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
