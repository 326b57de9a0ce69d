// Stands in for the ad SDK's (AppBrain) banner host as the banner loader sees it.
package unnamed;

import android.content.Context;

public interface AdHost {
    boolean isLocalAdAvailable();

    Context getContext();
}
