/*
 * Toggles a target view's margins on each click, asking a ViewAnimator to animate either to all
 * zeros or to the four margins stored at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewToggleClickListener implements View.OnClickListener {

    public final View target;
    public final ViewAnimator callback;
    public final int leftMargin;
    public final int topMargin;
    public final int rightMargin;
    public final int bottomMargin;

    public ViewToggleClickListener(
        View target,
        ViewAnimator callback,
        int leftMargin,
        int topMargin,
        int rightMargin,
        int bottomMargin
    ) {
        this.target = target;
        this.callback = callback;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public final void onClick(View view) {
        // Only the current left margin decides the direction: nonzero animates to zeros, zero
        // animates to the stored margins. The target's params must be MarginLayoutParams, or the
        // cast throws.
        if (((ViewGroup.MarginLayoutParams) target.getLayoutParams()).leftMargin != 0) {
            callback.animateTo(target, 0, 0, 0, 0, null);
            return;
        }
        callback.animateTo(target, leftMargin, topMargin, rightMargin, bottomMargin, null);
    }
}
