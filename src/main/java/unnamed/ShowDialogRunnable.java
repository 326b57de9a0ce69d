/*
 * Holds every argument for ScreenSupport.showDialog so the call can run later, on whatever thread
 * runs this Runnable. run passes the fields in constructor order, and because all of them are
 * final it sees exactly the values given at construction.
 */
package unnamed;

import android.app.Activity;

public final class ShowDialogRunnable implements Runnable {
  public final Activity activity;
  public final boolean flag;
  public final DialogCallback callback;
  public final InterstitialListener listener;
  public final MediatedInterstitialController request;
  public final double delay;
  public final AdConfig config;

  public ShowDialogRunnable(Activity activity, boolean flag, DialogCallback callback, InterstitialListener listener, MediatedInterstitialController request, double delay, AdConfig config) {
    this.activity = activity;
    this.flag = flag;
    this.callback = callback;
    this.listener = listener;
    this.request = request;
    this.delay = delay;
    this.config = config;
  }

  @Override
  public final void run() {
    ScreenSupport.showDialog(this.activity, this.flag, this.callback, this.listener, this.request, this.delay, this.config);
  }
}
