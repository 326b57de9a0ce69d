// Stands in for the ad SDK's (AppBrain) ad web view controller: plainest form, members its callers use.
package unnamed;

import android.content.Context;

public abstract class AdWebViewController {
    public abstract Context getContext();

    public abstract void close();
}
