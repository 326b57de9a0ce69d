// Stands in for the ad SDK's (AppBrain) banner source: gives the banner that fits a size.
package unnamed;

import android.view.View;

public interface BannerSizeResolver {
    Banner resolve(int width, int height);

    class Banner {
        public final View view;
        public final String sampleId;

        public Banner(View view, String sampleId) {
            this.view = view;
            this.sampleId = sampleId;
        }

        public void resume() {}

        public void pause() {}
    }
}
