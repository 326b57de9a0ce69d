package unnamed;

import android.view.animation.Animation;

/**
 * An animation listener that resets the static {@link AlertSliderManager#alertsPaused} flag when the animation ends.
 */
public final class FlagResetAnimationListener implements Animation.AnimationListener {

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Start and repeat do nothing, so the flag stays set until the whole animation ends.
    AlertSliderManager.alertsPaused = false;
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }

}
