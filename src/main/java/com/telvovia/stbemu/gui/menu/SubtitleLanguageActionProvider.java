package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.view.ActionProvider;

import unnamed.AppModuleComponentImpl;
import unnamed.Player;
import unnamed.PlayerConfig2;
import unnamed.PlayerManager;
import unnamed.ServiceRegistry;
import unnamed.Stream;
import unnamed.TrackInfo2;

@Keep
public class SubtitleLanguageActionProvider extends ActionProvider {
    public final static int MENU_SUBTITLES = 100003;

    public PlayerConfig2 mediaPlayerHelper;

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

    /**
     * Rebuilt on each prepare. Every click acts on the player captured here.
     */
    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        subMenu.clear();

        final Player player = ((PlayerManager) mediaPlayerHelper).getCurrentPlayer();
        Stream.of(player.getSubtitleTracks())
                .indexed()
                .forEach(track -> {
                    TrackInfo2 trackInfo = (TrackInfo2) track.item;
                    TrackInfo2 details = trackInfo;
                    MenuItem item = subMenu.add(MENU_SUBTITLES, MENU_SUBTITLES + track.index, 0, details.name + details.getTitleSuffix());
                    // Only tracks whose mode is 0 can be picked. Others stay listed but disabled.
                    item.setEnabled(details.flags == 0);
                    item.setChecked(details.selected);
                    item.setOnMenuItemClickListener(menuItem -> selectSubtitleTrack(player, trackInfo, menuItem));
                });

        // Exclusive, so at most one subtitle item shows as checked.
        subMenu.setGroupCheckable(MENU_SUBTITLES, true, true);
    }

    /**
     * Returns true to consume the click. Checks are not updated here; they are redrawn from each
     * track's selected flag on the next prepare.
     */
    public static boolean selectSubtitleTrack(Player player, TrackInfo2 trackInfo, MenuItem menuItem) {
        player.selectTracks(2, trackInfo.id, 2);
        return true;
    }
}
