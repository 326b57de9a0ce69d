/*
 * Exercises the edge cases of the DataSource store on a Robolectric application: null and id-less
 * writes, single-row queries that match several rows, save choosing insert or update, reopening a
 * closed database, cached child lists, the schema upgrade, field access by name and the choice of
 * current profile. open() builds a new store before each test and close() closes its open helper
 * afterwards. Several tests read settings row 1, which they expect the database to hold from
 * creation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.telvovia.stbemu.core.db.impl.models.DBRemoteControlDao;

import org.greenrobot.greendao.DaoException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The rules and error paths the store rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataSourceRulesTest {
    /**
     * Store under test, rebuilt by open() and released by close() around each test.
     */
    private DataSource store;

    @Before
    public void open() {
        store = new DataSource(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        // Closing the helper releases the database connection, so the next test's store has to
        // open it again.
        store.openHelper.close();
    }

    /**
     * An unsaved remote that has only a name, so its id stays null until it is inserted.
     */
    private RemoteControl remote(String name) {
        RemoteControl remote = new RemoteControl();
        remote.setName(name);
        return remote;
    }

    @Test
    public void failuresComeBackAsNullAndNothingIsWritten() {
        // Null entities make insert and update return null rather than throw.
        assertNull(store.insert(null));
        assertNull(store.update(null));
        // an entity without id cannot be updated
        assertNull(store.update(remote("no id")));
        // The refused writes left the table empty, and an id that was never stored loads as null.
        assertTrue(store.loadAll(RemoteControl.class).isEmpty());
        assertNull(store.loadById(RemoteControl.class, 42L));
        // findFirst: null when nothing matches, and when more than one row matches
        assertNull(store.findFirst(RemoteControl.class, DBRemoteControlDao.Properties.Name.eq("twin")));
        // Two rows with the same name make findFirst ambiguous: it returns null rather than either
        // row, while findAll returns both.
        store.insert(remote("twin"));
        store.insert(remote("twin"));
        assertNull(store.findFirst(RemoteControl.class, DBRemoteControlDao.Properties.Name.eq("twin")));
        assertEquals(2, store.findAll(RemoteControl.class, DBRemoteControlDao.Properties.Name.eq("twin")).size());
    }

    @Test
    public void saveInsertsWithoutIdAndUpdatesWithId() {
        // The first save sees a null id, inserts and fills the id; the second save finds the id
        // and updates that row, so one row remains and it carries the new name.
        RemoteControl remote = remote("first");
        store.save(remote);
        assertNotNull(remote.getId());
        remote.setName("renamed");
        store.save(remote);
        List<RemoteControl> all = store.loadAll(RemoteControl.class);
        assertEquals(1, all.size());
        assertEquals("renamed", all.get(0).getName());
    }

    @Test
    public void aClosedDatabaseIsReopenedOnUse() {
        store.insert(remote("kept"));
        // Closes the raw database behind the store; the next load has to reopen it instead of
        // failing.
        store.database.close();
        assertEquals("kept", store.loadAll(RemoteControl.class).get(0).getName());
    }

    @Test
    public void childListsLoadOnceAndNeedASession() {
        Profile detached = new Profile();
        try {
            detached.getDbPortalDataList();
            fail();
        } catch (DaoException expected) {
            // no session
        }
        Profile profile = new Profile();
        // Inserting attaches the profile to the session, which lets its child list resolve.
        Long id = store.insert(profile);
        store.insert(new PortalDataEntity(null, id, "a", "1"));
        // The first read loads and caches one row, so the later insert is not seen and the same
        // list instance comes back.
        List<PortalDataEntity> first = profile.getDbPortalDataList();
        store.insert(new PortalDataEntity(null, id, "b", "2"));
        assertSame(first, profile.getDbPortalDataList());
        assertEquals(1, first.size());
        // Setting the list to null drops the cache, and the next read queries again and finds both
        // rows.
        profile.setDbPortalDataList(null);
        assertEquals(2, profile.getDbPortalDataList().size());
    }

    @Test
    public void upgradeKeepsRowsAndRestoresTheSettingsRow() {
        store.insert(remote("kept"));
        SQLiteDatabase db = store.database;
        // Empties settings and drops update_news on the live database to look like an older
        // schema, then runs upgrade on it.
        db.execSQL("DELETE FROM settings");
        db.execSQL("DROP TABLE update_news");
        OpenHelper.upgrade(db);
        // upgrade keeps existing rows, recreates the dropped table empty and refills settings row
        // 1 with defaults: time "03:00" and update checks on.
        assertEquals("kept", store.loadAll(RemoteControl.class).get(0).getName());
        assertTrue(store.loadAll(UpdateNewsRecord.class).isEmpty());
        AppSettings settings = store.loadById(AppSettings.class, 1L);
        assertEquals("03:00", settings.getTime());
        assertTrue(settings.isUpdateCheckEnabled());
    }

    @Test
    public void fieldsAreReadAndWrittenByName() {
        AppSettings settings = store.loadById(AppSettings.class, 1L);
        // readFieldOr returns the stored value ("default" for language), and returns the fallback
        // both for an unknown name and for selected_profile_id in the fresh row.
        assertEquals("default", store.readFieldOr(settings, "language", "en"));
        assertEquals("x", store.readFieldOr(settings, "no_such_field", "x"));
        assertEquals("x", store.readFieldOr(settings, "selected_profile_id", "x"));
        assertTrue(store.hasField(settings, "keyboard_type"));
        assertFalse(store.hasField(settings, "no_such_field"));

        // Records the key of each listener callback, so the count shows how many setValue calls
        // notified.
        List<String> changed = new ArrayList<>();
        List<SharedPreferences.OnSharedPreferenceChangeListener> listeners =
                Collections.singletonList((prefs, key) -> changed.add(key));
        // setValue converts the text to the field's type: "2" becomes Integer 2 and the unparsable
        // "two" becomes 0, not an error.
        store.setValue(settings, "keyboard_type", "2", null, listeners);
        assertEquals(Integer.valueOf(2), settings.getKeyboardType());
        store.setValue(settings, "keyboard_type", "two", null, listeners);
        assertEquals(Integer.valueOf(0), settings.getKeyboardType());
        store.setValue(settings, "language", "ru", null, listeners);
        assertEquals("ru", settings.getLanguage());
        // Three setValue calls gave three notifications, and toMap keys fields by their upper-case
        // name.
        assertEquals(3, changed.size());
        assertEquals("ru", store.toMap(settings).get("LANGUAGE"));
        // null clears a field
        store.setValue(settings, "language", null, null, listeners);
        assertNull(settings.getLanguage());
    }

    @Test
    public void theCurrentProfileIsTheSelectedOneOrTheFirst() {
        // Building AppConfig loads the current profile; with no profiles stored it creates and
        // stores one, so the id is already set.
        AppConfig config = new AppConfig(RuntimeEnvironment.getApplication(), store);
        // no profiles: one is created and stored
        Long createdId = config.currentProfile.getId();
        assertNotNull(createdId);
        Profile second = ProfileManager.createProfile("second");
        store.insert(second);
        // With two profiles and none selected, a new AppConfig picks the first one, the created
        // profile.
        assertEquals(createdId, new AppConfig(RuntimeEnvironment.getApplication(), store).currentProfile.getId());

        config.setCurrentProfile(second);
        // The selection is persisted, so a new AppConfig picks the second profile.
        assertEquals(second.getId(), new AppConfig(RuntimeEnvironment.getApplication(), store).currentProfile.getId());
        // After the selected profile is deleted, loadProfile falls back to the remaining first
        // profile.
        store.delete(second);
        config.loadProfile();
        assertEquals(createdId, config.currentProfile.getId());
    }
}
