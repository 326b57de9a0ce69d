/*
 * Runs a full round trip through the store: it writes a profile with portal data and a channel
 * setting, a remote with two keys, two update records with news, a change to settings row 1 and an
 * insert inside a transaction. It then closes the helper and reads everything back through a
 * second DataSource on the same database. The reads cover equality, greater-than and not-in
 * conditions, child lists loaded through relations, and deletes by entity, by id and by list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telvovia.stbemu.core.db.impl.models.DBPortalDataDao;
import com.telvovia.stbemu.core.db.impl.models.DBProfileDao;
import com.telvovia.stbemu.core.db.impl.models.DBRcKeyDao;
import com.telvovia.stbemu.core.db.impl.models.DBRemoteControlDao;
import com.telvovia.stbemu.core.db.impl.models.DBUpdateDao;
import com.telvovia.stbemu.core.db.impl.models.DBUpdateNewsDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** J24: the app's store keeps profiles, remotes, updates and settings in stbemu.db. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataSourceTest {

    @Test
    public void storesQueriesDeletesAndReadsBackAfterReopen() {
        Application app = RuntimeEnvironment.getApplication();
        DataSource store = new DataSource(app);

        // a profile with portal data and a channel setting
        Profile profile = new Profile();
        profile.setUuid("uuid-1");
        profile.setName("Home");
        profile.setPortalUrl("http://127.0.0.1:8080/c/");
        // insert returns the new row id, which the child rows below use as their foreign key.
        Long profileId = store.insert(profile);
        assertNotNull(profileId);
        store.insert(new PortalDataEntity(null, profileId, "fav", "1,2,3"));
        store.insert(new ChannelSettings(null, profileId, 7, 1, "exo"));
        profile.setName("Home 2");
        // update returns the entity's id once the row is written.
        assertEquals(profileId, store.update(profile));

        // remote control with keys
        RemoteControl remote = new RemoteControl();
        remote.setName("aml_keypad");
        Long remoteId = store.insert(remote);
        // Both keys share code 66 and differ only in the long-press flag, which the later query
        // uses to pick one.
        store.insert(new RemoteKey(null, 66, "BTN_OK", false, true, remoteId));
        store.insert(new RemoteKey(null, 66, "APP_ACTION_MENU", true, true, remoteId));

        // updates with news
        UpdateRecord older = new UpdateRecord(null, 100L, false, "k1", "pro", "tv", 10L, "h1", 1, "1.0", false);
        // Version ids 100 and 200 lie on either side of the 150 threshold queried below, and
        // hashes h1 and h2 feed the not-in check.
        UpdateRecord newer = new UpdateRecord(null, 200L, false, "k2", "pro", "tv", 20L, "h2", 2, "2.0", false);
        // Saving both records first gives newer the id that the news row refers to.
        store.save(older);
        store.save(newer);
        UpdateNewsRecord news = new UpdateNewsRecord();
        news.setUpdate(newer);
        news.setLanguage("en");
        news.setText("New player");
        store.save(news);

        // the settings row 1, created with the database
        AppSettings settings = store.loadById(AppSettings.class, 1L);
        settings.setLastCheckTimestamp(1234L);
        store.update(settings);

        // a transaction
        store.getSession().runInTx(() -> store.insert(new RemoteControl(null, "sun7i-ir", "")));

        // opening the same database again
        store.openHelper.close();
        // The values asserted below come from the database as read through this new store.
        DataSource reopened = new DataSource(app);

        Profile loaded = reopened.findFirst(Profile.class, DBProfileDao.Properties.Uuid.eq("uuid-1"));
        assertEquals("Home 2", loaded.getName());
        assertEquals("http://127.0.0.1:8080/c/", loaded.getPortalUrl());
        // The child lists resolve through the reopened store's session.
        assertEquals("1,2,3", loaded.getDbPortalDataList().get(0).value);
        assertEquals("exo", loaded.getDbChannelList().get(0).getPlayer());
        assertEquals(1, reopened.findAll(PortalDataEntity.class, DBPortalDataDao.Properties.ProfileId.eq(profileId)).size());

        RemoteControl loadedRemote = reopened.findFirst(RemoteControl.class, DBRemoteControlDao.Properties.Name.eq("aml_keypad"));
        // Both inserted keys come back through the remote's relation.
        assertEquals(2, loadedRemote.getKeys().size());
        RemoteKey longPress = reopened.findFirst(RemoteKey.class, DBRcKeyDao.Properties.RemoteControlId.eq(remoteId),
                DBRcKeyDao.Properties.Is_long_press.eq(true));
        assertEquals("APP_ACTION_MENU", longPress.getAction());
        assertEquals(2, reopened.loadAll(RemoteControl.class).size());

        // The three conditions combine: version above 150, flavor "pro" and not ignored, so only
        // the record with version 200 matches.
        List<UpdateRecord> newerThan150 = reopened.findAll(UpdateRecord.class, DBUpdateDao.Properties.Version_id.gt(150L),
                DBUpdateDao.Properties.Flavor.eq("pro"), DBUpdateDao.Properties.Is_ignored.eq(false));
        assertEquals(1, newerThan150.size());
        assertEquals("2.0", newerThan150.get(0).getVersionName());
        // the update check prunes the records whose hash the server no longer lists
        assertEquals(1, reopened.findAll(UpdateRecord.class, DBUpdateDao.Properties.Hash.notIn(Arrays.asList("h1", "h9"))).size());
        UpdateNewsRecord loadedNews = reopened.findFirst(UpdateNewsRecord.class,
                DBUpdateNewsDao.Properties.UpdateId.eq(newer.getId()), DBUpdateNewsDao.Properties.Lang.eq("en"));
        assertEquals("New player", loadedNews.getText());

        assertEquals(Long.valueOf(1234L), reopened.loadById(AppSettings.class, 1L).getLastCheckTimestamp());

        // deletes
        reopened.delete(loadedNews);
        reopened.deleteById(UpdateRecord.class, older.getId());
        reopened.deleteAll(loadedRemote.getKeys());
        assertTrue(reopened.loadAll(UpdateNewsRecord.class).isEmpty());
        assertEquals(Arrays.asList(newer.getId()), Arrays.asList(reopened.loadAll(UpdateRecord.class).get(0).getId()));
        assertTrue(reopened.loadAll(RemoteKey.class).isEmpty());
        assertNull(reopened.loadById(UpdateRecord.class, older.getId()));
        reopened.openHelper.close();
    }
}
