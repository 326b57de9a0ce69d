/*
 * Screen listing keymap entries, with a switch and an add button. Toggling the switch passes its
 * state to the list's adapter, and the add button opens NewKeymapActivity to define a new entry.
 */
package com.telvovia.stbemu.keymap;

import android.content.Intent;
import android.os.Bundle;

import fyahrebrands.stb.tvclubisrael.R;

import unnamed.ActivityKeymapBinding;
import unnamed.ActivityLauncher;
import unnamed.BaseActivity;
import unnamed.LayoutBinder;

public class KeymapActivity extends BaseActivity {
	
	public ActivityKeymapBinding binding;
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		binding = LayoutBinder.setContentView(
				this, R.layout.activity_keymap);
		setTitle(R.string.keymap_activity_title);
		ActivityLauncher.setup(this);
		binding.toggleSwitch.setOnCheckedChangeListener(
				(compoundButton, isChecked) -> binding.keymapList.getAdapter().onToggleChanged(isChecked));
		binding.addButton.setOnClickListener(
				view -> startActivity(new Intent(this, NewKeymapActivity.class)));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The state is reapplied on each resume, so the list matches the switch again after
		// returning from the editor, which can add or delete entries.
		boolean checked = binding.toggleSwitch.isChecked();
		binding.keymapList.getAdapter().onToggleChanged(checked);
	}
	
}
