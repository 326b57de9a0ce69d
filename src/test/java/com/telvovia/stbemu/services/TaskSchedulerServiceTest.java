/*
 * Profiles keep their tasks as Base64 text of a Java-serialized HashSet of ProfileTask. The tests
 * write that data with the same encoding, insert profiles, create TaskSchedulerService and then
 * decode what the store holds. Creating the service runs each decoded task, fills the static
 * tasksByProfile map by profile id and writes an empty set for a profile without data. Destroying
 * it saves the sets back. Data that cannot be deserialized yields an empty set in both the map and
 * the store.
 */
package com.telvovia.stbemu.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;

import unnamed.DatabaseHolder;
import unnamed.Profile;
import unnamed.ProfileTask;
import unnamed.ServiceRegistry;

/** J30: the scheduler restores each profile's tasks, runs them and saves the sets back. */
@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerServiceTest {

    /**
     * A static nested class, so serializing it does not pull in an enclosing test instance; its
     * name field survives the round trip and identifies the saved copy.
     */
    public static class CountingTask implements ProfileTask {
        /**
         * Static and therefore not serialized: one counter shared by every copy, which the test
         * resets before creating the service.
         */
        static int runs;
        final String name;

        CountingTask(String name) {
            this.name = name;
        }

        @Override
        public void execute() {
            runs++;
        }
    }

    /**
     * Closing the ObjectOutputStream flushes it before the bytes are read; Base64.DEFAULT inserts
     * line breaks, and decode uses the same flags.
     */
    private static String encode(HashSet<ProfileTask> tasks) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(tasks);
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Reverses encode; the cast is unchecked because readObject returns Object.
     */
    @SuppressWarnings("unchecked")
    private static HashSet<ProfileTask> decode(String data) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)))) {
            return (HashSet<ProfileTask>) in.readObject();
        }
    }

    @Test
    public void runsStoredTaskAndSavesSetsBack() throws Exception {
        DatabaseHolder store = ServiceRegistry.session.getRecordStore();
        HashSet<ProfileTask> tasks = new HashSet<>();
        tasks.add(new CountingTask("record"));
        Profile withTask = new Profile();
        withTask.setName("with task");
        withTask.setTasksData(encode(tasks));
        Long withTaskId = store.insert(withTask);
        Profile empty = new Profile();
        empty.setName("no tasks");
        Long emptyId = store.insert(empty);
        // The counter is reset after the inserts, so only runs started by the service are counted.
        CountingTask.runs = 0;

        // create() runs onCreate, which restores and runs the tasks before returning.
        ServiceController<TaskSchedulerService> controller = Robolectric.buildService(TaskSchedulerService.class).create();

        // One profile holds one task, so exactly one execute call is expected.
        assertEquals(1, CountingTask.runs);
        // a profile without tasks data starts with an empty set, saved at once
        assertTrue(TaskSchedulerService.tasksByProfile.get(emptyId).isEmpty());
        assertTrue(decode(store.loadById(Profile.class, emptyId).getTasksData()).isEmpty());

        // Destroying the service saves the sets back, and the stored set still holds the single
        // task named "record".
        controller.destroy();
        HashSet<ProfileTask> saved = decode(store.loadById(Profile.class, withTaskId).getTasksData());
        assertEquals(1, saved.size());
        assertEquals("record", ((CountingTask) saved.iterator().next()).name);
    }

    @Test
    public void unreadableTasksDataGivesEmptySet() throws Exception {
        DatabaseHolder store = ServiceRegistry.session.getRecordStore();
        Profile broken = new Profile();
        broken.setName("broken");
        // Valid Base64 that is not a serialized object stream, so reading it fails and the service
        // must fall back to an empty set and store that.
        broken.setTasksData(Base64.encodeToString("not a set".getBytes(), Base64.DEFAULT));
        Long id = store.insert(broken);

        Robolectric.buildService(TaskSchedulerService.class).create();

        assertNotNull(TaskSchedulerService.tasksByProfile.get(id));
        assertTrue(decode(store.loadById(Profile.class, id).getTasksData()).isEmpty());
    }
}
