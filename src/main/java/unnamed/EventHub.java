package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/** The hub of the portal's web windows: opens, finds, shows, hides and closes them. */
public class EventHub implements Bus {
    public BrowserComponent component;
    public ViewGroup container;
    public View videoView;
    public final List<PlaybackFeature> windows = new ArrayList<>();
    public PlaybackFeature active;

    public Optional<PlaybackFeature> open(Context context, String url) {
        StbWebView window = new StbWebView(context, this);
        // The portal is window 1 (stbWindowMgr.windowHide leaves it alone); later ones count up.
        int id = 1;
        for (PlaybackFeature w : windows) {
            id = Math.max(id, w.getWebViewId() + 1);
        }
        window.setWebViewId(id);
        windows.add(window);
        if (container != null) {
            container.addView(window);
        }
        active = window;
        if (url != null) {
            window.openUrl(URI.create(url));
        }
        return Optional.of(window);
    }

    public Optional<PlaybackFeature> findById(int id) {
        for (PlaybackFeature w : windows) {
            if (w.getWebViewId() == id) {
                return Optional.of(w);
            }
        }
        return Optional.ofNullable(null);
    }

    public Optional<PlaybackFeature> getActive() {
        return Optional.ofNullable(active);
    }

    public Optional<PlaybackFeature> getPortalWindow() {
        return findById(1);
    }

    public void showWindow(PlaybackFeature window) {
        ((View) window).setVisibility(View.VISIBLE);
        ((View) window).bringToFront();
        active = window;
    }

    public void hideWindow(PlaybackFeature window) {
        ((View) window).setVisibility(View.GONE);
        if (active == window) {
            active = windows.isEmpty() ? null : windows.get(0);
        }
    }

    public void close(PlaybackFeature window) {
        windows.remove(window);
        if (container != null) {
            container.removeView((View) window);
        }
        window.release();
        if (active == window) {
            active = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        }
    }

    public List<Object> getObservers() {
        List<Object> observers = new ArrayList<>();
        for (PlaybackFeature w : windows) {
            observers.add(w.getInputHandler());
        }
        return observers;
    }

    public void notifyChanged() {
        for (PlaybackFeature w : windows) {
            ((RemoteKeyHandler) w.getInputHandler()).reloadMappings();
        }
    }

    public void showKeyboard(boolean showSoftInput) {
        getActive().ifPresent(w -> w.showKeyboard(showSoftInput));
    }

    public Optional<View> findVideoView() {
        return Optional.ofNullable(videoView);
    }
}
