// Stands in for the ad SDK's (AppBrain) banner view that a BannerController drives: plainest form, members its callers use.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BannerHost implements ViewCallbacks.Marker, AdHost {
    public FrameLayout container;

    public abstract boolean isActive();

    public abstract boolean isInEditMode();

    @Override
    public abstract Context getContext();

    public abstract int getAvailableWidth();

    public abstract int getAvailableHeight();

    public abstract void setBannerView(View view, FrameLayout.LayoutParams params);
}
