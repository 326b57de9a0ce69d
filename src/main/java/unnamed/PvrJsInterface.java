/*
 * Gives the page's JavaScript the recording calls, backed by MagPvrService. The constructor binds
 * the service through the application context. Until the connection callback stores the service,
 * CreateTask answers -1 and findTask finds nothing. GetTaskByID, ChangeEndTime and RemoveTask all
 * look tasks up through findTask. findTask scans the service's task list while holding a lock on
 * that list, and GetAllTasks holds the same lock while it copies the list. destroy unbinds the
 * same connection through the same application context.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.pvr.MagPvrService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The page's pvrManager: schedules recordings (DownloadRecord) in MagPvrService, which it binds.
 * Times are UTC seconds; CreateTask answers the new task id, or a negative error code.
 */
public class PvrJsInterface extends JavascriptBridge {
    public MagPvrService service;

    /**
     * Tracks the binding: it sets service on connect and clears it on disconnect, so the other
     * methods test service for null before they use it.
     */
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A binder of any other type leaves service unset, and the calls keep failing with -1
            // or no task.
            if (!(binder instanceof MagPvrService.LocalBinder)) return;
            service = ((MagPvrService.LocalBinder) binder).getService();
            Activity activity = getActivity();
            if (activity != null) {
                // A weak reference lets the service reach the activity without keeping it alive
                // after the activity is destroyed.
                service.activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public PvrJsInterface(PlaybackFeature component) {
        super(component);
        // Binding through the application context ties the binding to the application rather than
        // to one activity. BIND_AUTO_CREATE starts the service if it is not running.
        Context context = getContext().getApplicationContext();
        context.bindService(new Intent(context, MagPvrService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @JavascriptInterface
    public String CreateTask(String url, String fileName, String startTime, String endTime) {
        if (service == null) {
            return "-1";
        }
        DownloadRecord record = new DownloadRecord(getContext().getApplicationContext());
        record.url = url;
        // getDisplayName rewrites the page's path. The stored fileName is the rewritten one, and
        // RemoveTask later deletes that path.
        record.fileName = ((StorageManager) getHandler()).getDisplayName(fileName);
        if (record.fileName.equals(fileName)) {
            // not inside one of the box's folders (the mounts of StorageManager)
            return "-1";
        }
        try {
            // The page sends seconds and the record takes milliseconds; for example, "60" becomes
            // 60000.
            record.setStartTime(Long.parseLong(startTime) * 1000L);
            record.setStopTime(Long.parseLong(endTime) * 1000L, false);
        } catch (NumberFormatException e) {
            // The error codes are -1 when there is no service or the folder is not allowed, and -2
            // when either time is not a whole number.
            return "-2";
        }
        // The task is added to the service before its start is scheduled, and its id is read last.
        // The page passes that id back to GetTaskByID, ChangeEndTime and RemoveTask.
        service.addTask(record);
        record.scheduleStart();
        return String.valueOf(record.getId());
    }

    @JavascriptInterface
    public String GetAllTasks() {
        List<PvrTask> tasks;
        // The copy is taken under the list's lock, so the JSON is written from a snapshot rather
        // than from the live list.
        synchronized (service.getTasks()) {
            tasks = new ArrayList<>(service.getTasks());
        }
        return JsonUtil.INSTANCE.toJson(tasks);
    }

    @JavascriptInterface
    public String GetTaskByID(String id) {
        DownloadRecord record = findTask(id);
        // An unknown id, or no service, yields an empty JSON object instead of null.
        return record == null ? "{}" : JsonUtil.INSTANCE.toJson(record);
    }

    @JavascriptInterface
    public int ChangeEndTime(String id, String endTime) {
        DownloadRecord record = findTask(id);
        if (record == null) {
            return -1;
        }
        // Unlike CreateTask, this call passes true to setStopTime, and a non-numeric endTime is
        // not caught here.
        record.setStopTime(Long.parseLong(endTime) * 1000L, true);
        return 0;
    }

    /**
     * removeType 0 keeps the recorded file, any other value deletes it too.
     */
    @JavascriptInterface
    public void RemoveTask(String id, int removeType) {
        DownloadRecord record = findTask(id);
        if (record == null) {
            return;
        }
        // The task is removed from the service before its file is deleted. removeType 0 leaves the
        // file on disk.
        service.removeTask(record);
        if (removeType != 0) {
            new File(record.fileName).delete();
        }
    }

    /**
     * Ids are compared as decimal strings, so "7" matches task 7 but "07" matches nothing.
     */
    public DownloadRecord findTask(String id) {
        if (service == null) {
            return null;
        }
        synchronized (service.getTasks()) {
            for (PvrTask task : service.getTasks()) {
                if (String.valueOf(task.getId()).equals(id)) {
                    return (DownloadRecord) task;
                }
            }
        }
        return null;
    }

    @Override
    public void destroy() {
        // Unbinding uses the application context that the constructor bound with, which Android
        // requires.
        getContext().getApplicationContext().unbindService(connection);
    }
}
