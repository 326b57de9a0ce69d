/*
 * Handles clicks on a MediaRouteExpandCollapseButton: each click flips its e flag, swaps in and
 * starts the drawable and content description that match the new state, then passes the click on
 * to the button's f listener when one is set.
 */
package unnamed;

import android.view.View;


public class ExpandCollapseClickListener implements View.OnClickListener {

    public final MediaRouteExpandCollapseButton button;

    public ExpandCollapseClickListener(MediaRouteExpandCollapseButton button)
    {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.e ^= true;
        if (button.e) {
            button.setImageDrawable(button.a);
            button.a.start();
            button.setContentDescription(button.d);
        } else {
            button.setImageDrawable(button.b);
            button.b.start();
            button.setContentDescription(button.c);
        }
        View.OnClickListener listener = button.f;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
