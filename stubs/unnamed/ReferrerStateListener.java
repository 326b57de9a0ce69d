// Stands in for the ad SDK's (AppBrain) install referrer connection listener (its caller,
// InstallReferrerFetcher, is an orphan): declarations only.
package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    public ReferrerStateListener(InstallReferrerFetcher fetcher, InstallReferrerClient client, long callStart) {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
