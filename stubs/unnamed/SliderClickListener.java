// Stands in for the ad SDK's (AppBrain) alert slider body click: hides the slider.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class SliderClickListener implements View.OnClickListener {
    public final DisplayOptions options;
    public final Activity activity;

    public SliderClickListener(DisplayOptions options, Activity activity) {
        this.options = options;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertSliderManager.hideAll(options, true);
    }
}
