/*
 * Static helpers for the package manager that share a small amount of static state. A market
 * handler activity name is cached with its resolve time, and the installed-package list is cached
 * for 60 s under a class-wide lock. Package launches and installation checks report unexpected
 * failures to the optional errorCallback. Every lookup goes through the context returned by
 * ActivityLauncher.getContext().
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageUtils {
  /**
   * Pairs a resolved activity name, which may be null, with the SystemClock.elapsedRealtime
   * milliseconds at which it was resolved.
   */
  private static final class CachedMarketUrl {
    public String activityName;
    public long timestamp;

    public CachedMarketUrl() {
    }
  }

  /**
   * Declares no methods. Reporting works by casting the stored callback to ErrorReporter.
   */
  public static interface ErrorCallback {  }

  /**
   * When set, this callback receives unexpected throwables from isPackageInstalled and
   * getInstalledPackages.
   */
  public static ErrorCallback errorCallback = null;
  /**
   * Holds elapsedRealtime milliseconds at the last successful load of installedPackages. It is
   * read and written only while holding the PackageUtils class lock.
   */
  public static long installedPackagesTime = 0;
  public static List installedPackages = null;
  /**
   * Holds a whole CachedMarketUrl, so a reader always sees a name together with its own timestamp.
   * Racing callers may each resolve, and the last set wins.
   */
  public static AtomicReference marketActivityCache;

  static {
    PackageUtils.class.getSimpleName();
    marketActivityCache = new AtomicReference();
  }

  /**
   * maxAgeMs is a maximum age in ms, and 0 or less always re-resolves. With 5000, a result stored
   * 3 s earlier is reused. A null result is cached as well.
   */
  public static String getMarketUrl(long maxAgeMs) {
    CachedMarketUrl cached = (CachedMarketUrl) marketActivityCache.get();
    // The age test is strict. With maxAgeMs 5000 at time 10000, an entry stored at 7000 is reused,
    // but one stored at 5000 is resolved again.
    if ((cached != null) && (maxAgeMs > 0L)
        && (cached.timestamp > SystemClock.elapsedRealtime() - maxAgeMs)) {
      return cached.activityName;
    }
    CachedMarketUrl resolved = new CachedMarketUrl();
    resolved.timestamp = SystemClock.elapsedRealtime();
    // Only the activity that handles this fixed details URI matters. resolveMarketActivity picks
    // it by package name.
    resolved.activityName = resolveMarketActivity(Uri.parse("market://details?id=com.google.android.gm"));
    marketActivityCache.set(resolved);
    return resolved.activityName;
  }

  public static void launchPackage(String packageName) {
    Context context = ActivityLauncher.context;
    Intent intent;
    try {
      // Any failure while looking up the launch intent is treated like a package with no
      // launchable activity, and nothing starts.
      intent = ActivityLauncher.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
    } catch (Exception e) {
      intent = null;
    }
    if (intent != null) {
        try {
          // Starting an activity from a context that may not be an Activity requires
          // FLAG_ACTIVITY_NEW_TASK. A failure to start is ignored.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
        } catch (Exception e) {
        }
    }
  }

  public static boolean isPackageInstalled(String pkg) {
    PackageInfo packageInfo;
    try {
      packageInfo =
          ActivityLauncher.getContext().getPackageManager().getPackageInfo(
              pkg, 0);
    } catch (PackageManager.NameNotFoundException e) {
      // An unknown package is an expected answer, so it returns false without a report.
      packageInfo = null;
    } catch (Throwable e) {
      // Any other failure also returns false, but it is passed to errorCallback when one is set.
      packageInfo = null;
      ErrorCallback callback = errorCallback;
      if (callback != null) {
        ((ErrorReporter) callback).report(e);
      }
    }
    return packageInfo != null;
  }

  public static String resolveMarketActivity(Uri uri) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(uri);
    // MATCH_DEFAULT_ONLY limits the results to activities that accept the default category, as a
    // plain ACTION_VIEW launch would.
    List activities = ActivityLauncher.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    for (Iterator iterator = activities.iterator(); iterator.hasNext(); ) {
      ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
      ActivityInfo activityInfo = resolveInfo.activityInfo;
      // Entries without activityInfo are skipped. The first entry from the package named in the
      // comparison below wins, and null means none was found.
      String packageName = activityInfo == null ? null : activityInfo.packageName;
      if ("com.android.vending".equals(packageName)) {
        return resolveInfo.activityInfo.name;
      }
    }
    return null;
  }

  public static PackageManager getPackageManager() {
    return ActivityLauncher.getContext().getPackageManager();
  }

  public static List getInstalledPackages() {
    // The time is taken before the lock, so waiting for the lock does not shift the freshness
    // check.
    long now = SystemClock.elapsedRealtime();
    synchronized (PackageUtils.class) {
      // Reloads when nothing is cached or the cache is more than 60000 ms old. A list loaded at
      // 100000 is reused at 150000 but reloaded at 170000.
      if ((installedPackages == null) || (installedPackagesTime < now - 60000)) {
        try {
          installedPackages =
              ActivityLauncher.getContext().getPackageManager().getInstalledPackages(0);
          if (errorCallback != null) {
            SystemClock.elapsedRealtime();
            if (installedPackages != null) {
              installedPackages.size();
            }
          }
          // remember when the list was loaded
          installedPackagesTime = now;
        } catch (Throwable t) {
          t.printStackTrace();
          if (errorCallback != null) {
            ((ErrorReporter) errorCallback).report(t);
          }
        }
      }
    }
    List packages = installedPackages;
    // Callers never get null. When nothing has loaded yet, they get the immutable empty list.
    return packages == null ? Collections.emptyList() : packages;
  }
}
