/*
 * Handles toolbar menu clicks for the main activity. The constructor takes its dependencies from
 * the application component in ServiceRegistry.session and makes four submenu headers visible, two
 * of them with icons. Each click restarts the popup hide timer, gives the drawer toggle the first
 * chance, and then dispatches by item id. The ids lead to exiting, reloading, the keyboard, STB
 * key actions applied to every window of the event hub, or password-protected settings.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.widget.Toolbar;

import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

public class MainMenuListener implements Toolbar.OnMenuItemClickListener {

    public final MainActivity    activity;
    public       ProfileSettings settings;
    /**
     * Declared as a Bus, but every use casts it to EventHub.
     */
    public       Bus             stbController;
    public       PlayerConfig   playerManager;
    public       Menu            menu;

    public MainMenuListener(MainActivity activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;

        // ServiceRegistry.session must be an AppModuleComponentImpl or this cast throws ClassCastException.
        AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;
        // This value and the record store below are fetched but not kept. Only playerManager,
        // settings and stbController are stored.
        component.appConfigProvider.get();
        playerManager = component.playerManagerProvider.get();
        settings = component.profileSettingsProvider.get();
        component.recordStoreProvider.get();
        stbController = component.busProvider.get();

        // SubMenu.getItem returns the parent item that opens the submenu, so these lines show the
        // submenu entries themselves.
        menu.findItem(R.id.menu_select_profile).getSubMenu().getItem().setVisible(true);
        menu.findItem(R.id.menu_select_media_player).getSubMenu().getItem().setVisible(true);
        SubMenu subTitleMenu = menu.findItem(R.id.menu_select_subtitle).getSubMenu();
        subTitleMenu.setIcon(R.drawable.subtitles);
        subTitleMenu.getItem().setVisible(true);
        SubMenu audioLangMenu = menu.findItem(R.id.menu_select_audio_lang).getSubMenu();
        audioLangMenu.setIcon(R.drawable.audio_lang);
        audioLangMenu.getItem().setVisible(true);

        // Unboxed only so that a missing value fails here
        settings.getKeyboardMode().intValue();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PopupButtonController popupController = PopupButtonController.getInstance();
        // Every click, even one the drawer takes, restarts the popup's auto-hide with the
        // controller's own delay.
        popupController.scheduleHide(popupController.hideDelayMs);

        final MainActivity activity = this.activity;

        // When the drawer toggle handles the item, nothing below runs.
        if (activity.getDrawerToggle().onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.btn_exit:
                AppUtils.exitProcess();
                break;

            // These ids consume the click without doing anything.
            case R.id.btn_about_app:
            case R.id.btn_profile_info:
                break;
            case R.id.btn_reload_portal:
                AppUtils.restartActivity(activity);
                break;

            // Each STB key case passes its own shared handler instance to every window in the hub.
            // Only the handler differs between cases.
            case R.id.btn_change_aspect_ratio:
                ((EventHub) stbController).windows.forEach(FrameButtonHandler.instance);
                break;

            case R.id.btn_keyboard:
                // Keyboard type 0 opens the hub keyboard, and type 1 calls onControlsReady. Any
                // other type still consumes the click.
                switch (settings.getKeyboardType()) {
                    case 0:
                        ((EventHub) stbController).showKeyboard(false);
                        break;
                    case 1:
                        activity.onControlsReady();
                        break;
                }
                break;

            case R.id.btn_stb_menu:
                ((EventHub) stbController).windows.forEach(MenuButtonHandler.instance);
                break;
            case R.id.btn_stb_app:
                ((EventHub) stbController).windows.forEach(AppButtonHandler.instance);
                break;
            case R.id.btn_stb_exit:
                ((EventHub) stbController).windows.forEach(ExitButtonHandler.instance);
                break;
            case R.id.btn_stb_info:
                ((EventHub) stbController).windows.forEach(InfoButtonHandler.instance);
                break;
            case R.id.btn_stb_service:
                ((EventHub) stbController).windows.forEach(ServiceButtonHandler.instance);
                break;

            case R.id.preferences:
                AppUtils.openSettingsWithPassword(activity);
                break;

            // Returning false reports the item as unhandled.
            case R.id.extra_buttons:
            default:
                return false;
        }

        return true;
    }
}
