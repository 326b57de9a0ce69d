// Stands in for the ad SDK's (AppBrain) background banner start-up (its caller, BannerController, is an orphan): declarations only.
package unnamed;

import android.os.AsyncTask;

public final class BannerLoadTask extends AsyncTask<Void, Void, Boolean> {
    public BannerLoadTask(BannerController controller, ResultCallback callback) {
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return null;
    }

}
