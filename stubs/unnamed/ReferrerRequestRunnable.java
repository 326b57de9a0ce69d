// Stands in for the ad SDK's (AppBrain) background step that asks the Play Store for the install referrer.
package unnamed;

import android.content.Context;

public final class ReferrerRequestRunnable implements Runnable {
    public final InstallReferrerFetcher fetcher;
    public final Context context;

    public ReferrerRequestRunnable(InstallReferrerFetcher fetcher, Context context) {
        this.fetcher = fetcher;
        this.context = context;
    }

    @Override
    public void run() {
        InstallReferrerFetcher.requestReferrer(fetcher, context);
    }
}
