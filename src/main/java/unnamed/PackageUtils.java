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
  private static final class CachedMarketUrl {
    public String activityName;
    public long timestamp;

    public CachedMarketUrl() {
    }
  }

  public static interface ErrorCallback {  }

  public static ErrorCallback errorCallback = null;
  public static long installedPackagesTime = 0;
  public static List installedPackages = null;
  public static AtomicReference marketActivityCache;

  static {
    PackageUtils.class.getSimpleName();
    marketActivityCache = new AtomicReference();
  }

  /**
   * paramLong is a maximum age in ms, and 0 or less always re-resolves. With 5000, a result stored
   * 3 s earlier is reused. A null result is cached as well.
   */
  public static String getMarketUrl(long paramLong) {
    CachedMarketUrl localCachedMarketUrl1 = (CachedMarketUrl) marketActivityCache.get();
    if ((localCachedMarketUrl1 != null) && (paramLong > 0L)
        && (localCachedMarketUrl1.timestamp > SystemClock.elapsedRealtime() - paramLong)) {
      return localCachedMarketUrl1.activityName;
    }
    CachedMarketUrl localCachedMarketUrl2 = new CachedMarketUrl();
    localCachedMarketUrl2.timestamp = SystemClock.elapsedRealtime();
    localCachedMarketUrl2.activityName = resolveMarketActivity(Uri.parse("market://details?id=com.google.android.gm"));
    // No lock is held: concurrent callers may each resolve, and the last set wins.
    marketActivityCache.set(localCachedMarketUrl2);
    return localCachedMarketUrl2.activityName;
  }

  /**
   * Does nothing when the package has no launch intent; failures to start it are swallowed.
   */
  public static void launchPackage(String paramString) {
    Context context = ActivityLauncher.context;
    Intent localIntent;
    try {
      localIntent = ActivityLauncher.getContext().getPackageManager().getLaunchIntentForPackage(paramString);
    } catch (Exception localException2) {
      localIntent = null;
    }
    if (localIntent != null) {
        try {
          localIntent.addFlags(268435456);
          context.startActivity(localIntent);
        } catch (Exception localException1) {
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
      // A missing package is the expected case and is not reported.
      packageInfo = null;
    } catch (Throwable e) {
      packageInfo = null;
      // Other failures also count as not installed and go to errorCallback, which must be an
      // ErrorReporter.
      ErrorCallback callback = errorCallback;
      if (callback != null) {
        ((ErrorReporter) callback).report(e);
      }
    }
    return packageInfo != null;
  }

  public static String resolveMarketActivity(Uri paramUri) {
    Intent localIntent = new Intent("android.intent.action.VIEW");
    localIntent.setData(paramUri);
    List localList = ActivityLauncher.getContext().getPackageManager().queryIntentActivities(localIntent, 65536);
    for (Iterator localIterator1 = localList.iterator(); localIterator1.hasNext(); ) {
      ResolveInfo localResolveInfo = (ResolveInfo) localIterator1.next();
      ActivityInfo activityInfo = localResolveInfo.activityInfo;
      String str2 = activityInfo == null ? null : activityInfo.packageName;
      // Matches on package name and skips entries without activityInfo; returns null when nothing
      // matches.
      if ("com.android.vending".equals(str2)) {
        return localResolveInfo.activityInfo.name;
      }
    }
    return null;
  }

  public static PackageManager getPackageManager2() {
    return ActivityLauncher.getContext().getPackageManager();
  }

  public static List getInstalledPackages2() {
    long now = SystemClock.elapsedRealtime();
    synchronized (PackageUtils.class) {
      // Reloads once 60,000 ms of elapsed real time have passed; the class lock keeps reloads from
      // overlapping.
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
          // On failure the old list and load time are kept, so the next call tries again.
          t.printStackTrace();
          if (errorCallback != null) {
            ((ErrorReporter) errorCallback).report(t);
          }
        }
      }
    }
    List packages = installedPackages;
    // Never returns null; an empty list stands in when nothing has been loaded.
    return packages == null ? Collections.emptyList() : packages;
  }
}
