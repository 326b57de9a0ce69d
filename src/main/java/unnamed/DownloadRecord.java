/*
 * Records a stream from url into fileName by running an external binary between startTime and
 * stopTime, and reports state changes through stateSubject. scheduleStart waits until startTime,
 * then runFfmpeg installs the binary if needed, starts it on the IO scheduler and calls
 * scheduleStop, which cancels it at stopTime through stop. The run's result arrives through the
 * subscribe callbacks or through onDone and onError. The fields from id to stopTime are mapped by
 * Gson; the transient ones hold runtime handles.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.annotations.SerializedName;
import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DownloadRecord implements IRecord, ProcessResult {
    @SerializedName("id")
    public int id;

    @SerializedName("state")
    public int state;

    @SerializedName("errorCode")
    public int errorCode;

    @SerializedName("fileName")
    public String fileName;

    @SerializedName("url")
    public String url;

    @SerializedName("startTime")
    public long startTime;

    @SerializedName("stopTime")
    public long stopTime;

    /**
     * Transient, so Gson leaves these out of the serialized form.
     */
    public transient EventBus<Integer> stateSubject = new EventBus<>();
    public transient EventBus<RecordProgress> progressSubject = new EventBus<>();

    public final transient Context context;

    /**
     * Handle for the running process subscription; runFfmpeg cancels an earlier one before
     * starting again, and stop cancels it.
     */
    public transient DisposableHandle ffmpegTask = null;
    public transient DisposableHandle stopTask = null;

    public DownloadRecord(Context context) {
        this.context = context;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void scheduleStart() {
        // A start time in the past is clamped to a zero delay so the run starts at once; a
        // startTime 5000 ms ago gives a delay of 0.
        long delay = startTime - (new Date()).getTime();
        if (delay < 0) {
            delay = 0;
        }
        // State 1 is set and published before the delayed run, which later moves it to 2.
        state = 1;
        getStateSubject().publish(1);

        IoScheduler.defaultScheduler().createWorker().schedule(this::runFfmpeg, delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public long getStopTime() {
        return stopTime;
    }

    @Override
    public EventBus<RecordProgress> getProgressSubject() {
        return progressSubject;
    }

    @Override
    public void pause() {
        state = 2;
        errorCode = 0;
    }

    @Override
    public void resume() {
        state = 1;
        errorCode = 0;
        getStateSubject().publish(2);
    }

    @Override
    public int getId() {
        return id;
    }

    public final void scheduleStop() {
        // Only one stop timer is kept: a pending one is cancelled before a new one is scheduled.
        if (stopTask != null && !stopTask.isDone()) {
            stopTask.cancel();
        }

        // A stopTime of 0 or less means no timed stop; a stopTime already past gives delay 0, so
        // stop runs at once.
        if (stopTime > 0) {
            long delay = stopTime - (new Date()).getTime();

            stopTask = IoScheduler.io()
                    .scheduleDirect(() -> stop(), (delay > 0 ? delay : 0), TimeUnit.MILLISECONDS);
        }
    }

    public int runFfmpeg() {
        state = 2;
        errorCode = 0;

        // Cancelling the earlier subscription disposes it, which calls requestQuit on its
        // processor.
        if (ffmpegTask != null) {
            ffmpegTask.cancel();
        }

        final String outFile = fileName;

        String binaryPath = context.getFilesDir().getPath() + "/ffmpeg";
        StringBuilder args = new StringBuilder()
                .append(" ").append("-loglevel").append(" ").append("info")
                .append(" ").append("-vcodec").append(" ").append("copy")
                .append(" ").append("-acodec").append(" ").append("copy")
                .append(" ").append("-y");

        // The command line is -i with the url, then the copy options for video and audio with -y
        // to overwrite, then the output file, so streams are copied and not re-encoded.
        MediaProcessor recorder = new MediaProcessor(binaryPath, context, String.format("-i %s %s %s", url, args.toString(), outFile));
        // Set before the run so the processor can report back through onDone and onError.
        recorder.resultCallback = this;

        // Install the bundled ffmpeg binary when it is missing or not executable
        File binary = new File(recorder.binaryPath);
        if (!binary.exists() || !binary.canExecute()) {
            BinaryInstaller.copyAsset(recorder.context, "bin/ffmpeg", recorder.binaryPath);
            BinaryInstaller.makeExecutable(recorder.binaryPath);
        }

        // Subscribing publishes state 2; an error sets state 3 with code -7 and publishes -1;
        // completion sets state 4 and publishes 3; disposing calls requestQuit.
        ffmpegTask = EventSource
                .create((EventSourceOnSubscribe<?>) recorder::run)
                .subscribeOn(IoScheduler.io())
                .doOnSubscribe(subscription -> {
                    getStateSubject().publish(2);
                })
                .doOnDispose((Action) recorder::requestQuit)
                .subscribe(NoOpConsumer.INSTANCE, error -> {
                    AppLog.root.error(error);
                    state = 3;
                    errorCode = -7;
                    getStateSubject().publish(-1);
                },
                () -> {
                    state = 4;
                    errorCode = 0;
                    getStateSubject().publish(3);
                });
        // the stop may come at once (an end time already past): it needs the task to cancel
        scheduleStop();

        return 0;
    }

    @Override
    public int stop() {
        // State 4 is set first, even when no task exists; stop always returns 4.
        state = 4;
        errorCode = 0;
        if (ffmpegTask != null) {
            if (ffmpegTask.isDone()) {
                AppLog.root.warn("Trying to stop task that is already stopped", new Object[0]);
            }
            ffmpegTask.cancel();
        } else {
            AppLog.root.warn("Record instance not found!", new Object[0]);
        }

        return 4;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        return String.format("%s@%s {id: %d, state: %d, errorCode: %d, fileName: %s, url: %s, start: %d, stop: %d}",
                DownloadRecord.class.getSimpleName(),
                this.hashCode(),
                id, state, errorCode, fileName, url, startTime, stopTime
        );
    }

    /**
     * With reschedule false the time is only stored, and an existing stop timer keeps its old
     * delay.
     */
    public void setStopTime(long timestamp, boolean reschedule) {
        this.stopTime = timestamp;
        if (reschedule) {
            scheduleStop();
        }
    }

    @Override
    public void onDone(int state) {
        this.state = 4;
        this.errorCode = 0;
        getStateSubject().publish(3);
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets state 3 and publishes -1, keeping the given code as errorCode.
     */
    public final void fail(int err) {
        this.state = 3;
        this.errorCode = err;
        getStateSubject().publish(-1);
    }

    @Override
    public EventBus<Integer> getStateSubject() {
        return stateSubject;
    }

    @Override
    public void onError(int code, String message, String stderr) {
        // Codes 1 and 3 map to error -7, 2 to -10, 10 to -8 and 11 to 5; any other code sets error
        // 0 and still publishes -1. For example, code 10 leaves state 3 with errorCode -8.
        this.state = 3;

        switch (code) {
            case 1:
                fail(-7);
                break;
            case 2:
                fail(-10);
                break;
            case 3:
                fail(-7);
                break;
            case 10:
                fail(-8);
                break;
            case 11:
                fail(5);
                break;
            default:
                this.state = 3;
                this.errorCode = 0;
                getStateSubject().publish(-1);
        }
    }
}
