/*
 * Defines screens that build their own view inside a ScreenHost, and ScreenHolder, which runs one
 * screen through create, resume, pause and destroy. createScreen gets the screen from
 * ScreenSupport and returns an empty View when the SDK is disabled, the host is hidden or creation
 * fails; the failure case reports CREATION_FAILED to AdRegistry. A first creation reports CREATED
 * and notifies the static resultHandler. Pause and destroy both report DISMISSED once the host is
 * closed. wrapWithBorder decorates a screen's view with an optional stroke frame, rounded corners
 * and padding sized to the device.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base class for an AppBrain screen.
 */
public abstract class BaseScreen {
  public static interface ScreenHost {
    public boolean isHidden();
    public boolean isClosed();
    public boolean isInteractive();
    public Bundle getArguments();
    public Activity getActivity();
    public void close();
  }

  /**
   * When set, wrapWithBorder uses this preset instead of the one in ScreenConfig; volatile, so a
   * value written on another thread is seen by the UI thread.
   */
  public static volatile BorderPreset strokePreset;
  /**
   * When set, replaces ScreenConfig's border color; it is read only when a preset other than NONE
   * is in effect.
   */
  public static volatile Integer strokeColor;
  /**
   * Receives each screen that ScreenHolder.createScreen builds with no saved state; restored
   * screens do not trigger it.
   */
  public static ResultListener resultHandler;

  public final ScreenHost host;
  public final Context context;
  /**
   * Set by reportDismissed so that pause and destroy, which both call it, unregister DISMISSED
   * only once.
   */
  public boolean finished;

  public BaseScreen(ScreenHost host) {
    this.host = host;
    // The context comes from the host's activity once, at construction, through ContextUtils.wrap.
    this.context = ContextUtils.wrap((Context) host.getActivity());
    LogCategory thread = LogCategory.UI;
    new StringBuilder().append(getName()).append("_create");
  }

  /**
   * savedState can be NULL
   */
  public abstract View createView(Bundle arguments, Bundle savedState);

  public void onCreate(Bundle initState) {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onDestroy() {
  }

  public View createPlaceholderView() {
    return null;
  }

  public abstract String getName();

  public boolean isTransparent() {
    return false;
  }

  public boolean isPersistent() {
    return false;
  }

  public final int getAidArg() {
    return getAid(host);
  }

  /**
   * Reads the "aid" int from the host arguments, giving -1 when the key is absent.
   */
  public static int getAid(ScreenHost host) {
    return host.getArguments().getInt("aid", -1);
  }

  public final Activity getActivity2() {
    return host.getActivity();
  }

  public final boolean isScreenClosed() {
    return host.isClosed();
  }

  public final boolean isActive() {
    return host.isInteractive();
  }

  /**
   * Checks isClosed first so that close is not called on a host that is already closed.
   */
  public void closeScreen() {
    if (!host.isClosed()) {
      host.close();
    }
  }

  /**
   * createScreen must run first because it sets host, which resumeScreen and createFailedView
   * read.
   */
  public static final class ScreenHolder {
    public ScreenHost host;
    public BaseScreen screen;
    public long startTime;

    public final View createScreen(ScreenHost screenHost, Bundle bundle) {
      host = screenHost;
      // With the SDK disabled no screen is built, and the failure path reports CREATION_FAILED.
      if (!SdkStatus.instance.isEnabled()) {
        return createFailedView();
      }
      // A hidden host gets a blank view and no screen, without any AdRegistry event.
      if (screenHost.isHidden()) {
        this.screen = null;
        return new View(host.getActivity());
      }
      screen = ScreenSupport.createScreen(screenHost);
      if (screen == null) {
        return createFailedView();
      }
      View createView = null;
      // An exception from the subclass's createView is reported and then treated like a null view,
      // which leads to createFailedView.
      try {
        createView = screen.createView(screenHost.getArguments(), bundle);
      } catch (Exception ex) {
        ActivityLauncher.reportException(ex);
      }
      if (createView == null) {
        return createFailedView();
      } else {
        // A null bundle marks a first creation: the clock starts, resultHandler is told and
        // CREATED is reported. On restore, the start time is read from "StartTime", so isReady
        // keeps measuring from the first creation.
        if (bundle == null) {
          startTime = SystemClock.elapsedRealtime();
          if (BaseScreen.resultHandler != null) {
            BaseScreen.resultHandler.onResult(screen);
          }
          AdRegistry.unregister(screenHost.getArguments().getInt("aid", -1), AdRegistry.AdEvent.CREATED);
        } else {
          startTime = bundle.getLong("StartTime");
        }
        return createView;
      }
    }

    public final void resumeScreen() {
      // With no screen the host is closed; an error is reported only while the SDK is enabled,
      // because createScreen leaves screen null when it is disabled.
      if (screen == null) {
        if (SdkStatus.instance.isEnabled()) {
          ActivityLauncher.reportError("Resume AppBrainScreen without screen set while SDK enabled");
        }
        host.close();
      } else {
        LogCategory thread = LogCategory.UI;
        new StringBuilder("resume_").append(screen.getName());
        screen.onResume();
      }
    }

    public final View createFailedView() {
      AdRegistry.unregister(host.getArguments().getInt("aid", -1), AdRegistry.AdEvent.CREATION_FAILED);
      screen = null;
      return new View(host.getActivity());
    }

    /**
     * A transparent screen is ready; a persistent opaque one is ready only for "bbt" ms (default
     * 3000) after startTime. Example: with startTime 10000 and bbt 3000, it is true at 12500 and
     * false at 13000. Any other screen, or no screen, gives false.
     */
    public final boolean isReady() {
      if (screen != null) {
        if (!screen.isTransparent()) {
          if (!screen.isPersistent()) {
            return false;
          }
          long l = SystemClock.elapsedRealtime();
          long l2 = this.startTime;
          if (l >= l2 + RemoteConfig.Holder.INSTANCE.getInt("bbt", 3000)) {
            return false;
          }
        }
        return true;
      }
      return false;
    }

    /**
     * Reports dismissal before onPause; the finished flag keeps the DISMISSED event to one across
     * pause and destroy.
     */
    public final void pauseScreen() {
      if (screen != null) {
        reportDismissed(screen);
        LogCategory thread = LogCategory.UI;
        new StringBuilder("pause_").append(screen.getName());
        screen.onPause();
      }
    }

    public final void destroyScreen() {
      if (screen != null) {
        reportDismissed(screen);
        LogCategory thread = LogCategory.UI;
        new StringBuilder("destroy_").append(screen.getName());
        screen.onDestroy();
      }
    }
  }

  /**
   * Fires DISMISSED only after the host reports closed, and only the first time.
   */
  public static void reportDismissed(BaseScreen screen) {
    if (!screen.finished && screen.isScreenClosed()) {
      screen.finished = true;
      AdRegistry.unregister(getAid(screen.host), AdRegistry.AdEvent.DISMISSED);
    }
  }

  /**
   * Sets a minimum width of 288dp, then either frames the view with a rounded stroke or rounds its
   * own background, and finally wraps the result in a container padded for the screen size.
   */
  public static View wrapWithBorder(View minimumWidth) {
    BorderPreset preset;
    minimumWidth.setMinimumWidth(Dimens.dp(288.0f));
    Context context = minimumWidth.getContext();
    if (strokePreset != null) {
      preset = strokePreset;
    } else {
      preset = ScreenConfig.getInstance().borderPreset;
    }
    FrameLayout frameLayout = null;
    // The view sits in a FrameLayout whose margins equal the stroke width, so the stroke is not
    // covered; the corner radius is a quarter of that width, so an 8px stroke gives a 2px radius.
    if (preset != null && preset != BorderPreset.NONE) {
      int color = (strokeColor != null) ? strokeColor : ScreenConfig.getInstance().borderColor;
      int strokeWidth = Dimens.dp(preset.sizeDp);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
      layoutParams.setMargins(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setStroke(strokeWidth, color);
      gradientDrawable.setCornerRadius(strokeWidth / 4.0f);
      frameLayout = new FrameLayout(minimumWidth.getContext());
      ViewCompatHelper.getInstance().setBackground(frameLayout, gradientDrawable);
      frameLayout.addView(minimumWidth, layoutParams);
    }
    // With no frame, rounding applies to the view's own background, using the first layer of a
    // LayerDrawable. A ColorDrawable is swapped for a GradientDrawable of the same color, because
    // only a GradientDrawable takes a corner radius.
    if (frameLayout == null) {
      Drawable background = minimumWidth.getBackground();
      if (background instanceof LayerDrawable) {
        LayerDrawable layerDrawable = (LayerDrawable) background;
        if (layerDrawable.getNumberOfLayers() > 0) {
          background = layerDrawable.getDrawable(0);
        }
      }
      if (background instanceof ColorDrawable) {
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(((ColorDrawable)background).getColor());
        ViewCompatHelper.getInstance().setBackground(minimumWidth, gradientDrawable2);
        background = gradientDrawable2;
      }
      if (background instanceof GradientDrawable) {
        ((GradientDrawable)background).setCornerRadius(Dimens.dp(2.0f));
      }
    } else {
      minimumWidth = frameLayout;
    }
    float n;
    // Outer padding is 32dp on large screens, 16dp when the smallest width is at least 360dp, and
    // 8dp otherwise.
    if (DeviceUtils.isLargeScreen(minimumWidth.getContext())) {
      n = 32.0f;
    } else if (minimumWidth.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 360) {
      n = 16.0f;
    } else {
      n = 8.0f;
    }
    int padding = Dimens.dp(n);
    View outerLayout = ScreenSupport.wrapInContainer(minimumWidth, null);
    outerLayout.setPadding(padding, padding, padding, padding);
    return outerLayout;
  }
}
