package unnamed;

import java.security.SecureRandom;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Experiments {

    public static long experimentSeed;
    public static long[] bucketValues;
    public static CountDownLatch initLatch = new CountDownLatch(1);

    public static final class ExperimentBucket {
        public final static int GROUP_A = 1;
        public final static int GROUP_B = 2;
        public final static int GROUP_C = 3;
        public final static int GROUP_D = 4;

        public final static int[] GROUPS = {GROUP_A, GROUP_B, GROUP_C, GROUP_D};

        protected ExperimentBucket() {
        }
    }

    public static void initialize(FileSink storage, String userId) {
        // The seed is created once and stored under "expbits"; every later run reuses it, so
        // bucket assignments stay stable.
        if (!storage.contains("expbits")) {
            String seed = StringUtils.newBuilder(userId)
                    .append(Long.toHexString(new SecureRandom().nextLong()))
                    .toString();
            experimentSeed = ActivityLauncher.hashString(seed);
            new PrefsWriter(storage).putLong("expbits", experimentSeed).commit();
        } else {
            experimentSeed = storage.getLong("expbits", -1L);
        }

        Experiments.bucketValues = new long[ExperimentBucket.GROUPS.length];
        String seedString = Long.toHexString(experimentSeed);
        // Each group gets its own hash of the seed's hex plus the index, so buckets differ between
        // experiments but stay fixed for this seed.
        for (int i = 0; i < Experiments.bucketValues.length; i++) {
            String softUserId = StringUtils.newBuilder(seedString).append(Integer.toString(i)).toString();
            Experiments.bucketValues[i] = ActivityLauncher.hashString(softUserId);
        }

        // Releases callers blocked in awaitSeed; until this runs they wait.
        initLatch.countDown();
    }

    /**
     * experimentId is 1-based: GROUP_A (1) reads bucketValues[0]. numberOfBuckets must be
     * positive. Calling this before initialize throws NullPointerException.
     */
    public static int getBucket(int experimentId, int numberOfBuckets) {
        long rand = bucketValues[experimentId - 1];
        // clear the sign bit so the remainder is never negative
        return (int) (((rand < 0 ? rand ^ 0x8000000000000000L : rand)) % numberOfBuckets);
    }

    /**
     * Waits up to 5 seconds. On timeout or interrupt it logs and returns the current seed, which
     * is still 0 if initialize never ran.
     */
    public static long awaitSeed() {
        try {
            if (initLatch.await(5, TimeUnit.SECONDS)) {
                return experimentSeed;
            }
        } catch (InterruptedException ignore) {
            // Ignore, log error below.
        }
        ActivityLauncher.logError("Experiments not inited after 5s or interrupted!");
        return experimentSeed;
    }
}
