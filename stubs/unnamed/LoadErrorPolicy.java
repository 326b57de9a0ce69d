// Stand-in for ExoPlayer 2.10 (LoadErrorHandlingPolicy, under the name the code uses). Called members only.
package unnamed;

import java.io.IOException;

public interface LoadErrorPolicy {
    long getBlacklistDurationMs(int dataType, long loadDurationMs, IOException exception, int errorCount);

    long getRetryDelayMs(int dataType, long loadDurationMs, IOException exception, int errorCount);

    int getMinimumLoadableRetryCount(int dataType);
}
