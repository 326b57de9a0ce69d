/*
 * Builds a bottom slider with a title and a close button inside an activity's content frame, and
 * removes such sliders again. show adds at most one slider per frame, tagged so that later calls
 * can find it, and records it as a WeakReference in pendingAlerts. hideAll walks that shared list,
 * cancels any running animation and detaches each slider that still has a parent, then empties the
 * list. It then sets alertsPaused and reports the hide to ActivityLauncher.onAlertHidden.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows and hides alert sliders at the bottom of an activity.
 */
public final class AlertSliderManager {
  /**
   * Bound to the main looper, so anything posted through it runs on the UI thread.
   */
  public static final Handler HANDLER = new Handler(Looper.getMainLooper());

  /**
   * Created lazily by show and emptied by hideAll. It holds WeakReferences, so a slider whose
   * activity is gone can still be garbage-collected while it is listed.
   */
  public static List pendingAlerts;

  /**
   * Set to true by each hideAll call.
   */
  public static boolean alertsPaused;

  /**
   * Shows an alert-slider with the given arguments.
   *
   * @param activity The activity to show the alert-slider in. If a slider is already shown in
   * the activity, nothing is shown and these arguments are not used.
   * @param options The alert-slider options.
   * @param animationAllowed If true, the slider is shown with an animation. If false, the slider is
   * shown without an animation.
   */
  public static void show(
      Activity activity, DisplayOptions options, boolean animationAllowed) {
    FrameLayout parent = ActivityViewUtils.getContentFrame(activity);
    // Without a content frame there is nowhere to attach the slider, so nothing is shown or
    // recorded.
    if (parent == null) {
      return;
    }
    // don't show it more than once without hiding it
    boolean found = false;
    // Only direct children are checked, and they are matched by the same tag string that is set on
    // the slider below. The two strings must stay equal, or duplicate sliders will be added.
    for (int i = 0; i < parent.getChildCount(); i++) {
      Object tag = parent.getChildAt(i).getTag();
      if (tag != null && tag.equals("appbrain.internal.AppAlertSliderManager")) {
        found = true;
        break;
      }
    }
    if (found) {
      return;
    }

    int closeNormalBgcolor = 0;
    int sliderBgcolor;
    int closePressedBgcolor;
    int textColor;

    // Style 0 gives a dark slider with white text and style 1 a light one with black text. The
    // 0xcc alpha is 204 of 255, about 80% opaque. Any other style leaves every color at 0, which
    // makes the background and text fully transparent.
    int style = options.style;
    if (style == 0) {
      closePressedBgcolor = 0xcc444444;
      sliderBgcolor = 0xcc000000;
      textColor = 0xffffffff;
    } else if (style == 1) {
      closePressedBgcolor = 0xccbbbbbb;
      sliderBgcolor = 0xccffffff;
      textColor = 0xff000000;
    } else {
      closePressedBgcolor = 0;
      sliderBgcolor = 0;
      textColor = 0;
    }

    // A height of 50dp is used both as the slider's minimum height and as the width of the square
    // close button.
    int height = Dimens.dp(50.0F);

    TextView titleView = new TextView(activity);
    titleView.setPadding(Dimens.dp(16.0F), Dimens.dp(4.0F), Dimens.dp(16.0F),
        Dimens.dp(4.0F));
    titleView.setText(options.title);
    titleView.setTextColor(textColor);

    TextView closeView = new TextView(activity);
    closeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
    closeView.setTextColor(textColor);
    ViewCompatHelper.getInstance().setBackground(
        closeView, createSliderBackground(closeNormalBgcolor, closePressedBgcolor));
    closeView.setGravity(Gravity.CENTER);
    // U+00D7, the multiplication sign, is used as the close glyph.
    closeView.setText("\u00D7");
    closeView.setOnClickListener(new CloseClickListener(options));


    LinearLayout sliderView = new LinearLayout(activity);
    sliderView.setTag("appbrain.internal.AppAlertSliderManager");
    sliderView.setOrientation(LinearLayout.HORIZONTAL);
    ViewCompatHelper.getInstance().setBackground(
        sliderView, createSliderBackground(sliderBgcolor, closePressedBgcolor));
    sliderView.setBaselineAligned(false);
    sliderView.setGravity(Gravity.CENTER_VERTICAL);
    sliderView.setMinimumHeight(height);
    // A width of 0 with weight 1 lets the title take all the width that the fixed-width close
    // button leaves.
    sliderView.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    sliderView.addView(closeView, new LinearLayout.LayoutParams(height, ViewGroup.LayoutParams.MATCH_PARENT));
    // Only sliders whose options have text react to taps outside the close button.
    if (options.hasText()) {
      sliderView.setOnClickListener(new SliderClickListener(options, activity));
    }

    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.BOTTOM;
    parent.addView(sliderView, params);

    if (pendingAlerts == null) {
      pendingAlerts = new ArrayList<WeakReference>();
    }
    pendingAlerts.add(new WeakReference(sliderView));

    // fromY 1 relative to self starts the slider one full slider height lower, so it slides up
    // from the bottom edge over 200 ms.
    if (animationAllowed) {
      TranslateAnimation slideInAnim =
          new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
              TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
              TranslateAnimation.RELATIVE_TO_SELF, 0);
      slideInAnim.setDuration(200);
      slideInAnim.setAnimationListener(new FlagResetAnimationListener());
      sliderView.startAnimation(slideInAnim);
    }
  }

  /**
   * The pressed state is added first because a StateListDrawable uses the first state that
   * matches. The empty state set matches any state and therefore acts as the fallback color.
   */
  public static Drawable createSliderBackground(int bgcolor, int pressedcolor) {
    StateListDrawable normalBg = new StateListDrawable();
    normalBg.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(pressedcolor));
    normalBg.addState(new int[] {}, new ColorDrawable(bgcolor));
    return normalBg;
  }

  public static void hideAll(DisplayOptions options, boolean animated) {
    if (pendingAlerts != null) {
      // References whose slider was already collected return null and are skipped.
      for (WeakReference ref : (List<WeakReference>) pendingAlerts) {
        View view = (View) ref.get();
        if (view != null) {
          // Stops a slide-in that is still running before the view is removed.
          if (view.getAnimation() != null) {
            view.getAnimation().cancel();
          }
          // Sliders already detached from their frame are left alone. The list is still cleared
          // below, so they are dropped from it as well.
          if (view.getParent() != null) {
            if (view.isShown()) {
              TranslateAnimation slideOutAnim =
                  new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                      TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                      TranslateAnimation.RELATIVE_TO_SELF, 1);
              slideOutAnim.setDuration(200);
              view.startAnimation(slideOutAnim);
            }
            ((ViewGroup) view.getParent()).removeView(view);
          }
        }
      }
      pendingAlerts.clear();
    }
    alertsPaused = true;
    ActivityLauncher.onAlertHidden(options, animated);
  }
}
