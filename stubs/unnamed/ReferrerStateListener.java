// Stands in for the ad SDK's (AppBrain) install referrer connection listener: stores the details and opens the fetcher's latch.
package unnamed;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    public final InstallReferrerFetcher fetcher;
    public final InstallReferrerClient client;
    public final long callStart;

    public ReferrerStateListener(InstallReferrerFetcher fetcher, InstallReferrerClient client, long callStart) {
        this.fetcher = fetcher;
        this.client = client;
        this.callStart = callStart;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                ReferrerDetails details = client.getInstallReferrer();
                fetcher.referrerDetails = new InstallReferrerFetcher.InstallReferrerDetails(details.getInstallReferrer(),
                        details.getReferrerClickTimestampSeconds(), details.getInstallBeginTimestampSeconds());
            }
            client.endConnection();
        } catch (RemoteException e) {
            ActivityLauncher.logError(ErrorKind.INSTALL_REFERRER, e.toString());
        }
        fetcher.latch.countDown();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
