// Stands in for the ad SDK's (AppBrain) pending network banner request: what the answer goes to.
package unnamed;

import android.content.Context;

public final class PendingBannerRequest {
    public final ResultListener listener;
    public final Context context;
    public final AdConfig config;

    public PendingBannerRequest(ResultListener listener, Context context, AdConfig config) {
        this.listener = listener;
        this.context = context;
        this.config = config;
    }
}
