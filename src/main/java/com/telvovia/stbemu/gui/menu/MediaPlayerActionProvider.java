/*
 * Lists the registered media player modules as an exclusive choice and switches the active player
 * when one is picked. Each entry is labelled with its display name, tagged when it is the module
 * named in the profile, and checked when it is the running player. The profile's per-channel
 * setting can disable entries. A click replaces the current player with the entry's class,
 * refreshes the selection and hides the popup. Entries appear in the iteration order of the
 * players map.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.view.ActionProvider;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppModuleComponentImpl;
import unnamed.AppConfig;
import unnamed.AppConfigHolder;
import unnamed.Player;
import unnamed.PlayerConfig;
import unnamed.PlayerEntry;
import unnamed.PlayerManager;
import unnamed.PopupButtonController;
import unnamed.PortalSettings;
import unnamed.ServiceRegistry;
import unnamed.Stream;

@Keep
public class MediaPlayerActionProvider extends ActionProvider {
    public final static int MENU_VIDEO_MODULE = 100001;

    public PlayerConfig mediaPlayerHelper;
    public AppConfigHolder config;

    public MediaPlayerActionProvider(Context context) {
        super(context);

        AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;
        mediaPlayerHelper = component.playerManagerProvider.get();
        config = component.appConfigProvider.get();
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
        subMenu.clear();

        final String currentPlayerName = ((PlayerManager) mediaPlayerHelper).currentPlayerName;
        final PortalSettings selectedProfile = ((AppConfig) config).currentProfile;
        final String profilePlayerModule = selectedProfile.getMediaPlayer();

        // The counter starts at 1, so the first entry gets id 100002. An AtomicInteger is used
        // because the lambda cannot update a plain local variable.
        AtomicInteger position = new AtomicInteger(1);
        Stream.of(((PlayerManager) mediaPlayerHelper).getPlayers().entrySet())
                .forEach(entry -> {
                    String playerName = entry.getKey();
                    PlayerEntry value = entry.getValue();

                    MenuItem item = subMenu.add(MENU_VIDEO_MODULE, MENU_VIDEO_MODULE + position.get(), 0, ((PlayerEntry) value).displayName);
                    if (playerName.equals(profilePlayerModule)) {
                        item.setTitle(item.getTitle() + " [PROFILE DEFAULT]");
                    }

                    if (currentPlayerName.equals(playerName)) {
                        item.setChecked(true);
                    }

                    // With per-channel choice on, every entry is disabled if the profile itself
                    // names "auto"; otherwise only the "auto" entry is disabled. With per-channel
                    // choice off, every entry stays enabled.
                    if (profilePlayerModule.equals("auto")) {
                        if (selectedProfile.getMediaPlayerPerChannel()) {
                            item.setEnabled(false);
                        }
                    } else if (playerName.equals("auto")) {
                        if (selectedProfile.getMediaPlayerPerChannel()) {
                            item.setEnabled(false);
                        }
                    }

                    item.setOnMenuItemClickListener(i -> changeMediaPlayerFromMenu(((PlayerEntry) value).playerClass));

                    position.getAndIncrement();
                });

        // Exclusive checking lets only one entry show as checked, even if several names matched.
        subMenu.setGroupCheckable(MENU_VIDEO_MODULE, true, true);
    }

    /**
     * The player is replaced before the selection is refreshed, so the refresh acts on the new
     * player. Returning false leaves the click unconsumed, so normal menu handling continues after
     * the switch.
     */
    private boolean changeMediaPlayerFromMenu(Class<? extends Player> playerClass) {
        ((PlayerManager) mediaPlayerHelper).replaceCurrentPlayer(playerClass);
        ((PlayerManager) mediaPlayerHelper).refreshSelection();
        PopupButtonController.getInstance().setPopupVisible(false);

        return false;
    }
}
