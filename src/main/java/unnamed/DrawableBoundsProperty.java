/*
 * Animates a Drawable's position through the android.util.Property get/set contract, treating a
 * PointF as the top-left corner of its bounds while keeping width and height.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

/** An {@link android.util.Property} implementation that will get and set a
 * {@link Drawable}'s position by updating it's bounds.
 */
public final class DrawableBoundsProperty extends Property {
    /**
     * Scratch rectangle reused by every get and set, so calls on one instance must not overlap.
     */
    public Rect bounds;

    public DrawableBoundsProperty(Class type, String name) {
        super(type, name);
        bounds = new Rect();
    }

    @Override
    public void set(Object object, Object value) {
        Drawable drawable = ((Drawable) object);
        PointF point = (PointF) value;
        Rect bounds = this.bounds;

        drawable.copyBounds(bounds);

        // For example, bounds (0,0,100,50) and point (10.6, 4.2) become (11,4,111,54).
        bounds.offsetTo(Math.round(point.x), Math.round(point.y));

        drawable.setBounds(bounds);
    }

    @Override
    public Object get(Object object) {
        Rect bounds = this.bounds;
        ((Drawable) object).copyBounds(bounds);
        return new PointF(bounds.left, bounds.top);
    }
}
