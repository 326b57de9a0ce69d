// Stands in for the ad SDK's (AppBrain) alert slider close button: hides the slider.
package unnamed;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final DisplayOptions options;

    public CloseClickListener(DisplayOptions options) {
        this.options = options;
    }

    @Override
    public void onClick(View view) {
        AlertSliderManager.hideAll(options, true);
    }
}
