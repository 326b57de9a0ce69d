// Stands in for the ad SDK's (AppBrain) alert slider close button (its caller, AlertSliderManager, is an orphan): declarations only.
package unnamed;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public CloseClickListener(DisplayOptions options) {
    }

    @Override
    public void onClick(View view) {
    }
}
