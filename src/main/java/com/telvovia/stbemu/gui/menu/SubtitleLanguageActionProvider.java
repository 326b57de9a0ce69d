/*
 * Fills the subtitle submenu with the current player's subtitle tracks each time it opens, and
 * switches the track on click. As in the audio menu, items are numbered by track index within one
 * exclusive group. A track whose flags are non-zero is shown disabled and cannot be picked.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.view.ActionProvider;

import unnamed.AppModuleComponentImpl;
import unnamed.Player;
import unnamed.PlayerConfig;
import unnamed.PlayerManager;
import unnamed.ServiceRegistry;
import unnamed.Stream;
import unnamed.TrackInfo;

@Keep
public class SubtitleLanguageActionProvider extends ActionProvider {
    public final static int MENU_SUBTITLES = 100003;

    public PlayerConfig mediaPlayerHelper;

    public SubtitleLanguageActionProvider(Context context) {
        super(context);
        mediaPlayerHelper = ((AppModuleComponentImpl) ServiceRegistry.session).playerManagerProvider.get();
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        subMenu.clear();

        // The player is captured once, so every listener sends its choice to this player instance.
        final Player player = ((PlayerManager) mediaPlayerHelper).getCurrentPlayer();
        Stream.of(player.getSubtitleTracks())
                .indexed()
                .forEach(track -> {
                    TrackInfo trackInfo = (TrackInfo) track.item;
                    // The id is the group constant plus the zero-based index. For example, the
                    // second track gets 100004.
                    MenuItem item = subMenu.add(MENU_SUBTITLES, MENU_SUBTITLES + track.index, 0, trackInfo.name + trackInfo.getTitleSuffix());
                    item.setEnabled(trackInfo.flags == 0);
                    item.setChecked(trackInfo.selected);
                    item.setOnMenuItemClickListener(menuItem -> selectSubtitleTrack(player, trackInfo, menuItem));
                });

        subMenu.setGroupCheckable(MENU_SUBTITLES, true, true);
    }

    public static boolean selectSubtitleTrack(Player player, TrackInfo trackInfo, MenuItem menuItem) {
        // Passes the track's id to the player and returns true to consume the click. The check
        // marks are rebuilt from the tracks' selected flags on the next opening.
        player.selectTracks(2, trackInfo.id, 2);
        return true;
    }
}
