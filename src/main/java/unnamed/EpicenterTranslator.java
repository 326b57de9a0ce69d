/*
 * Computes the horizontal translation a view slides to, pushing it away from the transition's
 * epicenter. If the view's center is left of the epicenter's center it moves left by
 * horizontalDistance, otherwise right; the epicenter falls back to the scene root's horizontal
 * center.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.FadeAndShortSlide;

public final class EpicenterTranslator extends SlideCalculator {
  @Override
  public float a(FadeAndShortSlide slide, ViewGroup sceneRoot, View view, int[] position) {
    // position must already hold the view's screen location; it is read here before being reused
    // below.
    int viewCenterX = position[0] + view.getWidth() / 2;
    // Overwrites position with the scene root's screen location, so the fallback center below is
    // in screen coordinates.
    sceneRoot.getLocationOnScreen(position);
    Rect epicenter = slide.getEpicenter();
    int epicenterCenterX =
        epicenter == null ? (position[0] + sceneRoot.getWidth() / 2) : epicenter.centerX();
    float x;
    if (viewCenterX < epicenterCenterX) {
      x = view.getTranslationX() - horizontalDistance(slide, sceneRoot);
    } else {
      x = view.getTranslationX() + horizontalDistance(slide, sceneRoot);
    }
    return x;
  }
}
