/*
 * Draws an on-screen keyboard into a view and turns its key clicks into key events for the active
 * browser window. show reads the chosen languages and focus style from the default shared
 * preferences, fills the key rows and focuses the first key. The language key steps through the
 * chosen languages and rebuilds the rows. Space, letters and digits go as generated key presses,
 * backspace and enter go as BTN_BACK and BTN_OK, and both close and the remote's BACK hide the
 * view and return focus to the active window.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvovia.stbemu.core.stb.mag.api.IMagKeyCodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * The built-in on-screen keyboard (keyboard type 1) over the page: digits, the letters of the
 * chosen languages and the editing keys. A key reaches the active window as the remote's keys do.
 */
public class BuiltInKeyboard implements View.OnClickListener, View.OnKeyListener {
    /**
     * With ten keys per row, the ten digits fill the first row and the letters start on the
     * second.
     */
    public static final int KEYS_PER_ROW = 10;

    public final View view;
    public final ViewGroup keys;
    public final Bus windows;
    /** The chosen languages' codes and, at the same index, their letters. */
    public final List<String> languages = new ArrayList<>();
    public final List<String> letters = new ArrayList<>();
    /**
     * The current index into languages and letters; show resets it to 0.
     */
    public int language;
    /**
     * Chooses between the focus drawable and a plain color as each key's background.
     */
    public boolean showFocus;

    public BuiltInKeyboard(View view, Bus windows) {
        this.view = view;
        this.windows = windows;
        this.keys = view.findViewById(R.id.keyboard_keys);
    }

    /** Reads the keyboard settings, shows the first chosen language and focuses the first key. */
    public void show() {
        Context context = view.getContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> chosen = preferences.getStringSet("keyboard_languages", Collections.emptySet());
        showFocus = preferences.getBoolean("keyboard_show_focus", true);
        String[] codes = context.getResources().getStringArray(R.array.keyboard_languages_values);
        // The codes and letters arrays are read at the same index, so they must list the languages
        // in the same order.
        String[] alphabets = context.getResources().getStringArray(R.array.keyboard_letters);
        languages.clear();
        letters.clear();
        for (int i = 0; i < codes.length; i++) {
            // When no languages are saved, only the first language in the resource array is used,
            // so languages is never empty unless the array itself is.
            if (chosen.contains(codes[i]) || (chosen.isEmpty() && i == 0)) {
                languages.add(codes[i]);
                letters.add(alphabets[i]);
            }
        }
        language = 0;
        fillKeys();
        // The fixed keys are set up again on each show, so their background follows the current
        // showFocus.
        for (int id : new int[]{R.id.key_language, R.id.key_space, R.id.key_backspace, R.id.key_enter, R.id.key_close}) {
            setUpKey(view.findViewById(id));
        }
        view.setVisibility(View.VISIBLE);
        view.bringToFront();
        ((ViewGroup) keys.getChildAt(0)).getChildAt(0).requestFocus();
    }

    public void hide() {
        view.setVisibility(View.GONE);
        ((EventHub) windows).getActive().ifPresent(window -> ((View) window).requestFocus());
    }

    /** Rows of digits and the current language's letters. */
    public void fillKeys() {
        keys.removeAllViews();
        // For letters "abc", chars is 13 long: the first row holds the ten digits and the second
        // holds a, b and c.
        String chars = "1234567890" + letters.get(language);
        LinearLayout row = null;
        for (int i = 0; i < chars.length(); i++) {
            // row is set at i = 0 before it is used, because the first index always starts a new
            // row.
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(view.getContext());
                keys.addView(row);
            }
            Button key = new Button(view.getContext(), null, 0, R.style.KeyboardKey);
            key.setText(String.valueOf(chars.charAt(i)));
            // Width 0 with weight 1 shares a row's width equally among its keys, so a short last
            // row gets wider keys.
            row.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            setUpKey(key);
        }
        ((TextView) view.findViewById(R.id.key_language)).setText(languages.get(language).toUpperCase());
    }

    public void setUpKey(View key) {
        key.setOnClickListener(this);
        key.setOnKeyListener(this);
        key.setBackgroundResource(showFocus ? R.drawable.keyboard_key : R.color.keyboard_key);
    }

    public void send(String key) {
        ((EventHub) windows).getActive().ifPresent(window -> window.fireEvent(key));
    }

    @Override
    public void onClick(View key) {
        switch (key.getId()) {
            case R.id.key_language:
                // With three languages, index 2 wraps back to 0.
                language = (language + 1) % languages.size();
                fillKeys();
                break;
            case R.id.key_space:
                send(new KeyPress(' ', ' ', false, false, false).toString());
                break;
            case R.id.key_backspace:
                send(IMagKeyCodes.BTN_BACK);
                break;
            case R.id.key_enter:
                send(IMagKeyCodes.BTN_OK);
                break;
            case R.id.key_close:
                hide();
                break;
            default:
                // a letter or digit goes as a generated key press, as RemoteKeyHandler sends typed characters
                char c = ((TextView) key).getText().charAt(0);
                send(new KeyPress(c, c, false, false, false).toString());
        }
    }

    /** BACK hides the keyboard. */
    @Override
    public boolean onKey(View key, int keyCode, KeyEvent event) {
        // Keys other than BACK are left to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // BACK is consumed on both press and release, but the keyboard hides only on release.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            hide();
        }
        return true;
    }
}
