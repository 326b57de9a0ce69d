/*
 * Lazily created singleton that asks the Play install referrer service for the referrer in the
 * background and lets callers wait for the answer. Construction queues a ReferrerRequestRunnable
 * on Prefs.instance. requestReferrer counts and stores the attempt, then connects an
 * InstallReferrerClient whose ReferrerStateListener receives the fetcher, the client and the start
 * time. awaitReferrer blocks on a one-shot latch for a bounded time and returns whatever
 * referrerDetails holds at that point.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Fetches the install referrer from the Play Store.
 * <p/>
 * Use {@link #getInstance} to get the shared instance.
 */
public final class InstallReferrerFetcher {

  /**
   * Set only inside the synchronized getInstance, so concurrent first calls create a single
   * fetcher.
   */
  public static InstallReferrerFetcher instance;
  /**
   * Volatile so that a value stored on another thread is seen by awaitReferrer callers; null until
   * something sets it.
   */
  public volatile InstallReferrerDetails referrerDetails;
  /**
   * Incremented on each request and written to the install_referrer_attempts preference straight
   * away.
   */
  public int attempts;
  /**
   * A count of one: once it is counted down, every later awaitReferrer returns immediately.
   */
  public final CountDownLatch latch = new CountDownLatch(1);

  public static synchronized InstallReferrerFetcher getInstance(Context context) {
    if (instance == null) {
      // Keeps the application context rather than the caller's context.
      instance = new InstallReferrerFetcher(context.getApplicationContext());
    }

    return instance;
  }

  public InstallReferrerFetcher(final Context context) {
    // The referrer is requested in the background
    Prefs.instance.runAsync(new ReferrerRequestRunnable(this, context));
  }

  public static void requestReferrer(InstallReferrerFetcher fetcher, final Context context) {
    fetcher.attempts++;
    Prefs.apply(Prefs.instance.store().edit().putInt("install_referrer_attempts", fetcher.attempts));

    try {
      final long callStart = SystemClock.elapsedRealtime();
      final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
      referrerClient.startConnection(new ReferrerStateListener(fetcher, referrerClient, callStart));
      // Recorded as present only after startConnection returns without throwing.
      EventTracker.getInstance().track(EventTracker.createEvent(InstallReferrerResult.REFERRER_DEP_PRESENT));
    } catch (Throwable e) {
      // Class-loading errors mean the referrer library is not on the classpath and are tracked as
      // such; every failure, these included, is also passed to ActivityLauncher.logError.
      if (e instanceof NoClassDefFoundError || e instanceof ClassNotFoundException) {
        EventTracker.getInstance().track(EventTracker.createEvent(InstallReferrerResult.REFERRER_DEP_NOT_PRESENT));
        Log.println(Log.ERROR, "AppBrain",
            "Couldn't find dependency. Please check https://bit.ly/2LjzK2N for the correct AppBrain SDK setup.");
      }
      ActivityLauncher.logError(ErrorKind.INSTALL_REFERRER, e.toString());
    }
  }

  /**
   * Waits at most maxWaitTime and then returns the current referrerDetails, which can be null. If
   * interrupted, it restores the thread's interrupt flag and returns the same way.
   */
  public final InstallReferrerDetails awaitReferrer(int maxWaitTime, TimeUnit timeUnit) {
    SystemClock.elapsedRealtime();
    try {
      latch.await(maxWaitTime, timeUnit);
    } catch (InterruptedException e) {
      new StringBuilder("Getting install referrer timed out after ").append(maxWaitTime)
          .append(" ").append(timeUnit);
      Thread.currentThread().interrupt();
    }
    SystemClock.elapsedRealtime();
    return referrerDetails;
  }

  /**
   * Immutable holder for the referrer string and its click and install-begin timestamps, stored as
   * int.
   */
  public static final class InstallReferrerDetails {

    public final String referrer;

    public final int referrerClickTimestamp;

    public final int installBeginTimestamp;

    public InstallReferrerDetails(String referrer, long referrerClickTimestamp, long installBeginTimestamp) {
      this.referrer = referrer;
      this.referrerClickTimestamp = (int) referrerClickTimestamp;
      this.installBeginTimestamp = (int) installBeginTimestamp;
    }

    @Override
    public final String toString() {
      return "InstallReferrerDetails{" +
          "installReferrer='" + referrer + '\'' +
          ", referrerClickTimestamp=" + referrerClickTimestamp +
          ", installBeginTimestamp=" + installBeginTimestamp +
          '}';
    }
  }
}
