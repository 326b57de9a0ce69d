/*
 * Exposes the main screen's views as fields grouped like the layout's parts: the drawer and its
 * list, a controls holder, and a content holder. The content holder in turn holds the player
 * holder and the browser container. The constructor builds the holders in that order. Each holder
 * looks up its views in the same root view rather than in a sub-view, so every id must be unique
 * across the whole activity_main layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * Binding of activity_main: the drawer, the controls and the content (player and browser).
 */
public abstract class ActivityMainBinding extends SimpleBinding {
    public final DrawerLayout drawerLayout;
    public final ListView drawerList;
    public final ScreenControls screenControls;
    public final Content content;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        drawerList = root.findViewById(R.id.drawer_list);
        // Holders receive the root, not an inner view, so their lookups work however deeply the
        // views are nested.
        screenControls = new ScreenControls(root);
        content = new Content(root);
    }

    public static class ScreenControls {
        public final View controlsView;

        ScreenControls(View root) {
            controlsView = root.findViewById(R.id.controls_view);
        }
    }

    public static class Content {
        public final PlayerLayout playerLayout;
        public final FrameLayout browserContainer;

        Content(View root) {
            playerLayout = new PlayerLayout(root);
            browserContainer = root.findViewById(R.id.browser_container);
        }
    }

    public static class PlayerLayout {
        public final FrameLayout videoView;

        PlayerLayout(View root) {
            videoView = root.findViewById(R.id.video_view);
        }
    }
}
