// Stands in for the ad SDK's (AppBrain) background install referrer request (its caller, InstallReferrerFetcher, is an orphan): declarations only.
package unnamed;

import android.content.Context;

public final class ReferrerRequestRunnable implements Runnable {
    public ReferrerRequestRunnable(InstallReferrerFetcher fetcher, Context context) {
    }

    @Override
    public void run() {
    }
}
