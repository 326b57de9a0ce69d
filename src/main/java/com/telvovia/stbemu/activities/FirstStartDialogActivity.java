/*
 * Shows the first-start dialog layout through a data binding. When its button is pressed, it opens
 * the settings through the password step and closes itself.
 */
package com.telvovia.stbemu.activities;

import android.app.Activity;
import android.os.Bundle;

import fyahrebrands.stb.tvclubisrael.R;

import unnamed.ActivityFirstStartDialogBinding;
import unnamed.AppUtils;
import unnamed.LayoutBinder;

/**
 * Shown on the first start: offers to open the settings.
 */
public class FirstStartDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFirstStartDialogBinding binding = LayoutBinder.setContentView(this, R.layout.activity_first_start_dialog);
        binding.openSettingsButton.setOnClickListener(v -> {
            // finish runs right after the settings are requested, so this dialog is removed from
            // the back stack.
            AppUtils.openSettingsWithPassword(this);
            finish();
        });
    }
}
