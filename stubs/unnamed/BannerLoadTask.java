// Stands in for the ad SDK's (AppBrain) background banner start-up: the stand-in SDK has nothing to
// load, so it reports success to the callback.
package unnamed;

import android.os.AsyncTask;

public final class BannerLoadTask extends AsyncTask<Void, Void, Boolean> {
    public final BannerController controller;
    public final ResultCallback callback;

    public BannerLoadTask(BannerController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return Boolean.TRUE;
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        callback.onResult(loaded);
    }
}
