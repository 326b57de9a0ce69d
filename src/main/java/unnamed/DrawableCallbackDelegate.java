/*
 * Lets a ParentDrawable serve as the Drawable.Callback of its children, so any child's invalidate
 * and schedule requests are raised again on the parent itself, whichever child sent them.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Forwards calls back from {@link android.graphics.drawable.Drawable.Callback}s to a {@link ParentDrawable}
 */
public class DrawableCallbackDelegate implements Drawable.Callback {
    public final ParentDrawable drawable;

    public DrawableCallbackDelegate(ParentDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        this.drawable.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.drawable.scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        this.drawable.unscheduleSelf(what);
    }
}
