/*
 * Lists the stored profiles, sorted by name, in an exclusive submenu and switches the active
 * profile on click. The list is rebuilt from the record store each time the submenu opens. Null
 * profiles and profiles without an id are skipped, and the profile whose id equals the saved
 * selection is checked. Picking a profile re-reads it from the database, makes it current, loads
 * it and reloads the portal, then hides the popup.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.view.ActionProvider;

import com.telvovia.stbemu.core.db.impl.models.DBProfileDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppModuleComponentImpl;
import unnamed.AppConfig;
import unnamed.AppConfigHolder;
import unnamed.DatabaseHolder;
import unnamed.PopupButtonController;
import unnamed.PortalLoader;
import unnamed.PortalRepository;
import unnamed.Profile;
import unnamed.ProfileSettings;
import unnamed.RecordStore;
import unnamed.ServiceRegistry;
import unnamed.Stream;

@Keep
public class ProfileListActionProvider extends ActionProvider {
    public final static int MENU_PROFILES = 100000;

    public ProfileSettings settings;
    public AppConfigHolder config;
    public DatabaseHolder databaseManager;
    public PortalRepository portalManager;

    public ProfileListActionProvider(Context context) {
        super(context);

        AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;
        settings = component.profileSettingsProvider.get();
        config = component.appConfigProvider.get();
        databaseManager = component.recordStoreProvider.get();
        portalManager = component.portalLoaderProvider.get();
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

        // This value is compared with Long.equals below, so a null selection checks no item.
        final Long selectedProfile = settings.getSelectedProfileId();
        // Ids start at MENU_PROFILES + 1. For example, the first profile in name order gets
        // 100001.
        final AtomicInteger position = new AtomicInteger(1);

        ((RecordStore) databaseManager).observeAll(Profile.class)
                .stream()
                .map(ProfileListActionProvider::sortByName)
                .map(QueryBuilder::list)
                .flatMap(Stream::of)
                .filter(profile -> profile != null)
                .filter(profile -> profile.getId() != null)
                .forEach(profile -> {
                    MenuItem item = subMenu.add(MENU_PROFILES, MENU_PROFILES + position.get(), 0, profile.getName());

                    if (profile.getId().equals(selectedProfile)) {
                        item.setChecked(true);
                    }

                    item.setOnMenuItemClickListener(i -> changeProfileFromMenu(profile));
                    position.getAndIncrement();
                });

        subMenu.setGroupCheckable(MENU_PROFILES, true, true);
    }

    /**
     * Adds ascending order on the name column to the given builder and returns that same builder,
     * so the call fits into a map step.
     */
    public static QueryBuilder<Profile> sortByName(QueryBuilder<Profile> query) {
        query.orderAsc(DBProfileDao.Properties.Name);
        return query;
    }

    private boolean changeProfileFromMenu(Profile profile) {
        AppConfig appConfig = (AppConfig) config;
        Long id = profile.getId();
        // The profile is re-read by id instead of using the instance held by the menu, so the
        // current profile reflects the database at click time.
        appConfig.setCurrentProfile(((RecordStore) appConfig.databaseManager).loadById(Profile.class, id));
        appConfig.loadProfile();
        ((PortalLoader) portalManager).reload();

        PopupButtonController.getInstance().setPopupVisible(false);

        // Returning false leaves the click unconsumed for further menu handling.
        return false;
    }
}
