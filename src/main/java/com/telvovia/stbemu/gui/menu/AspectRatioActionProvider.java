/*
 * Builds the aspect-ratio submenu of the player menu and applies the user's choice. A static table
 * maps each aspect mode code to a menu item id. Each time the submenu is about to show,
 * onPrepareSubMenu attaches a click listener to every leaf item, then checks the item for the mode
 * stored in the profile settings. A click sends the mode to the current player, writes it into the
 * settings, saves them through the record store and redraws the check marks from the root menu.
 * The constructor needs ServiceRegistry.session to already hold an AppModuleComponentImpl.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.view.ActionProvider;

import fyahrebrands.stb.tvclubisrael.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppModuleComponentImpl;
import unnamed.DatabaseHolder;
import unnamed.PlayerConfig;
import unnamed.PlayerManager;
import unnamed.ProfileSettings;
import unnamed.RecordStore;
import unnamed.ServiceRegistry;
import unnamed.Stream;

@Keep
public class AspectRatioActionProvider extends ActionProvider {
    public ProfileSettings settings;
    public PlayerConfig playerManager;
    public DatabaseHolder databaseManager;

    /**
     * Reverse lookup used to pick which item to check. A mode with no table entry yields -1, which
     * matches none of the mapped item ids, so nothing ends up checked.
     */
    public static int getCurrentItemId(int videoAspect) {
        Integer id = aspectRatios.get(videoAspect);
        return id != null ? id : -1;
    }

    // Aspect ratio mode -> menu item id
    public static Map<Integer, Integer> aspectRatios;

    static {
        // Each item id appears only once in this table, so setCallback finds exactly one mode for
        // a mapped item. An item whose id is absent gets no listener.
        aspectRatios = new HashMap<>();
        aspectRatios.put(101, R.id.aspect_ratio_1_1);
        aspectRatios.put(14, R.id.aspect_ratio_2_1);
        aspectRatios.put(105, R.id.aspect_ratio_3_2);
        aspectRatios.put(13, R.id.aspect_ratio_4_3);
        aspectRatios.put(102, R.id.aspect_ratio_5_4);
        aspectRatios.put(103, R.id.aspect_ratio_11_8);
        aspectRatios.put(106, R.id.aspect_ratio_14_9);
        aspectRatios.put(104, R.id.aspect_ratio_14_10);
        aspectRatios.put(11, R.id.aspect_ratio_16_9);
        aspectRatios.put(12, R.id.aspect_ratio_16_10);
        aspectRatios.put(15, R.id.aspect_ratio_21_9);
        aspectRatios.put(201, R.id.aspect_ratio_235_100);
        aspectRatios.put(202, R.id.aspect_ratio_239_100);
        aspectRatios.put(204, R.id.aspect_ratio_276_100);
        aspectRatios.put(203, R.id.aspect_ratio_2414_1000);
        aspectRatios.put(0, R.id.aspect_ratio_auto);
        aspectRatios.put(303, R.id.aspect_ratio_fill);
        aspectRatios.put(301, R.id.aspect_ratio_fit_horizontal);
        aspectRatios.put(302, R.id.aspect_ratio_fit_vertical);
    }

    public AspectRatioActionProvider(Context context) {
        super(context);

        // The dependencies come from the global component, so building this provider before that
        // session is set fails at this cast or at the provider calls.
        AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;
        databaseManager = component.recordStoreProvider.get();
        settings = component.profileSettingsProvider.get();
        playerManager = component.playerManagerProvider.get();
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        setCallbacks(subMenu, subMenu);
        // This runs on every opening, so the check marks follow the stored setting even when it
        // was changed elsewhere since the last opening.
        updateCheckedState(subMenu, getCurrentItemId(settings.getAspectRatio()));
    }

    /**
     * Walks the menu tree depth-first and returns whether any leaf below matched the id. A submenu
     * item is made checkable and checked only when one of its descendants matched, so the whole
     * path to the selection is marked. For example, if 16:9 sits in a nested submenu, both that
     * submenu's item and the 16:9 leaf end up checked, and every other leaf is cleared.
     */
    private boolean updateCheckedState(Menu subMenu, int selectedAspectItemId) {
        boolean hasCheckable = false;
        for (int i = 0; i < subMenu.size(); i++) {
            MenuItem item = subMenu.getItem(i);
            if (item.hasSubMenu()) {
                boolean subMenuChecked = updateCheckedState(item.getSubMenu(), selectedAspectItemId);

                item.setCheckable(subMenuChecked);
                item.setChecked(subMenuChecked);
                hasCheckable |= subMenuChecked;
            } else if (item.getItemId() == selectedAspectItemId) {
                item.setChecked(true);
                hasCheckable = true;
            } else {
                item.setChecked(false);
            }
        }

        return hasCheckable;
    }

    private void setCallbacks(Menu root, Menu subMenu) {
        for (int i = 0; i < subMenu.size(); i++) {
            MenuItem menuItem = subMenu.getItem(i);
            if (menuItem.hasSubMenu()) {
                setCallbacks(root, menuItem.getSubMenu());
            } else {
                setCallback(root, menuItem);
            }
        }
    }

    private void setCallback(Menu root, MenuItem menuItem) {
        menuItem.setCheckable(true);

        final int itemId = menuItem.getItemId();
        Stream.of(aspectRatios)
                .filter(entry -> entry.getValue() == itemId)
                .map(Map.Entry::getKey)
                .forEach(aspectRatio -> menuItem.setOnMenuItemClickListener(item -> {
                    ((PlayerManager) playerManager).getCurrentPlayer().setAspectRatio(aspectRatio);
                    settings.setAspectRatio(aspectRatio);
                    ((RecordStore) databaseManager).save(settings);

                    // The check marks are redrawn from the root rather than from this submenu, so
                    // checks in sibling submenus are cleared as well. Returning true marks the
                    // click as handled.
                    updateCheckedState(root, item.getItemId());
                    return true;
                }));
    }
}
