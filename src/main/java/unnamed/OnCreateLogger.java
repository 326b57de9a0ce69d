package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * A null bundle means the activity is starting fresh rather than being restored, and the host is
 * told about it.
 */
public final class OnCreateLogger implements Runnable {
	public final Activity activity;
	public final Bundle savedInstanceState;

	@Override
	public final void run() {
		new StringBuilder("onCreate: ").append(activity).append(", ").append(savedInstanceState);
		if(savedInstanceState == null) {
			ActivityHost.logMissingBundle();
		}
	}

	public OnCreateLogger(ActivityHost activityHost, Activity activity, Bundle bundle) {
		this.activity = activity;
		this.savedInstanceState = bundle;
	}
}
