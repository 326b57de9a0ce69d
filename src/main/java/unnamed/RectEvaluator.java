/*
 * Type evaluator for animating Rect values, moving each edge linearly from the start rect to the
 * end rect by the given fraction. When the rect field is set, that one instance is overwritten and
 * returned on every call, so a caller must copy a result it wants to keep.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {
    public Rect rect;

    @Override
    public Object evaluate(float from, Object oldRect, Object newRect) {
        Rect old = (Rect) oldRect;
        Rect rect = (Rect) newRect;

        // Each edge is start plus the scaled difference, truncated toward zero, e.g. left 0 to 100
        // at fraction 0.25 gives 25, and 0 to 3 at 0.5 gives 1.
        int left = old.left + (int) ((rect.left - old.left) * from);
        int top = old.top + (int) ((rect.top - old.top) * from);
        int right = old.right + (int) ((rect.right - old.right) * from);
        int bottom = old.bottom + (int) ((rect.bottom - old.bottom) * from);

        // Without a reusable rect a fresh one is returned each time.
        Rect result;
        if (this.rect == null) {
            result = new Rect(left, top, right, bottom);
        } else {
            this.rect.set(left, top, right, bottom);
            result = this.rect;
        }

        return result;
    }
}
