/*
 * Activity that only sets activity_main21 as its content view; it keeps no state and registers no
 * listeners.
 */
package com.IxreDex.android.SuperToSubDelivered;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.IxreDex.android.R;

public class Main21Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main21);
    }
}
