/*
 * Fills the audio-language submenu with the current player's audio tracks each time it opens, and
 * switches the track on click. All items share one group, with ids offset by the track index. The
 * group is made exclusive, so the track flagged as selected shows as the single choice.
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
public class AudioLanguageActionProvider extends ActionProvider {
    public final static int MENU_AUDIO_LANG = 100003;

    public PlayerConfig mediaPlayerHelper;

    public AudioLanguageActionProvider(Context context) {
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

        // The player is captured here, so every listener sends its choice to this instance even if
        // the current player changes while the menu is open.
        final Player player = ((PlayerManager) mediaPlayerHelper).getCurrentPlayer();
        Stream.of(player.getAudioTracks())
                .indexed()
                .forEach(track -> {
                    TrackInfo trackInfo = (TrackInfo) track.item;
                    // The id is the group constant plus the zero-based index. For example, the
                    // third track gets 100005.
                    MenuItem item = subMenu.add(MENU_AUDIO_LANG, MENU_AUDIO_LANG + track.index, 0, trackInfo.name + trackInfo.getTitleSuffix());
                    item.setChecked(trackInfo.selected);
                    item.setOnMenuItemClickListener(menuItem -> selectAudioTrack(player, trackInfo, menuItem));
                });

        subMenu.setGroupCheckable(MENU_AUDIO_LANG, true, true);
    }

    public static boolean selectAudioTrack(Player player, TrackInfo trackInfo, MenuItem menuItem) {
        // Only the track id varies between calls. Returning true consumes the click.
        player.selectTracks(1, trackInfo.id, 2);

        return true;
    }
}
