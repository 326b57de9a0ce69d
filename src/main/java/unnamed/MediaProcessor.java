/*
 * Launches an external program, streams its merged output line by line to an Rx emitter, and
 * reports the exit through completion or a callback. requestQuit may arrive from another thread at
 * any time; the volatile flag and process field let run() and requestQuit see each other's writes.
 */
package unnamed;

import android.content.Context;

import io.reactivex.ObservableEmitter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the program at binaryPath with the given arguments: each output line is emitted, a zero
 * exit completes, another exit code goes to resultCallback.onError; after requestQuit it reports nothing.
 */
public class MediaProcessor {
    public final String binaryPath;
    public final Context context;
    public final String args;
    public ProcessResult resultCallback;
    public volatile Process process;
    public volatile boolean quitRequested;

    public MediaProcessor(String binaryPath, Context context, String args) {
        this.binaryPath = binaryPath;
        this.context = context;
        this.args = args;
    }

    public void run(ObservableEmitter<Object> emitter) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(binaryPath);
        // Splits on runs of whitespace, so an argument containing spaces becomes several; an empty
        // args string yields one empty argument.
        for (String arg : args.trim().split("\\s+")) {
            command.add(arg);
        }
        // Merging stderr into stdout lets one reader drain both, so the child cannot stall on a
        // full error pipe.
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Checked after start, so a quit that arrived before process was assigned still stops the
        // child.
        if (quitRequested) {
            process.destroy();
        }
        StringBuilder output = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Every line is kept for the failure callback, including lines not emitted after
                // disposal.
                output.append(line).append('\n');
                if (!emitter.isDisposed()) {
                    emitter.onNext(line);
                }
            }
        }
        // After a quit, nothing is reported, whatever the exit code.
        if (quitRequested) {
            return;
        }
        int code = process.waitFor();
        if (emitter.isDisposed()) {
            return;
        }
        // A nonzero code with no callback set ends without any signal to the emitter.
        if (code == 0) {
            emitter.onComplete();
        } else if (resultCallback != null) {
            resultCallback.onError(code, "exit code " + code, output.toString());
        }
    }

    public void requestQuit() {
        quitRequested = true;
        Process p = process;
        if (p != null) {
            p.destroy();
        }
    }
}
