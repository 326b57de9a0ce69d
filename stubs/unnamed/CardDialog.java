// Stands in for the ad SDK's (AppBrain) card dialog: its layout builder and the views it lays out.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class CardDialog {
    public interface LayoutBuilder {
        ViewGroup buildVertical(Context context, Views spec);

        ViewGroup buildHorizontal(Context context, Views spec);

        boolean isFullScreen();
    }

    public static class Views {
        public View closeButton;
        public View mediaView;
        public View iconView;
        public View ratingView;
        public View actionButton;
        public TextView titleView;
        public TextView subtitleView;
        public TextView bodyView;
        public TextView detailView;
        public TextView footerView;
    }
}
