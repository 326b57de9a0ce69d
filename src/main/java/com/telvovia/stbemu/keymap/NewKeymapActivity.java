/*
 * Edits one remote-control key mapping: the user presses a key on a remote, picks an action and a
 * long-press flag, then saves, resets or deletes the entry. onCreate loads a stored RemoteKey when
 * the intent carries rc_key_id, or else starts a blank one, and populateFields copies the entry
 * into the widgets. onKeyUp captures keys other than navigation keys, recording the key code and
 * finding or inserting the RemoteControl row named after the input device. Saving needs both a
 * captured key and a remote control. It updates a stored row, or inserts a new one unless a
 * matching row already exists, and then notifies the event hub.
 */
package com.telvovia.stbemu.keymap;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.telvovia.stbemu.core.db.impl.models.DBRcKeyDao;
import com.telvovia.stbemu.core.db.impl.models.DBRemoteControlDao;

import fyahrebrands.stb.tvclubisrael.R;

import org.greenrobot.greendao.query.WhereCondition;

import unnamed.ActivityLauncher;
import unnamed.FragmentKeymapAddKeyBinding;
import unnamed.Crashlytics;
import unnamed.AppModuleComponentImpl;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.Bus;
import unnamed.DatabaseHolder;
import unnamed.EventHub;
import unnamed.KeymapActionAdapter;
import unnamed.KeymapItemSelectedListener;
import unnamed.LayoutBinder;
import unnamed.NamePair;
import unnamed.RecordStore;
import unnamed.RemoteControl;
import unnamed.RemoteKey;
import unnamed.ServiceRegistry;
import unnamed.AppLog;

public class NewKeymapActivity extends BaseActivity {
	
	/**
	 * Save refuses to store anything while this is false, so even an entry loaded for editing
	 * needs a key press first.
	 */
	public boolean keyCaptured = false;
	public DatabaseHolder database;
	public Bus service;
	public KeymapActionAdapter actionAdapter;
	/**
	 * This is the code that save writes; showKeyCode sets it, so both populateFields and onKeyUp
	 * update it.
	 */
	public int keyCode;
	public FragmentKeymapAddKeyBinding binding;
	/**
	 * The row the entry is attached to; it stays null until a key is pressed or a stored entry
	 * loads its remote.
	 */
	public RemoteControl remoteControl = null;
	public RemoteKey keymapEntry = null;
	
	/**
	 * Takes the record store and event bus from the session component, which must already be set
	 * when Android creates the activity.
	 */
	public NewKeymapActivity() {
		AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;
		this.database = component.recordStoreProvider.get();
		this.service = component.busProvider.get();
	}
	
	// Sets the key-captured flag and returns the new value
	public static boolean setKeyCaptured(NewKeymapActivity activity, boolean keyCaptured) {
		activity.keyCaptured = keyCaptured;
		return keyCaptured;
	}
	
	/**
	 * Looks the remote up by name only, so devices that report the same name share one row, which
	 * keeps the first descriptor. A new row is inserted at once, before the entry itself is saved.
	 */
	public final void findOrCreateRemoteControl(String name, String descriptor) {
		binding.deviceNameText.setText(name);
		remoteControl = ((RecordStore) database).findFirst(RemoteControl.class,
				DBRemoteControlDao.Properties.Name.eq(name), new WhereCondition[0]);
		if (remoteControl == null) {
			remoteControl = new RemoteControl();
			remoteControl.setName(name);
			remoteControl.setDescriptor(descriptor);
			((RecordStore) database).insert(remoteControl);
		}
	}
	
	/**
	 * For an unsaved entry, reset starts over with key code 0, an empty action and no captured key
	 * or remote control. A saved entry is reloaded from the database, which drops unsaved edits.
	 */
	public void loadEntry() {
		if (keymapEntry.getId() == null) {
			keymapEntry = new RemoteKey(null, Integer.valueOf(0), "", Boolean.valueOf(false), Boolean.valueOf(false), 0L);
			keyCaptured = false;
			remoteControl = null;
		} else {
			keymapEntry = ((RecordStore) database).loadById(RemoteKey.class, keymapEntry.getId());
		}
		populateFields();
	}
	
	/**
	 * Goes through showKeyCode, which also overwrites the keyCode field. It selects the first
	 * spinner item whose name equals the entry's action; if none matches, the spinner keeps its
	 * current selection.
	 */
	public final void populateFields() {
		showKeyCode(keymapEntry.getKeyCode().intValue());
		int i = 0;
		while (i < actionAdapter.getCount()) {
			if (((NamePair) actionAdapter.getItem(i)).name.equals(keymapEntry.getAction())) {
				binding.actionSpinner.setSelection(i);
				break;
			} else {
				i = i + 1;
			}
		}
		binding.longPressCheckBox.setChecked(keymapEntry.isLongPress());
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ActivityLauncher.setup(this);
		setTitle(R.string.keymap_key_configuration);
		binding = LayoutBinder.setContentView(this, R.layout.fragment_keymap_add_key);
		actionAdapter = new KeymapActionAdapter(this, R.layout.keymap_action_item);
		binding.actionSpinner.setAdapter(actionAdapter);
		binding.actionSpinner.setOnItemSelectedListener(new KeymapItemSelectedListener(this));
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle2 = intent.getExtras();
			// For an existing entry, keyCode and remoteControl are restored from the stored row.
			if (bundle2 != null && bundle2.containsKey("rc_key_id")) {
				keymapEntry = ((RecordStore) database).loadById(RemoteKey.class, bundle2.getLong("rc_key_id"));
				keyCode = keymapEntry.getKeyCode();
				remoteControl = ((RecordStore) database).loadById(RemoteControl.class, keymapEntry.getRemoteControlId());
			} else {
				keymapEntry = new RemoteKey(null, Integer.valueOf(0), "", Boolean.valueOf(false), Boolean.valueOf(false), 0L);
			}
		}
		// Only a remote loaded from the database has an id at this point; resolving it again by
		// name also fills in the device name text.
		if (remoteControl != null && remoteControl.getId() != null) {
			findOrCreateRemoteControl(remoteControl.getName(), remoteControl.getDescriptor());
		}
		populateFields();
		binding.cancelButton.setOnClickListener(view -> {
			finish();
		});
		binding.saveButton.setOnClickListener(view -> {
			// Without a key press and a remote nothing is stored, but the hub is still notified
			// and the activity closes below.
			if (!keyCaptured || remoteControl == null) {
				AppUtils.showToast(this, getString(R.string.keymap_entry_not_saved));
			} else {
				// keymapEntry can only be null here when the activity was started without an
				// intent.
				if (keymapEntry == null) {
					keymapEntry = new RemoteKey();
				}
				keymapEntry.setKeyCode(Integer.valueOf(keyCode));
				NamePair selectedItem = (NamePair) binding.actionSpinner.getSelectedItem();
				keymapEntry.setAction(selectedItem.getName());
				keymapEntry.setLongPress(binding.longPressCheckBox.isChecked());
				keymapEntry.setRemoteControlId(remoteControl.getId().longValue());
				keymapEntry.setSynced(false);
				// A loaded entry is updated in place; a new one goes through the duplicate check
				// first.
				if (keymapEntry.getId() != null) {
					((RecordStore) database).update(keymapEntry);
				} else {
					try {
						RecordStore store = (RecordStore) database;
						// A duplicate means the same remote, the same long-press flag and the same
						// action; the key code is not compared. For example, if remote 5 already
						// maps a short press to action X with key 19, mapping key 20 to X on
						// remote 5 is refused.
						WhereCondition condition = DBRcKeyDao.Properties.RemoteControlId.eq(Long.valueOf(
								keymapEntry.getRemoteControlId()));
						WhereCondition conditions[]= new WhereCondition[2];
						conditions[0] = DBRcKeyDao.Properties.Is_long_press.eq(keymapEntry.isLongPress());
						conditions[1] = DBRcKeyDao.Properties.Action.eq(keymapEntry.getAction());
						RemoteKey existing = store.findFirst(RemoteKey.class, condition, conditions);
						if (existing != null) {
							AppUtils.showToast(this, getString(R.string.keymap_entry_not_saved_already_exists));
						} else {
							((RecordStore) database).insert(keymapEntry);
						}
					} catch (Exception e) {
						// Query or insert failures are reported and logged, and the activity still
						// closes afterwards.
						Crashlytics.reportException(e);
						AppLog.root.error(e);
					}
				}
			}
			((EventHub) service).notifyChanged();
			// Together with the notify just above, this runs after every save click, refusals and
			// duplicates included.
			finish();
		});
		binding.resetButton.setOnClickListener(view -> {
			loadEntry();
		});
		binding.deleteButton.setOnClickListener(view -> {
			// An entry that was never saved has nothing to delete, so the screen just closes.
			if (keymapEntry.getId() == null) {
				AppUtils.showToast(this, getString(R.string.cannot_delete_keymap_not_found));
				finish();
			} else {
				AlertDialog dialog = new AlertDialog.Builder(this).create();
				dialog.setTitle(getString(R.string.warning_title));
				dialog.setMessage(getString(R.string.delete_keymap_entry));
				// The row is deleted only after the user confirms with OK.
				dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.btn_ok), (dialogInterface, i) -> {
					((RecordStore) database).deleteById(RemoteKey.class, keymapEntry.getId());
					((EventHub) service).notifyChanged();
					finish();
				});
				dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.btn_cancel), (dialogInterface, i) -> {
					dialog.dismiss();
				});
				dialog.show();
			}
		});
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
		// Set for every key release, navigation keys included, even though those leave keyCode
		// unchanged.
		keyCaptured = true;
		switch (keyEvent.getKeyCode()) {
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_DOWN:
			case KeyEvent.KEYCODE_DPAD_LEFT:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				// Returning false leaves D-pad and Enter to the default handling, which moves
				// focus and clicks widgets, so these keys are not recorded.
				return false;
			default:
				InputDevice inputDevice = keyEvent.getDevice();
				if (inputDevice != null) {
					findOrCreateRemoteControl(inputDevice.getName(), inputDevice.getDescriptor());
				} else {
					// A key without a device still gets a remote control row, stored with a blank
					// name and descriptor.
					findOrCreateRemoteControl("", "");
				}
				showKeyCode(keyCode);
				return true;
		}
	}
	
	/**
	 * keyCodeToString gives a symbolic name such as KEYCODE_A for known codes and the bare number
	 * for unknown ones. If parseInt succeeds, the code has no name, so only the number is shown
	 * and the code line is cleared. For example, 29 shows KEYCODE_A plus the formatted code 29.
	 */
	public final void showKeyCode(int keyCode) {
		this.keyCode = keyCode;
		String string = KeyEvent.keyCodeToString(keyCode);
		try {
			Integer.parseInt(string);
			binding.keyNameText.setText(string);
			binding.keyCodeText.setText("");
		} catch (NumberFormatException e) {
			binding.keyNameText.setText(string);
			binding.keyCodeText.setText(String.format(getString(R.string.pressed_key_code), keyCode));
		}
	}
}
