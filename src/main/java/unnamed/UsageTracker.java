/*
 * Tracks how long the app is in the foreground, using the set of resumed activities as the signal.
 * The first activity resumed opens a timed span and may start a new session; the last one paused
 * closes the span, adds it to the session and lifetime totals, and persists the lifetime total in
 * the background. fillStats copies the session start, session foreground time and lifetime total
 * into a payload builder when tracking is on. Times come from elapsedRealtime, while the session
 * start is wall-clock time; the public entry points are synchronized to keep these counters
 * consistent.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.Set;

public final class UsageTracker {
     public final Set<Activity> activities = new HashSet<>();
     public final SerialTaskQueue lock = new SerialTaskQueue();
     public volatile boolean tracking;
     /**
      * -1 means the lifetime total has not yet been loaded from preferences; accumulate loads it
      * on first use.
      */
     public volatile long totalMillis = -1;
     public long sessionStartMillis;
     public long foregroundMillis;
     /**
      * Start of the open foreground span, or -1 while in the background.
      */
     public long lastResumedAt = -1;
     
     /**
      * Time the app went to the background, or -1 while in the foreground or before any pause.
      */
     public long pausedAt = -1;
     
     /**
      * Adds the time since lastResumedAt to both counters and then moves the span start to now, so
      * a later call does not count the same interval twice; e.g. resumed at 10000 and called at
      * 13000 adds 3000. It needs lastResumedAt to hold a real time, which is true while an
      * activity is resumed.
      */
     public final void accumulate(long elapsedMillis) {
          this.foregroundMillis = this.foregroundMillis + (elapsedMillis - this.lastResumedAt);
          if (this.totalMillis < 0) {
               this.totalMillis = Prefs.instance.store().getLong("sest_totta", 0L);
          }
          this.totalMillis += elapsedMillis - this.lastResumedAt;
          BackgroundTask.EXECUTOR.execute(new TotalTimeSaver(this));
          this.lastResumedAt = elapsedMillis;
     }
     
     public final synchronized void fillStats(Payload.Builder builder) {
          if (this.tracking) {
               long elapsedRealtime = SystemClock.elapsedRealtime();
               // Flushing the open span first makes the reported foreground time run up to now.
               if (isForeground()) {
                    accumulate(elapsedRealtime);
               } else if (isSessionExpired(elapsedRealtime)) {
                    this.sessionStartMillis = 0L;
                    this.foregroundMillis = 0L;
               }
               long sessionStart = this.sessionStartMillis;
               builder.copyOnWrite();
               Payload.setSessionStart((Payload)builder.instance, sessionStart);
               long foreground = this.foregroundMillis;
               builder.copyOnWrite();
               Payload.setForegroundDuration((Payload)builder.instance, foreground);
               // Before the first accumulate the stored total is read for the report without being
               // cached.
               long total = this.totalMillis >= 0 ? this.totalMillis : Prefs.instance.store().getLong("sest_totta", 0L);
               builder.copyOnWrite();
               Payload.setTotalDuration((Payload)builder.instance, total);
          }
     }
     
     // A session expires after 30 minutes in the background.
     public final boolean isSessionExpired(long elapsedMillis) {
          // -1 never counts as expired; e.g. paused at 0 is expired only once elapsed time exceeds
          // 1,800,000.
          return this.pausedAt != -1 && this.pausedAt < elapsedMillis - 1800000L;
     }
     
     public final boolean isForeground() {
          return !this.activities.isEmpty();
     }
     
     public final synchronized void onPaused(Activity activity) {
          boolean wasForeground = isForeground();
          this.activities.remove(activity);
          // Only the change from some resumed activities to none closes the span; pausing one of
          // several, or an activity not in the set, changes no timers.
          if (wasForeground && !isForeground()) {
               new StringBuilder("Paused ").append(activity.getClass().getSimpleName());
               long elapsedRealtime = SystemClock.elapsedRealtime();
               accumulate(elapsedRealtime);
               this.lastResumedAt = -1;
               this.pausedAt = elapsedRealtime;
          }
     }
     
     public final synchronized void onResumed(Activity activity) {
          boolean wasForeground = isForeground();
          this.activities.add(activity);
          // Only the first resumed activity opens a span; a session restarts if none exists yet or
          // the last pause was too long ago, otherwise time keeps adding to the current one.
          if (!wasForeground) {
               long elapsedRealtime = SystemClock.elapsedRealtime();
               if (this.sessionStartMillis == 0 || isSessionExpired(elapsedRealtime)) {
                    this.sessionStartMillis = System.currentTimeMillis();
                    this.foregroundMillis = 0L;
               }
               new StringBuilder("Resumed ").append(activity.getClass().getSimpleName());
               this.lastResumedAt = elapsedRealtime;
               this.pausedAt = -1;
          }
     }
}
