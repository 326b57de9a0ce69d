// Stands in for the ad SDK's (AppBrain) banner source (its caller, BannerController, is an orphan): declarations only.
package unnamed;

import android.view.View;

public interface BannerSizeResolver {
    Banner resolve(int width, int height);

    class Banner {
        public View view;
        public String sampleId;

        public Banner(View view, String sampleId) {
        }

        public void resume() {}

        public void pause() {}
    }
}
