/*
 * Gradient drawable that tints itself by view state. A pressed state gets one SRC_ATOP colour
 * filter, and focused or selected gets another. Any other state clears the filter before the state
 * change is passed on to GradientDrawable.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;

public final class StatefulGradientDrawable extends GradientDrawable {
    public StatefulGradientDrawable(GradientDrawable.Orientation orientation, int[] colors) {
        super(orientation, colors);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final boolean onStateChange(int[] states) {
        int color;
        boolean pressed;
        boolean highlighted;
        int length = states.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                pressed = false;
                break;
            // android.R.attr.state_pressed
            } else if (states[i] == 16842919) {
                pressed = true;
                break;
            } else {
                i++;
            }
        }
        // Pressed is checked first, so it overrides focused or selected when both are present.
        if (pressed) {
            setColorFilter(1140850688, PorterDuff.Mode.SRC_ATOP);
        } else {
            int length2 = states.length;
            int j = 0;
            while (true) {
                if (j >= length2) {
                    highlighted = false;
                    break;
                }
                int state = states[j];
                // android.R.attr.state_focused or android.R.attr.state_selected
                if (state == 16842908 || state == 16842913) {
                    highlighted = true;
                    break;
                } else {
                    j++;
                }
            }
            if (highlighted) {
                color = 1157627903;
            } else {
                color = 0;
            }
            // Zero means no highlight, so the filter is removed rather than set to a transparent
            // colour.
            if (color == 0) {
                setColorFilter(null);
            } else {
                setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
        return super.onStateChange(states);
    }
}
