// Stands in for the ad SDK's (AppBrain) alert slider body click (its caller, AlertSliderManager, is an orphan): declarations only.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class SliderClickListener implements View.OnClickListener {
    public SliderClickListener(DisplayOptions options, Activity activity) {
    }

    @Override
    public void onClick(View view) {
    }
}
