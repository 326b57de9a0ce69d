/*
 * Turns Android key events from remote controls into app actions or named button commands, which
 * go to the web view's firmware object. Per-device bindings are stored in the database as remote
 * controls and their keys. reloadMappings copies them into the in-memory devices map, and
 * isMappedKey and handleKey read that map by input device name. Both fall back to the entry named
 * "-predefined-" and then to the static keyNames table. initRemoteControlDb and ensureInitialized
 * seed or extend the database, so reloadMappings must run after seeding and again after any change
 * for new bindings to take effect.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.core.db.impl.models.DBRemoteControlDao;

import fyahrebrands.stb.tvclubisrael.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RemoteKeyHandler implements PlayerConsumer {
    /**
     * Three lookup tables for one input device, each keyed by Android key code and holding a
     * command name or the marker "-ignore-". reloadMappings fills them so that a key with both a
     * short and a long binding fires its short command on key up instead of key down.
     */
    private static class DeviceKeyMap {
        public HashMap<Integer,String> upActions = new HashMap();
        public HashMap<Integer,String> downActions = new HashMap();
        public HashMap<Integer,String> longPressActions = new HashMap();
    }

    /**
     * Wraps a growable copy of the given array, so the static seeding methods can start from an
     * empty array and keep appending keys before saving them all at once.
     */
    private static class KeyList {
        public List<RemoteKey> keys;

        public KeyList(RemoteKey[] keys){
            this.keys = new ArrayList<RemoteKey>(Arrays.asList(keys));
        }
    }

    /**
     * Cast to EventHub in handleKey to open the on-screen keyboard.
     */
    public Bus keyboardHandler;
    public DatabaseHolder remoteDb;
    /**
     * Cast to PlayerManager in handleKey to reach the current player for audio and subtitle track
     * changes.
     */
    public PlayerConfig appState;
    public StbWebView host;
    /**
     * Keyed by the name from KeyEvent.getDevice().getName(). The entry "-predefined-" acts as the
     * fallback for any device. The map is cleared and rebuilt on every reloadMappings call.
     */
    public HashMap<String,DeviceKeyMap> devices = new HashMap();

    /**
     * Static map from Android key codes to firmware button names. Several codes share one name;
     * for example, ESCAPE and BACK both become BTN_EXIT. A key found here counts as mapped for
     * every device.
     */
    public static HashMap<Integer,String> keyNames = new HashMap<Integer,String>();

    static {
        keyNames.put(KeyEvent.KEYCODE_CHANNEL_UP, "BTN_CHANNEL_PLUS");
        keyNames.put(KeyEvent.KEYCODE_CHANNEL_DOWN, "BTN_CHANNEL_MINUS");
        keyNames.put(KeyEvent.KEYCODE_PAGE_UP, "BTN_PG_UP");
        keyNames.put(KeyEvent.KEYCODE_PAGE_DOWN, "BTN_PG_DOWN");

        // HOME is sent as the back button, while ESCAPE and BACK below act as exit.
        keyNames.put(KeyEvent.KEYCODE_HOME, "BTN_BACK");
        keyNames.put(KeyEvent.KEYCODE_ESCAPE, "BTN_EXIT");
        keyNames.put(KeyEvent.KEYCODE_BACK, "BTN_EXIT");
        keyNames.put(KeyEvent.KEYCODE_MENU, "APP_ACTION_MENU");

        keyNames.put(KeyEvent.KEYCODE_VOLUME_UP, "BTN_VOLUME_UP");
        keyNames.put(KeyEvent.KEYCODE_VOLUME_DOWN, "BTN_VOLUME_DOWN");
        keyNames.put(KeyEvent.KEYCODE_MEDIA_PLAY, "BTN_VIDEO_PLAY_PAUSE");
        keyNames.put(KeyEvent.KEYCODE_SPACE, "BTN_VIDEO_PLAY_PAUSE");
        keyNames.put(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, "BTN_VIDEO_PLAY_PAUSE");
        keyNames.put(KeyEvent.KEYCODE_MEDIA_STOP, "BTN_VIDEO_STOP");
        keyNames.put(KeyEvent.KEYCODE_MEDIA_REWIND, "BTN_VIDEO_REWIND");
        keyNames.put(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, "BTN_VIDEO_FORWARD");
        keyNames.put(KeyEvent.KEYCODE_MEDIA_NEXT, "BTN_VIDEO_NEXT");
        keyNames.put(KeyEvent.KEYCODE_MEDIA_PREVIOUS, "BTN_VIDEO_PREVIOUS");

        keyNames.put(KeyEvent.KEYCODE_DPAD_UP, "BTN_UP");
        keyNames.put(KeyEvent.KEYCODE_DPAD_DOWN, "BTN_DOWN");
        keyNames.put(KeyEvent.KEYCODE_DPAD_LEFT, "BTN_LEFT");
        keyNames.put(KeyEvent.KEYCODE_DPAD_RIGHT, "BTN_RIGHT");
        keyNames.put(KeyEvent.KEYCODE_ENTER, "BTN_OK");
        keyNames.put(KeyEvent.KEYCODE_DPAD_CENTER, "BTN_OK");

        // F1 to F4 double as the four coloured buttons, each paired with the matching PROG key
        // code.
        keyNames.put(KeyEvent.KEYCODE_F1, "BTN_RED");
        keyNames.put(KeyEvent.KEYCODE_PROG_RED, "BTN_RED");
        keyNames.put(KeyEvent.KEYCODE_F2, "BTN_GREEN");
        keyNames.put(KeyEvent.KEYCODE_PROG_GREEN, "BTN_GREEN");
        keyNames.put(KeyEvent.KEYCODE_F3, "BTN_YELLOW");
        keyNames.put(KeyEvent.KEYCODE_PROG_YELLOW, "BTN_YELLOW");
        keyNames.put(KeyEvent.KEYCODE_F4, "BTN_BLUE");
        keyNames.put(KeyEvent.KEYCODE_PROG_BLUE, "BTN_BLUE");

        keyNames.put(KeyEvent.KEYCODE_MUTE, "BTN_MUTE");
        keyNames.put(KeyEvent.KEYCODE_F5, "BTN_REFRESH");
        keyNames.put(KeyEvent.KEYCODE_F6, "BTN_VIDEO_REWIND");
        keyNames.put(KeyEvent.KEYCODE_F7, "BTN_VIDEO_FORWARD");
        keyNames.put(KeyEvent.KEYCODE_F8, "BTN_EPG");
        keyNames.put(KeyEvent.KEYCODE_F9, "BTN_TV");
        keyNames.put(KeyEvent.KEYCODE_F12, "BTN_APP");
        keyNames.put(KeyEvent.KEYCODE_CTRL_RIGHT, "BTN_INFO");
        keyNames.put(KeyEvent.KEYCODE_CTRL_LEFT, "BTN_INFO");
        keyNames.put(KeyEvent.KEYCODE_INFO, "BTN_INFO");

        keyNames.put(KeyEvent.KEYCODE_SETTINGS, "APP_ACTION_OPEN_SETTINGS");
    }

    /**
     * devices stays empty until reloadMappings is called. Until then, only the built-in MENU
     * handling and keyNames have any effect.
     */
    public RemoteKeyHandler(StbWebView host) {
        this.host = host;

        // ComponentHolder.component must already be set up before a handler is built.
        AppModuleComponentImpl app = (AppModuleComponentImpl) ComponentHolder.component;
        this.appState = app.playerManagerProvider.get();
        this.remoteDb = app.recordStoreProvider.get();
        this.keyboardHandler = app.busProvider.get();
    }

    /**
     * Returns true when the key means something for this event. The static keyNames table is
     * checked first, then the event's own device map, then the "-predefined-" map. On key down,
     * long-press and down entries both count; on key up, only up entries count. An ACTION_MULTIPLE
     * event never matches a device map.
     */
    public boolean isMappedKey(int keyCode, KeyEvent event) {
        String devName = "";
        if(event.getDevice() != null)
            devName = event.getDevice().getName();

        if(keyNames.containsKey(Integer.valueOf(keyCode)))
            return true;

        for(String dev: new String[] { devName, "-predefined-"}) {
            if(devices.containsKey(dev)) {
                DeviceKeyMap map = devices.get(dev);
                boolean result = false;
                switch(event.getAction()) {
                    case KeyEvent.ACTION_DOWN:
                        result = map.longPressActions.containsKey(keyCode) || map.downActions.containsKey(keyCode);
                        break;
                    case KeyEvent.ACTION_UP:
                        result = map.upActions.containsKey(keyCode);
                        break;
                    case KeyEvent.ACTION_MULTIPLE:
                        break;
                }

                if(result) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Rebuilds devices from the database. It creates one empty DeviceKeyMap per stored remote,
     * then puts each stored key into the map of the remote whose id equals the key's remote
     * control id. Keys with no matching remote are dropped. Remotes that share a name share one
     * map, because each later put under that name replaces the earlier map.
     */
    public void reloadMappings() {
        // An Optional whose value is null is treated as an empty list of remotes, so every device
        // map is dropped.
        Optional<QueryBuilder<RemoteControl>> found = remoteDb.observeAll(RemoteControl.class);
        List<RemoteControl> knownDevices;
        if (found.value != null)
            knownDevices = found.get().list();
        else
            knownDevices = new ArrayList<>();

        // Cleared before refilling, so remotes and keys removed from the database do not linger
        // from the previous load.
        devices.clear(); // reset discovered devices
        // prepare slots in map
        Stream.of(knownDevices).forEach(d -> devices.put(d.getName(), new DeviceKeyMap()));

        Optional<QueryBuilder<RemoteKey>> foundKeys = remoteDb.observeAll(RemoteKey.class);
        Stream.of(foundKeys.value != null ? foundKeys.get().list() : new ArrayList<RemoteKey>())
                .forEach(k -> {
                    long remoteId = k.getRemoteControlId();

                    for (RemoteControl d : knownDevices) {
                        if (!d.getId().equals(remoteId)) continue;

                        DeviceKeyMap dm = devices.get(d.getName());
                        if (null == dm) continue;

                        int keyCode = k.getKeyCode();
                        String keyName = k.getAction();

                        // Merges the short and long binding of one key, in either arrival order.
                        // With short S and long L: S first sets down=S, then L sets long=L, up=S,
                        // down=-ignore-. L first sets long=L and down=-ignore-, then S sets up=S.
                        // Both orders end with down=-ignore-, up=S, long=L.
                        if (!k.isLongPress()) {
                            if (dm.longPressActions.containsKey(keyCode)) {
                                dm.upActions.put(keyCode, keyName);
                                // Key down is swallowed, so the short command only fires on key
                                // up.
                                dm.downActions.put(keyCode, "-ignore-");
                            } else
                                dm.downActions.put(keyCode, keyName);
                        } else {
                            // A long-press binding always leaves key down ignored, even with no
                            // short binding. As a result, the press does not fall through to the
                            // predefined map or keyNames in handleKey.
                            dm.longPressActions.put(keyCode, keyName);
                            if (dm.downActions.containsKey(keyCode)) {
                                // the short press moves to key up
                                dm.upActions.put(keyCode, dm.downActions.get(keyCode));
                                dm.downActions.put(keyCode, "-ignore-");
                            } else
                                dm.downActions.put(keyCode, "-ignore-");
                        }

                        // Each key belongs to one remote id, so the search stops at the first
                        // match.
                        break;
                    }
                });
    }

    /**
     * Looks up the firmware button name for an Android key code in keyNames and passes the result
     * to sendCommand as is.
     */
    public void sendKeyCode(int code) {
        sendCommand(keyNames.get(code));
    }

    /**
     * Asks the web view's firmware object for the key code of a command name and fires that code
     * as an event in the web view.
     */
    public final void sendCommand(String command) {
        host.fireEvent(host.getFirmwareObject().getKeyCode(command));
    }

    public final Context getContext() {
        return host.getContext();
    }

    /**
     * Resolves one key event in this order: built-in MENU handling, the device's own map, the
     * "-predefined-" map, app actions, firmware button commands, then keyNames or a typed
     * character. It returns true whenever a command was found or an event object is present. It
     * returns false only when event is null and nothing matched.
     */
    public final boolean handleKey(int keyCode, KeyEvent event, int action) {

        // A zero key code is replaced by the event's key code, or by its hardware scan code when
        // the key code is not positive. This lets keys unknown to Android still be bound by scan
        // code.
        if(keyCode == 0 && event != null) {
            // got unknown or undefined event
            if(event.getKeyCode() > 0)
                keyCode = event.getKeyCode();
            else
                keyCode = event.getScanCode();
        }

        // MENU is consumed on both down and up before any mapping is read, so per-device bindings
        // never see it. Only key up hides the controls.
        boolean defaultKeyHandled = false;
        switch(action) {
            case KeyEvent.ACTION_DOWN:
                switch(keyCode) {
                    case KeyEvent.KEYCODE_MENU:
                        defaultKeyHandled = true;
                        break;
                }
                break;
            case KeyEvent.ACTION_UP:
                switch(keyCode) {
                    case KeyEvent.KEYCODE_MENU:
                        ((MainActivity)getContext()).hideControls();
                        defaultKeyHandled = true;
                        break;
                }
                break;
        }

        if(defaultKeyHandled)
            return true;

        String deviceName = "";
        if(event != null && event.getDevice() != null)
            deviceName = event.getDevice().getName(); 

        String command = null;
        // The action picks the table: key down and key up use their own maps, and ACTION_MULTIPLE
        // uses the long-press map.
        if(deviceName != null && devices.containsKey(deviceName)) {
            switch(action) {
                case KeyEvent.ACTION_DOWN:
                    command = devices.get(deviceName).downActions.get(keyCode);
                    break;
                case KeyEvent.ACTION_UP:
                    command = devices.get(deviceName).upActions.get(keyCode);
                    break;
                case KeyEvent.ACTION_MULTIPLE:
                    command = devices.get(deviceName).longPressActions.get(keyCode);
                    break;
            }
        }

        // Fall back to default action
        if(command == null) {
            // If no "-predefined-" entry was loaded, devices.get returns null. The resulting
            // exception is caught, which leaves command null.
            try {
                switch(action) {
                    case KeyEvent.ACTION_DOWN:
                        command = devices.get("-predefined-").downActions.get(keyCode);
                        break;
                    case KeyEvent.ACTION_UP:
                        command = devices.get("-predefined-").upActions.get(keyCode);
                        break;
                    case KeyEvent.ACTION_MULTIPLE:
                        command = devices.get("-predefined-").longPressActions.get(keyCode);
                        break;
                }
            } catch(Exception ex) {
                // no predefined mappings loaded
            }
        }

        // reloadMappings sets "-ignore-" on key down for keys with a long-press binding. The event
        // is consumed without sending anything.
        if("-ignore-".equals(command)) {
            return true; // Do nothing
        }

        boolean localKeyHandled = false;
        if(command != null) {
            // The player is fetched before the switch, even for commands that do not use it.
            Player player = ((PlayerManager) appState).getCurrentPlayer();
            switch(command) {
                case "APP_ACTION_MENU":
                    ((MainActivity)getContext()).hideControls();
                    localKeyHandled = true;
                    break;
                // Both submenu actions open the first item of a submenu in the main activity's
                // screen menu, found by resource id.
                case "APP_ACTION_SELECT_PROFILE": {
                    MainMenuListener c = ((MainActivity) getContext()).getScreenControls();
                    c.menu.performIdentifierAction(c.menu.findItem(R.id.menu_select_profile).getSubMenu().getItem().getItemId(), 0);
                    localKeyHandled = true;
                }
                break;
                case "APP_ACTION_OPEN_SETTINGS":
                    AppUtils.openSettingsWithPassword(getContext());
                    localKeyHandled = true;
                    break;
                case "APP_ACTION_OPEN_KEYBOARD":
                    ((EventHub) keyboardHandler).showKeyboard(false);
                    localKeyHandled = true;
                    break;
                case "APP_ACTION_SELECT_ASPECT_RATIO": {
                    MainMenuListener c = ((MainActivity) getContext()).getScreenControls();
                    c.menu.performIdentifierAction(c.menu.findItem(R.id.btn_stb_aspect_ratio).getSubMenu().getItem().getItemId(), 0);
                    localKeyHandled = true;
                }
                break;
                case "APP_ACTION_APP_EXIT":
                    AppUtils.confirmExit(getContext());
                    localKeyHandled = true;
                    break;
                case "APP_ACTION_PREV_AUDIO_LANG":
                    player.selectAudioTrackOffset(-1);
                    localKeyHandled = true;
                    break;
                case "APP_ACTION_NEXT_AUDIO_LANG":
                    player.selectAudioTrackOffset(+1);
                    localKeyHandled = true;
                    break;
                case "APP_ACTION_PREV_SUBTITLE":
                    player.selectSubtitleTrackOffset(-1);
                    localKeyHandled = true;
                    break;
                case "APP_ACTION_NEXT_SUBTITLE":
                    player.selectSubtitleTrackOffset(+1);
                    localKeyHandled = true;
                    break;
                default:
                    break;
            }
        }

        // A command not handled above, such as BTN_OK or BTN_EXIT, is treated as a firmware button
        // name and sent through sendCommand.
        if(localKeyHandled)
            return true;

        // let firmware handle the command
        if(command != null) {
            sendCommand(command);
            return true;
        }

        // Send plain key codes to firmware
        if(event != null) {
            // With no mapping, key up is consumed silently, so each unmapped key press acts only
            // once, on key down.
            if(action == KeyEvent.ACTION_UP) { // we send only key presses
                return true; // just eat up the key event
            }

            // Keys in keyNames send their firmware key code. Other keys become the character that
            // the device's key map gives for the key and meta state; for example, a letter with
            // shift held yields its upper-case character. A key with no character (a result of 0)
            // produces nothing.
            if(keyNames.containsKey(keyCode)) {
                command = host.getFirmwareObject().getKeyCode(keyNames.get(keyCode));
            } else { // Send a generated key press if it's not a special key
                KeyCharacterMap keymap = KeyCharacterMap.load(event.getDeviceId());
                int keyCh = keymap.get(event.getKeyCode(), event.getMetaState());

                if(keyCh > 0) {
                    command = new KeyPress(keyCh, keyCh, event.isAltPressed(), event.isCtrlPressed(), event.isShiftPressed()).toString();
                }
            }

            // Only a result wrapped in braces is passed to openPage. Anything else is dropped, but
            // the event is still consumed.
            if(command != null && command.startsWith("{") && command.endsWith("}"))
                host.openPage(command);

            return true;
        }

        // Reached only with no event object and no command, which leaves the key to the caller.
        return false;
    }

    // method to initialize default entries for remote key codes
    public static void ensureInitialized(DatabaseHolder remoteDb, int platformType, int platformRevision) {
        // keyMap collects the keys added by addDefaultKeys in the loop below.
        KeyList keyMap = new KeyList(new RemoteKey[]{});

        // Needs the "-predefined-" remote created by initRemoteControlDb; without it, nothing is
        // added.
        RemoteControl emuRemote = remoteDb.findFirst(RemoteControl.class, DBRemoteControlDao.Properties.Name.eq("-predefined-"));

        if(emuRemote == null) {
            AppLog.root.error("Default remote control DB entry not found! Is app initialized correctly?");
            return;
        }

        // Walks every value from platformType up to platformRevision inclusive and adds the
        // default keys when a listed value falls in that range. Equal or reversed arguments add
        // nothing. Example: 1011085 to 1011095 reaches 1011090, and 1011085 / 10 is 101108 in
        // integer division, so the defaults are added.
        if(platformType < platformRevision ) {
            for(int i = platformType; i <= platformRevision; i++) {
                switch(i) {
                    case 1007120:
                        addDefaultKeys(remoteDb, keyMap, emuRemote);
                        break;
                    case 1011090:
                        // Integer division drops the last digit, so this case only applies when
                        // platformType is between 1011080 and 1011089.
                        if(platformType / 10 == 101108) {
                            addDefaultKeys(remoteDb, keyMap, emuRemote);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Appends six keys for the predefined remote, then saves every key in keyMap, not only the new
     * ones. ENTER and DPAD_CENTER each get two entries, APP_ACTION_MENU and BTN_OK, which differ
     * only in one boolean flag. When reloadMappings reads one as a long press and the other not,
     * it turns them into a long-press action and a key-up action.
     */
    public static void addDefaultKeys(DatabaseHolder remoteDb, KeyList keyMap, RemoteControl emuRemote) {
        keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_ENTER, "APP_ACTION_MENU", true, true, emuRemote.getId()));
        keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_DPAD_CENTER, "APP_ACTION_MENU", true, true, emuRemote.getId()));
        keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_ENTER, "BTN_OK", false, true, emuRemote.getId()));
        keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_DPAD_CENTER, "BTN_OK", false, true, emuRemote.getId()));
        keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, "BTN_VIDEO_PLAY_PAUSE", false, true, emuRemote.getId()));
        keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_MEDIA_PLAY, "BTN_VIDEO_PLAY_PAUSE", false, true, emuRemote.getId()));

        Stream.of(keyMap.keys).forEach(remoteDb::save);
    }

    /**
     * Resets the remote tables to a fixed seed inside one transaction. Both tables are cleared,
     * then the predefined remote and several device-specific remotes are created, each followed by
     * its key bindings. Any exception, including one from ensureOpen, is logged and not rethrown.
     */
    public static void initRemoteControlDb(DatabaseHolder db) {
        KeyList keyMap = new KeyList(new RemoteKey[]{});

        try {
            db.ensureOpen();
            db.getSession().runInTx(() -> {
                db.clearTable(RemoteKey.class); // Clear the map data
                db.clearTable(RemoteControl.class);

                // Each remote is saved before its keys are built, because every RemoteKey reads
                // the remote's id through getId() right after that save.
                RemoteControl defaultRemote = new RemoteControl();
                defaultRemote.setName("-predefined-");
                db.save(defaultRemote); // default set of key mappings

                RemoteControl emuRemote = new RemoteControl();
                emuRemote.setName("aml_keypad");
                db.save(emuRemote);

                // Each key takes the remote's id when it is constructed. Reassigning emuRemote
                // later therefore does not move earlier keys to another remote.
                keyMap.keys.add(new RemoteKey(null, 137, "APP_ACTION_OPEN_SETTINGS", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 83, "BTN_INFO", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_BACK, "BTN_EXIT", false, true, defaultRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_BACK, "APP_ACTION_APP_EXIT", true, true, defaultRemote.getId()));

                emuRemote = new RemoteControl();
                emuRemote.setName("sun7i-ir");
                db.save(emuRemote);

                keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_BACK, "BTN_EXIT", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_BACK, "APP_ACTION_APP_EXIT", true, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 31, "BTN_VIDEO_PLAY_PAUSE", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_S, "BTN_VIDEO_STOP", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 63, "BTN_VIDEO_FORWARD", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 77, "APP_ACTION_APP_EXIT", true, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 85, "BTN_EPG", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 90, "BTN_MENU", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 129, "BTN_TV", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 161, "BTN_APP", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 162, "BTN_VIDEO_NEXT", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 163, "BTN_VIDEO_PREVIOUS", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 164, "BTN_FAV", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 165, "BTN_EXIT", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 178, "BTN_SETUP", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 179, "BTN_INFO", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 180, "BTN_FRAME", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 193, "BTN_ASPECT_RATIO", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 195, "BTN_EXIT", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 196, "BTN_VIDEO_REWIND", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 209, "BTN_RED", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 210, "BTN_GREEN", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 211, "BTN_YELLOW", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 212, "BTN_BLUE", false, true, emuRemote.getId()));

                // Remote names must match the input device name exactly, because handleKey and
                // isMappedKey look devices up by that string.
                emuRemote = new RemoteControl();
                emuRemote.setName("MemsArt MA164 rf Controller");
                db.save(emuRemote);
                keyMap.keys.add(new RemoteKey(null, 384, "BTN_RED", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 378, "BTN_GREEN", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 381, "BTN_YELLOW", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 173, "BTN_BLUE", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, KeyEvent.KEYCODE_MENU, "BTN_MENU", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 134, "BTN_MENU", false, true, emuRemote.getId()));
                keyMap.keys.add(new RemoteKey(null, 165, "BTN_INFO", false, true, emuRemote.getId()));

                emuRemote = new RemoteControl();
                emuRemote.setName("xiaocong keymouse");
                db.save(emuRemote);
                keyMap.keys.add(new RemoteKey(null, 351, "APP_ACTION_OPEN_SETTINGS", false, true, emuRemote.getId()));

                // save all the key matches into db
                Stream.of(keyMap.keys).forEach(db::save);
            });
        } catch(Exception e) {
            // On failure, the keys collected so far are not saved by this method, because the
            // final save runs inside the same block.
            AppLog.root.error(e);
        }
    }
}
