/*
 * Caches a summary of apps whose installer is one of a fixed set, persisted through
 * TimestampedPrefsValue under several preference keys. refresh reads the current snapshot and uses
 * an experiment bucket to decide whether to fetch the installed package list on the calling
 * thread. It then hands both to a ListDeliveryTask on BackgroundTask.EXECUTOR. computeSnapshot
 * folds a package list through InstallHistory into counts, an oldest install time and a
 * varint-encoded score blob. readValue and writeToEditor map a Snapshot to and from the keys,
 * storing the blob as URL-safe Base64.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class InstallVectorCache extends TimestampedPrefsValue {
    public static final InstallVectorCache INSTANCE = new InstallVectorCache();

    public InstallVectorCache() {
        super("pref_vector", 3600000L);
    }

    @Override
    public final Object readValue(FileSink prefs) {
        long oldestInstallTime = prefs.getLong("pref_ola", 0L);
        int trusted = prefs.getInt("pref_ac", -1);
        int count7Days = prefs.getInt("pref_ac7", -1);
        int count30Days = prefs.getInt("pref_ac30", -1);
        ByteSequence scores = null;
        String scoresStr = prefs.getString("pref_tv", (String) null);
        if (scoresStr != null) {
            try {
                byte[] decoded = Base64.decode(scoresStr, Base64.URL_SAFE);
                scores = ByteSequence.copyFrom(decoded);
            } catch (IllegalArgumentException iae) {
                // ignore, treat as null
            }
        }
        return new Snapshot(oldestInstallTime, trusted, scores, count7Days, count30Days);
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        Snapshot snapshot = (Snapshot) value;
        // Removing the key on null scores makes readValue see no value and return null scores
        // again, so the round trip holds.
        if (snapshot.scores == null) {
            editor.remove("pref_tv");
        } else {
            editor.putString("pref_tv", Base64.encodeToString(snapshot.scores.toByteArray(),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        }
        editor.putLong("pref_ola", snapshot.oldestInstallTime);
        editor.putInt("pref_ac", snapshot.trustedCount);
        editor.putInt("pref_ac7", snapshot.count7Days);
        editor.putInt("pref_ac30", snapshot.count30Days);
    }

    @Override
    public final void refresh(ResultCallback callback) {
        Snapshot oldSnapshot = (Snapshot) get();
        // Only when Experiments.getBucket returns 0 is the package list fetched; otherwise the
        // task receives null for it.
        boolean needInstalledPackages = (Experiments.getBucket(Experiments.ExperimentBucket.GROUP_C, 2) == 0);
        List<PackageInfo> installedPackages = needInstalledPackages ? PackageUtils.getInstalledPackages() : null;
        Runnable task = new ListDeliveryTask(this, needInstalledPackages, callback, oldSnapshot, installedPackages);
        BackgroundTask.EXECUTOR.execute(task);
    }

    /**
     * Starts from the old snapshot's oldest time, so that value can only move earlier or replace
     * one at or below the threshold in record. Up to two per-package failures are skipped; the
     * third reports the error and returns oldSnapshot unchanged.
     */
    public static Snapshot computeSnapshot(Snapshot oldSnapshot, List<PackageInfo> packageList) {
        InstallHistory history = new InstallHistory(oldSnapshot.getOldestInstallTime());
        ActivityLauncher.ensureInitialized();
        PackageManager pm = PackageUtils.getPackageManager();

        int errorCount = 0;
        for (PackageInfo pi : packageList) {
            try {
                String installer = pm.getInstallerPackageName(pi.packageName);
                history.record(pi, installer);
            } catch (Throwable t) {
                errorCount++;
                if (errorCount == 3) {
                    ActivityLauncher.reportError(t);
                    return oldSnapshot;
                }
            }
        }

        ByteSequence scores;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(128);
            CodedWriter cw = CodedWriter.newInstance(baos);
            // The blob is a leading 6, then the package count, then for each package its score and
            // its install time in seconds.
            cw.writeUInt32NoTag(6);

            Collections.sort(history.recentPackages, new PackageComparator(history));
            // After sorting, only the first 16 are kept; for example, 20 recent packages encode as
            // a count of 16 followed by 32 ints.
            if (history.recentPackages.size() > 16) {
                history.recentPackages.subList(16, history.recentPackages.size()).clear();
                for (int i = 0; i < history.recentPackages.size(); i++) {
                    String packageName = ((PackageInfo) history.recentPackages.get(i)).packageName;
                }
            }
            int[] scoreArray = history.buildScores();
            cw.writeUInt32NoTag(history.recentPackages.size());
            for (int score : scoreArray) {
                cw.writeInt32NoTag(score);
            }
            cw.flush();
            byte[] data = baos.toByteArray();
            scores = ByteSequence.copyFrom(data);
        } catch (Exception e) {
            ActivityLauncher.reportError(e);
            scores = null;
        }

        return new Snapshot(history.getOldestInstallTime(), history.getTrustedCount(),
                            scores, history.getCount7Days(), history.getCount30Days());
    }

    /**
     * Immutable value that is persisted and restored field by field; counts read before any write
     * are -1.
     */
    static final class Snapshot {
        public final long oldestInstallTime;
        public final int trustedCount;
        public final ByteSequence scores;
        public final int count7Days;
        public final int count30Days;

        public Snapshot(long oldestInstallTime, int trustedCount, ByteSequence scores, int count7Days, int count30Days) {
            this.oldestInstallTime = oldestInstallTime;
            this.trustedCount = trustedCount;
            this.scores = scores;
            this.count7Days = count7Days;
            this.count30Days = count30Days;
        }

        public final long getOldestInstallTime() {
            return oldestInstallTime;
        }
    }

    /**
     * Accumulator for one pass over the packages, counting only those whose installer is in
     * TRUSTED_INSTALLERS.
     */
    static final class InstallHistory {
        public static final Set TRUSTED_INSTALLERS =
            new HashSet(Arrays.asList("com.android.vending", "com.google.android.feedback"));

        public long oldestInstallTime;
        public int trustedCount;
        public int count7Days;
        public int count30Days;
        public final List recentPackages = new ArrayList();
        public final long cutoff60Days;
        public final long cutoff30Days;
        public final long cutoff7Days;

        /**
         * The windows are fixed at construction: 5184000000 ms is 60 days, 2592000000 is 30 and
         * 604800000 is 7.
         */
        public InstallHistory(long oldestInstallTime) {
            this.oldestInstallTime = oldestInstallTime;
            long now = System.currentTimeMillis();
            this.cutoff60Days = now - 5184000000L;
            this.cutoff30Days = now - 2592000000L;
            this.cutoff7Days = System.currentTimeMillis() - 604800000L;
        }

        public long getOldestInstallTime() {
            return oldestInstallTime;
        }

        public int getTrustedCount() {
            return trustedCount;
        }

        public int getCount7Days() {
            return count7Days;
        }

        public int getCount30Days() {
            return count30Days;
        }

        /**
         * The 30- and 7-day counts are nested inside the 60-day check. A trusted package installed
         * 3 days ago raises trustedCount, count30Days and count7Days and joins recentPackages. One
         * from 45 days ago only raises trustedCount and joins recentPackages.
         */
        public final void record(PackageInfo pi, String installer) {
            if (TRUSTED_INSTALLERS.contains(installer)) {
                trustedCount++;
                long firstInstall = pi.firstInstallTime;
                if (firstInstall > cutoff60Days) {
                    recentPackages.add(pi);
                    if (firstInstall > cutoff30Days) {
                        count30Days++;
                    }
                    if (firstInstall > cutoff7Days) {
                        count7Days++;
                    }
                }
                // 1199145600000L is 2008-01-01 00:00 UTC
                if (firstInstall > 1199145600000L &&
                    (firstInstall < oldestInstallTime || oldestInstallTime <= 1199145600000L)) {
                    ApplicationInfo ai = pi.applicationInfo;
                    // A missing applicationInfo counts as system, so such a package never sets the
                    // oldest install time.
                    boolean isSystem = (ai == null) || ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                    if (!isSystem) {
                        oldestInstallTime = firstInstall;
                    }
                }
            }
        }

        /**
         * Returns 2n ints for n recent packages, interleaving each score with the install time in
         * whole seconds; for example, 1234567890 ms becomes 1234567.
         */
        public final int[] buildScores() {
            int[] scores = new int[recentPackages.size() * 2];
            for (int i = 0; i < recentPackages.size(); i++) {
                String pkgName = ((PackageInfo) recentPackages.get(i)).packageName;
                int score = (int) ActivityLauncher.computeScore(pkgName);
                // dead StringBuilder logging
                new StringBuilder("Score: ").append(pkgName).append(": ").append(score);
                scores[i * 2] = score;
                scores[i * 2 + 1] = (int) (((PackageInfo) recentPackages.get(i)).firstInstallTime / 1000);
            }
            return scores;
        }
    }
}
