package unnamed;

import android.content.Context;

/**
 * runCommand blocks the calling thread until the process exits.
 */
public class ShellCommandRunner implements ShellRunner {
    public Context context;
    public final ContextHolder outputParser;

    public ShellCommandRunner(Context context, ContextHolder outputParser) {
        this.context = context;
        this.outputParser = outputParser;
    }

    public boolean runCommand(String command) {
        boolean success;
        try {
            Process process = Runtime.getRuntime().exec(command);
            process.waitFor();
            int exitValue = process.exitValue();
            // Only exit code 0 counts as success; any exception is logged and reported as failure.
            if (exitValue == 0) {
                success = true;
            } else {
                // the error output is read, but its text is not used
                ((ResourceContext) this.outputParser).read(process.getErrorStream());
                success = false;
            }
        } catch (Exception e) {
            AppLog.root.error(e);
            success = false;
        }
        return success;
    }

    /**
     * Volume is not supported: this always reports 0 and ignores new values.
     */
    public float getVolume() {
        return 0.0f;
    }

    public void setVolume(float volumeRatio) {
    }
}
