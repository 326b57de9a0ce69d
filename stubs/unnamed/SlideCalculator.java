package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.FadeAndShortSlide;

// Stands in for leanback's package-private FadeAndShortSlide.CalculateSlide (its caller, EpicenterTranslator,
// is an orphan): declarations only.
public abstract class SlideCalculator {
    public abstract float a(FadeAndShortSlide slide, ViewGroup sceneRoot, View view, int[] position);

    public static float horizontalDistance(FadeAndShortSlide slide, ViewGroup sceneRoot) {
        return 0;
    }
}
