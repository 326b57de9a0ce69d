package unnamed;

/**
 * How a MediaProcessor run ended: done, or failed with the process's exit code and its output.
 */
public interface ProcessResult {
    void onDone(int state);

    void onError(int code, String message, String stderr);
}
