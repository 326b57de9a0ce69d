/*
 * Builds an ImageView snapshot of a view and combines two animators into one. The snapshot is
 * placed at the view's bounds in a parent layout's coordinates. It maps the view's rectangle into
 * that layout, draws the view through the same matrix into a bitmap capped near one megapixel, and
 * lays the ImageView out over the mapped rectangle. A detached view is briefly moved into the
 * parent's overlay for drawing and then returned to its old index. The three flags are constants
 * fixing the attachment check, overlay use, and Picture recording on API 28 and above.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewUtils {

    /**
     * use extra attachment checks
     */
    public static final boolean checkAttachment = true;

    /**
     * temporarily put view into the overlay
     */
    public static final boolean useOverlay = true;

    /**
     * use Picture-based recording
     */
    public static final boolean usePictureRecording = Build.VERSION.SDK_INT >= 28;

    /**
     * Draws the view into a bitmap and returns an ImageView showing that bitmap,
     * measured and laid out at the view's bounds.
     *
     * @param parentBaseLayout view parent
     * @param fromView         the view to snapshot
     * @param scroll           surrounding scrolling view, for offsets
     * @return a view whose content is the image of the view
     * @see ImageView
     */
    public static View snapshotView(ViewGroup parentBaseLayout,
                                    View fromView,
                                    View scroll) {
        // The matrix combines the scroll offset with the view-to-screen and
        // screen-to-parentBaseLayout transforms.
        Matrix parentToTargetCoord = new Matrix();
        parentToTargetCoord.setTranslate(-scroll.getScrollX(), -scroll.getScrollY());
        fromView.transformMatrixToGlobal(parentToTargetCoord);
        parentBaseLayout.transformMatrixToLocal(parentToTargetCoord);

        // With a plain translation of (10, 20), a 200x100 view maps to bounds from 10,20 to
        // 210,120.
        RectF sourceBounds = new RectF(0, 0, fromView.getWidth(), fromView.getHeight());
        parentToTargetCoord.mapRect(sourceBounds);

        int sLeft = Math.round(sourceBounds.left);
        int sTop = Math.round(sourceBounds.top);
        int sRight = Math.round(sourceBounds.right);
        int sBottom = Math.round(sourceBounds.bottom);

        ImageView ret = new ImageView(fromView.getContext());
        ret.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // inLayout marks a detached fromView; inOverlay marks an attached parent layout.
        boolean inLayout = false, inOverlay = false;
        if (checkAttachment) {
            inLayout = !fromView.isAttachedToWindow();
            if (parentBaseLayout != null) inOverlay = parentBaseLayout.isAttachedToWindow();
        }

        ViewGroup parent = null;
        int ti = 0;

        Bitmap imCache = null;
        snapshot:
        {
            if (useOverlay && inLayout) {
                // detached view whose parent is not attached either: nothing is drawn
                if (!inOverlay) {
                    break snapshot;
                }
                // Adding to the overlay takes the view out of its parent, so the parent and index
                // are kept to restore it to the same slot.
                parent = (ViewGroup) fromView.getParent();
                ti = parent.indexOfChild(fromView);
                parentBaseLayout.getOverlay().add(fromView);
            }

            int width = Math.round(sourceBounds.width());
            int height = Math.round(sourceBounds.height());

            if (width > 0 && height > 0) {
                // For example, 2000x1000 gives a scale of 1048576 / 2000000, about 0.524, so the
                // bitmap is 1049x524. Views at or under one megapixel keep scale 1.
                float scale = Math.min(1f, 1024f * 1024f / (width * height));
                // Limit bitmap size to 1 MPix
                int bWidth = Math.round(width * scale);
                int bHeight = Math.round(height * scale);

                // Moves the mapped rectangle's top-left to the origin and then scales, so drawing
                // fills the bitmap starting from 0,0.
                parentToTargetCoord.postTranslate(-sourceBounds.left, -sourceBounds.top);
                parentToTargetCoord.postScale(scale, scale);

                // Bitmap.createBitmap(Picture) is available only from API 28, which the flag
                // matches.
                if (usePictureRecording) {
                    Picture picture = new Picture();
                    Canvas canvas = picture.beginRecording(bWidth, bHeight);
                    canvas.concat(parentToTargetCoord);
                    fromView.draw(canvas);
                    picture.endRecording();
                    imCache = Bitmap.createBitmap(picture);
                } else {
                    imCache = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(imCache);
                    canvas.concat(parentToTargetCoord);
                    fromView.draw(canvas);
                }
            }

            if (useOverlay && inLayout) {
                // put it back
                parentBaseLayout.getOverlay().remove(fromView);
                parent.addView(fromView, ti);
            }
        }

        // When nothing was drawn, because the size was zero or the parent was unattached, the
        // ImageView stays empty but is still measured and laid out at the rounded bounds.
        if (imCache != null) ret.setImageBitmap(imCache);

        ret.measure(
                View.MeasureSpec.makeMeasureSpec(sRight - sLeft, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(sBottom - sTop, View.MeasureSpec.EXACTLY)
        );
        ret.layout(sLeft, sTop, sRight, sBottom);

        return ret;
    }

    /**
     * A null on either side returns the other unchanged, or null if both are null. Only two
     * non-null animators are wrapped in an AnimatorSet that plays them together.
     */
    public static Animator mergeAnimators(Animator animatorSet1, Animator animatorSet2) {
        if (animatorSet1 == null) {
            return animatorSet2;
        } else if (animatorSet2 == null) {
            return animatorSet1;
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorSet1, animatorSet2);
            return animatorSet;
        }
    }

}
