package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.FadeAndShortSlide;

// Stands in for leanback's package-private FadeAndShortSlide.CalculateSlide (its caller is an orphan):
// works out where a view slides to when it leaves.
public abstract class SlideCalculator {
    public abstract float a(FadeAndShortSlide slide, ViewGroup sceneRoot, View view, int[] position);

    /** The slide's distance, or a quarter of the scene width while none is set (the slide's own default). */
    public static float horizontalDistance(FadeAndShortSlide slide, ViewGroup sceneRoot) {
        float distance = slide.getDistance();
        return distance >= 0 ? distance : sceneRoot.getWidth() / 4;
    }
}
