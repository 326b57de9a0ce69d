/*
 * Places a loaded view into the host's frame, or resets the host when no view is given, then tells
 * the host's callback whether content is now shown.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ContentHolderCallback implements ContentLoader.Callback {
    public final ContentHost host;

    public final void setContentView(View view) {
        VisibilityListener listener;
        boolean visible;
        if (view == null) {
            host.reset();
            listener = host.callback;
            visible = false;
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            FrameLayout.LayoutParams params;
            if (layoutParams == null) {
                // With no existing params the view fills the width and wraps its height.
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // Copying takes only width and height from the existing params, because the static
                // type picks the ViewGroup.LayoutParams constructor; gravity is set next.
                params = new FrameLayout.LayoutParams(layoutParams);
            }
            params.gravity = Gravity.CENTER;
            ContentContainer container = (ContentContainer) host.holder;
            // Clearing first keeps at most one content view in the frame at a time.
            container.frame.removeAllViews();
            container.frame.addView(view, params);
            listener = host.callback;
            visible = true;
        }
        // Both branches read host.callback, which gets false after a reset and true once the view
        // is placed.
        listener.onVisibilityChanged(visible);
    }

    public ContentHolderCallback(ContentHost contentHost) {
        host = contentHost;
    }
}
