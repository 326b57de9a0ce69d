package unnamed;

public interface CrashReporter2 {
    boolean isReady();
    void onLoadingChanged(boolean loading);

    void onError(Throwable t);
}
