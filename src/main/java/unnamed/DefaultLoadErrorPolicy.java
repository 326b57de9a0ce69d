/*
 * Decides how load errors are handled: how long a failed resource is excluded, how long to wait
 * before a retry, and how many retries a load gets.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Default implementation of {@link LoadErrorPolicy}.
 */
public class DefaultLoadErrorPolicy implements LoadErrorPolicy {

  public final int minimumLoadableRetryCount;

  public DefaultLoadErrorPolicy() {
    this.minimumLoadableRetryCount = -1;
  }


  /**
   * Only HTTP 404 and 410 responses exclude the resource, for 60000 ms; any other error returns
   * the unset time.
   */
  @Override
  public long getBlacklistDurationMs(int dataType, long loadDurationMs, IOException exception,
                                     int errorCount) {
    // -9223372036854775807L marks an unset time
    return exception instanceof HttpSource.InvalidResponseCodeException
        && (((HttpSource.InvalidResponseCodeException) exception).responseCode == 404
            || ((HttpSource.InvalidResponseCodeException) exception).responseCode == 410)
        ? 60000L
        : -9223372036854775807L;
  }

  @Override
  public long getRetryDelayMs(int dataType, long loadDurationMs, IOException exception,
                             int errorCount) {
    // Malformed data, missing files and unexpected load errors get no retry (unset time); other
    // errors wait one second per earlier error, capped at 5000 ms: error 1 gives 0, error 3 gives
    // 2000 and error 8 gives 5000.
    return exception instanceof MalformedDataException
        || exception instanceof FileNotFoundException
        || exception instanceof TaskLoader.UnexpectedLoadException
        ? -9223372036854775807L : Math.min((errorCount - 1) * 1000, 5000);
  }

  @Override
  public int getMinimumLoadableRetryCount(int dataType) {
    // -1, set by the only constructor, means use the per-type default: 6 for data type 7 and 3 for
    // every other type.
    return minimumLoadableRetryCount == -1
        ? (dataType == 7 ? 6 : 3) : minimumLoadableRetryCount;
  }
}
