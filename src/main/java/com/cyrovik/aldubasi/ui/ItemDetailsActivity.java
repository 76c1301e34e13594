/*
 * Displays the item-details screen by inflating activity_item_details in onCreate; the activity
 * has no other behaviour.
 */
package com.cyrovik.aldubasi.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrovik.aldubasi.R;

public class ItemDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);
    }
}
