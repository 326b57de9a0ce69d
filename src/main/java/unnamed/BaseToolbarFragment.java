package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * Maps on-screen buttons to key codes and sends them to the activity's observers.
 */
public abstract class BaseToolbarFragment extends Fragment implements PopupControls, View.OnClickListener {
    public KeyMapping<Integer, Integer> keyMap = new KeyMapping<>();
    public MainMenuListener menuHandler;
    public Toolbar toolbar;
    public Boolean isTablet;
    public DisposableHandle disposable = null;

    @Override
    public void onDestroyView() {
        // Ends the playback subscription and unbinds the binding's listeners.
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
        // Unregister the listeners held by the binding
        getDataBinding().unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Order matters: dependencies come before anything that uses the injector or controller, the
     * toolbar before its menu, and isTablet before setUpTabletMode, which unboxes it.
     */
    @Override
    public void setUp() {
        initDependencies();
        setUpToolbar();
        setUpMenu();
        this.isTablet = AppUtils.hasNavigationBar(getActivity().getWindowManager());
        bindButtons(getDataBinding().getRoot());
        setUpTabletMode();
        // Each filtered playback value is stored in the controller state and the change is
        // announced.
        disposable = ((PlayerManager) getInjector()).playbackListeners.observeOn(MainThreadScheduler.get())
                .filter(PlaybackEventFilter.INSTANCE).subscribe((integer) -> {
                    ConnectionLimiter controller = getController();
                    int intValue = integer.action;
                    controller.limit.set(Integer.valueOf(intValue));
                    controller.notifyPropertyChanged(12);
                });

    }

    /**
     * Every id from getButtonIds must exist in the given layout, or findViewById returns null and
     * the listener call fails.
     */
    public void bindButtons(View keysLayout) {
        for (int id : this.getButtonIds()) {
            View v = keysLayout.findViewById(id);
            v.setOnClickListener(this);
        }
        // Mappings are registered only after all buttons are bound.
        registerKeyMappings();
    }

    /**
     * The toolbar must already be set, since the listener is attached to the field directly.
     */
    public void setUpMenu() {
        getToolbar().inflateMenu(R.menu.main_menu);
        Menu menu = getToolbar().getMenu();
        menuHandler = new MainMenuListener((MainActivity) getActivity(), menu);
        toolbar.setOnMenuItemClickListener(menuHandler);
    }

    /**
     * Each id here should also get a mapping in registerKeyMappings; unmapped ids fall back to the
     * default.
     */
    public int[] getButtonIds() {
        return new int[]{
                R.id.btn_ok,
                R.id.btn_left,
                R.id.btn_right,
                R.id.btn_up,
                R.id.btn_down,
                R.id.btn_channel_plus,
                R.id.btn_channel_minus,
                R.id.btn_PgUp,
                R.id.btn_PgDown,
                R.id.btn_play_pause,
                R.id.btn_backward,
                R.id.btn_forward,
                R.id.btn_back,
                R.id.btn_volume_up,
                R.id.btn_volume_down,
                R.id.btn_red,
                R.id.btn_green,
                R.id.btn_yellow,
                R.id.btn_blue,
                R.id.switch_to_touch
        };
    }

    public MainMenuListener getMenuHandler() {
        return menuHandler;
    }

    public Toolbar getToolbar() {
        return this.toolbar;
    }

    public void setUpToolbar() {
        toolbar.setLogo(R.drawable.app_logo);
        toolbar.setTitle(getString(R.string.application_name) + " (googleplay_pro : 10120030)");
    }

    /**
     * Unmapped buttons use the fallback value; the mapped value is read on each click, so
     * providers run here.
     */
    @Override
    public void onClick(View v) {
        KeyMapping<Integer, Integer> mapping = keyMap;
        Integer id = v.getId();
        Object value;
        if (!mapping.entries.containsKey(id)) {
            MappedValue<Integer> fallback = mapping.fallback;
            if (fallback != null) {
                value = fallback.get();
            } else {
                AppLog.instance.warn("STB data item '%s' not found!", new Object[]{id});
                value = null;
            }
        } else {
            value = mapping.entries.get(id).get();
        }
        int keyCode = (Integer) value;

        // A code of -1 marks a button handled locally, so nothing is sent.
        if (keyCode == -1)
            return;

        ((EventHub) getActivityProvider()).getObservers().forEach((listener) -> ((RemoteKeyHandler) listener).sendKeyCode(keyCode));
    }

    public void registerKeyMappings() {
        // Unmapped buttons send key code 0.
        keyMap.setDefault(0);
        keyMap.put(R.id.btn_ok, KeyEvent.KEYCODE_DPAD_CENTER);
        keyMap.put(R.id.btn_left, KeyEvent.KEYCODE_DPAD_LEFT);
        keyMap.put(R.id.btn_right, KeyEvent.KEYCODE_DPAD_RIGHT);
        keyMap.put(R.id.btn_up, KeyEvent.KEYCODE_DPAD_UP);
        keyMap.put(R.id.btn_down, KeyEvent.KEYCODE_DPAD_DOWN);
        keyMap.put(R.id.btn_channel_plus, KeyEvent.KEYCODE_CHANNEL_UP);
        keyMap.put(R.id.btn_channel_minus, KeyEvent.KEYCODE_CHANNEL_DOWN);
        keyMap.put(R.id.btn_PgUp, KeyEvent.KEYCODE_PAGE_UP);
        keyMap.put(R.id.btn_PgDown, KeyEvent.KEYCODE_PAGE_DOWN);
        // The colour buttons use raw key codes.
        keyMap.put(R.id.btn_red, 183);
        keyMap.put(R.id.btn_green, 184);
        keyMap.put(R.id.btn_yellow, 185);
        keyMap.put(R.id.btn_blue, 186);

        keyMap.put(R.id.btn_play_pause, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        keyMap.put(R.id.btn_backward, KeyEvent.KEYCODE_MEDIA_REWIND);
        keyMap.put(R.id.btn_forward, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        keyMap.put(R.id.btn_back, KeyEvent.KEYCODE_HOME);
        keyMap.put(R.id.btn_volume_up, KeyEvent.KEYCODE_VOLUME_UP);
        keyMap.put(R.id.btn_volume_down, KeyEvent.KEYCODE_VOLUME_DOWN);

        KeyMapping<Integer, Integer> mapping = keyMap;
        Integer touchId = R.id.switch_to_touch;
        // Runs on each click: switches the controls mode and returns -1 so onClick sends no key.
        ValueProvider switchToTouch = () -> {
            ((MainActivity) getActivity()).setControlsMode(1, true);
            return -1;
        };
        // A duplicate id is logged and the first mapping is kept.
        if (!mapping.entries.containsKey(touchId)) {
            mapping.entries.put(touchId, new MappedValue<>(switchToTouch));
        } else {
            try {
                throw new IllegalArgumentException("Button " + touchId + " already exists");
            } catch (IllegalArgumentException e) {
                AppLog.instance.logException(e);
            }
        }
    }

    public void setUpTabletMode() {
        if (isTablet) {
            float densityDpi = getResources().getDisplayMetrics().density;
            // Converts 48 dp to pixels with rounding; at density 2.0 this is 48 × 2 + 0.5 = 96.5,
            // giving 96.
            int paddingInPixels = (int) (48.0f * densityDpi + 0.5f);
            AppUtils.getDeviceType(getContext());
        }
    }

    /**
     * Hides the popup buttons after opening the overflow menu; without a toolbar it only logs an
     * error.
     */
    public void showMenu() {
        if (toolbar != null) {
            toolbar.showOverflowMenu();
            PopupButtonController controller = PopupButtonController.getInstance();
            controller.scheduleHide(controller.hideDelayMs);
        } else {
            AppLog.instance.error("Cannot show menu, toolbar doesn't exist!", new Object[0]);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public abstract ViewDataBinding getDataBinding();

    public abstract void initDependencies();

    public abstract Bus getActivityProvider();

    public abstract PlayerConfig getInjector();

    public abstract ConnectionLimiter getController();
}
