/*
 * Keeps each profile's background tasks in a static map keyed by profile id. Tasks are loaded from
 * each profile's stored Base64 data when the service is created, all of them are run, and they are
 * written back when the service is destroyed. Loading must finish before runAllTasks and before
 * any save, since saving reads the map. Because the map is static, every instance shares it, and
 * each onCreate empties it again.
 */
package com.telvovia.stbemu.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import unnamed.AppModuleComponentImpl;
import unnamed.DatabaseHolder;
import unnamed.IoUtils;
import unnamed.Profile;
import unnamed.RecordStore;
import unnamed.ProfileTask;
import unnamed.ServiceRegistry;
import unnamed.AppLog;
import unnamed.Stream;

/**
 * This service is responsible for running and restoring the background tasks stored per profile.
 */
public class TaskSchedulerService extends Service {

    public static final Map<Long, HashSet<ProfileTask>> tasksByProfile = new HashMap<>();
    public DatabaseHolder profiles;

    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return null
        return null;
    }

    @Override
    public void onCreate() {
        profiles = ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get();
        tasksByProfile.clear();
        for (Profile profile : ((RecordStore) this.profiles).query(Profile.class)) {
            String tasksData = profile.getTasksData();
            ObjectInputStream objectInputStream = null;
            try {
                objectInputStream = new ObjectInputStream(
                        new ByteArrayInputStream(
                                Base64.decode(tasksData, Base64.DEFAULT)));
                // The stored text must be Base64 of a serialized HashSet; any other object fails
                // the cast with a RuntimeException and is handled like unreadable data.
                tasksByProfile.put(profile.getId(), (HashSet<ProfileTask>)
                        objectInputStream.readObject());
            } catch (IOException | ClassNotFoundException | RuntimeException e) {
                // Data that cannot be decoded or read is replaced by an empty set and saved at
                // once, overwriting the profile's stored tasks with a readable empty entry.
                tasksByProfile.put(profile.getId(), new HashSet<>());
                saveTasks(profile);
            } finally {
                IoUtils.closeQuietly(objectInputStream);
            }
        }
        runAllTasks();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and so reloads and reruns the tasks.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        saveAllTasks();
    }

    public final void saveTasks(Profile profile) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(baos);
            // A profile with no entry in the map stores a serialized null; an I/O failure while
            // serializing is logged.
            objectOutputStream.writeObject(tasksByProfile.get(profile.getId()));
            profile.setTasksData(new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT)));
            ((RecordStore) profiles).save(profile);
        } catch (IOException e) {
            AppLog.root.error(e);
        } finally {
            IoUtils.closeQuietly(objectOutputStream);
        }
    }

    public void saveAllTasks() {
        Stream.of(((RecordStore) profiles).query(Profile.class))
                .forEach((Consumer<Profile>) this::saveTasks);
    }

    /**
     * Synchronized so overlapping calls on one instance never run tasks at the same time. Null
     * entries, sets and tasks are skipped. A NullPointerException thrown from a task is logged and
     * ends this run, so tasks later in the iteration do not execute.
     */
    public final synchronized void runAllTasks() {
        try {
            Stream.of(tasksByProfile.entrySet())
                    .filter((Predicate<Map.Entry>) entry -> entry != null)
                    .map((Function) (Function<Map.Entry<?, HashSet>, HashSet>) Map.Entry::getValue)
                    .filter((Predicate<HashSet>) set -> set != null)
                    .flatMap((Function) (Function<HashSet, Stream>) Stream::of)
                    .filter((Predicate<ProfileTask>) task -> task != null)
                    .forEach((Consumer<ProfileTask>) ProfileTask::execute);
        } catch (NullPointerException e) {
            AppLog.root.error(e);
        }
    }
}
