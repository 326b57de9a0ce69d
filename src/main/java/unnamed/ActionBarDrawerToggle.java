/*
 * Keeps a drawer-arrow navigation icon in step with the start-side drawer of a DrawerLayout, and
 * opens or closes that drawer when the icon is pressed. The constructor picks a Delegate that owns
 * the icon: a Toolbar, one supplied by an activity that implements DelegateProvider, or the
 * activity's framework ActionBar. As a DrawerListener, the toggle turns slide, open and close
 * events into the arrow's progress and the button's content description. syncState does the same
 * from the layout's current state and is the only place the arrow is installed as the icon.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

  /**
   * Chosen once in the constructor; every icon and description change goes through it.
   */
  public final Delegate delegate;
  /**
   * String resource ids: the open one is shown while the drawer is closed, naming what the next
   * press does, and the close one while it is open.
   */
  public final int openDrawerContentRes;
  public final int closeDrawerContentRes;
  /**
   * Built from the delegate's themed context; its progress runs from 0 when closed to 1 when open.
   */
  public DrawerArrowDrawable drawerArrowDrawable;
  public final DrawerLayout drawerLayout;
  public boolean indicatorRotated;
  public boolean animationEnabled = true;
  public boolean warnedNoIndicator = false;
  /**
   * While false, the button and the menu home item no longer toggle the drawer and descriptions
   * stop updating; Toolbar clicks go to toggleListener instead.
   */
  public boolean drawerIndicatorEnabled = true;
  /**
   * Receives Toolbar navigation clicks only while drawerIndicatorEnabled is false; when null, such
   * clicks do nothing.
   */
  public View.OnClickListener toggleListener;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
      int closeDrawerContentDescRes) {

    // A Toolbar takes precedence over the activity, and only in that case does the toggle handle
    // navigation clicks itself; the other two paths rely on the caller forwarding menu items to
    // onOptionsItemSelected.
    if (toolbar != null) {
      this.delegate = new ToolbarDelegate(toolbar);
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (drawerIndicatorEnabled)
          {
            toggleDrawer();
          } else if (toggleListener != null) {
            toggleListener.onClick(v);
          }
        }
      });
    } else if (activity instanceof DelegateProvider) {
      this.delegate = ((DelegateProvider) activity).getDelegate();
    } else {
      this.delegate = new ActivityDelegate(activity);
    }

    this.drawerLayout = drawerLayout;
    this.openDrawerContentRes = openDrawerContentDescRes;
    this.closeDrawerContentRes = closeDrawerContentDescRes;
    // The delegate must exist first, because the arrow takes its theme attributes from the
    // delegate's context.
    this.drawerArrowDrawable = new DrawerArrowDrawable(this.delegate.getThemedContext());

    getThemeUpIndicator();
  }

  /**
   * Returns true only for the home item while the indicator is enabled, so the caller can treat
   * the event as consumed; any other item, or null, is left to the caller.
   */
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item != null && item.getItemId() == android.R.id.home && drawerIndicatorEnabled) {
      toggleDrawer();
      return true;
    }

    return false;
  }

  /**
   * Snaps the arrow fully open or fully closed from the layout's current state, ignoring any
   * partial slide. If the indicator is enabled, it then installs the arrow with the description of
   * the action the next press will take.
   */
  public void syncState() {
    if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
      setPosition(1f);
    } else {
      setPosition(0f);
    }

    if (drawerIndicatorEnabled) {
      int contentDescRes = (drawerLayout.isDrawerOpen(GravityCompat.START))
              ? closeDrawerContentRes
              : openDrawerContentRes;
      // The warning is logged at most once per toggle, and never with a Toolbar delegate, since
      // that delegate always reports the icon as visible.
      if (!warnedNoIndicator && !delegate.isNavigationVisible()) {
        Log.w("ActionBarDrawerToggle",
                "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
        warnedNoIndicator = true;
      }
      delegate.setActionBarUpIndicator(drawerArrowDrawable, contentDescRes);
    }
  }

  /**
   * A visible drawer is closed unless it is locked open; otherwise it is opened unless locked
   * closed. A partly slid drawer counts as visible and is closed. A visible drawer that is locked
   * open falls through to the open branch.
   */
  public void toggleDrawer() {
    final int drawerLockMode = drawerLayout.getDrawerLockMode(GravityCompat.START);
    if (drawerLayout.isDrawerVisible(GravityCompat.START) && drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
      drawerLayout.closeDrawer(GravityCompat.START);
    } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
      drawerLayout.openDrawer(GravityCompat.START);
    }
  }

  /**
   * Mirroring changes only at the two ends, so during a slide the arrow keeps the direction it had
   * at the end it left; progress follows every position.
   */
  public final void setPosition(float position) {
      if (position == 1f) {
        drawerArrowDrawable.setVerticalMirror(true);
      } else if (position == 0f) {
        drawerArrowDrawable.setVerticalMirror(false);
      }

      drawerArrowDrawable.setProgress(position);

  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
    // Clamps the offset to the 0..1 range, e.g. 1.2 becomes 1 and -0.1 becomes 0.
    setPosition(Math.min(1f, Math.max(0f, slideOffset)));
  }

  @Override
  public void onDrawerOpened(View drawerView) {
    setPosition(1f);
    if (drawerIndicatorEnabled) {
      setActionBarDescription(closeDrawerContentRes);
    }
  }

  @Override
  public void onDrawerClosed(View drawerView) {
      setPosition(0f);

    if (drawerIndicatorEnabled) {
      setActionBarDescription(openDrawerContentRes);
    }
  }

  /**
   * State changes need no handling here; only slide, open and close drive the icon.
   */
  public void onDrawerStateChanged(int newState) {}

  public void setActionBarDescription(int contentDescRes) {
    delegate.setActionBarDescription(contentDescRes);
  }

  public Drawable getThemeUpIndicator() {
    return delegate.getThemeUpIndicator();
  }

  /**
   * Supplies the navigation icon and its content description for the toggle.
   */
  public interface Delegate {
    /**
     * @return The Drawable that represents the Open / Arrow drawable in your theme.
     */
    Drawable getThemeUpIndicator();
    /**
     * @return The {@link Context} that the
     * {@link DrawerArrowDrawable} should extract any
     * theme relevant attributes from.
     */
    Context getThemedContext();
    /**
     * @return true if the current implementation of {@link Delegate} supports
     * the 'Up' affordance. Otherwise, false.
     */
    boolean isNavigationVisible();
    /**
     * Set the Drawable that should be used as the 'Up' affordance in the {@link Delegate}
     *
     * @param upDrawable The {@link DrawerArrowDrawable} that should be used as the 'Up'
     * affordance in the Delegate
     * @param contentDescRes The resource ID of the content description that should be
     * associated with the 'Up' affordance in the {@link Delegate}
     */
    void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);
    /**
     * Set the content that should be associated with the 'Up' affordance in the {@link Delegate}
     *
     * @param contentDescRes The resource ID of the content description that should be
     * associated with the 'Up' affordance in the {@link Delegate}
     */
    void setActionBarDescription(int contentDescRes);
  }

  /**
   * Implemented by activities that supply their own {@link Delegate}.
   */
  public interface DelegateProvider {
    Delegate getDelegate();
  }

  /**
   * Captures the Toolbar's icon and description at construction, so that a zero description
   * resource can fall back to the original text.
   */
  static class ToolbarDelegate implements Delegate {
    public final Toolbar toolbar;
    public final Drawable navIcon;
    public final CharSequence navDescription;

    public ToolbarDelegate(Toolbar toolbar) {
      this.toolbar = toolbar;
      this.navIcon = toolbar.getNavigationIcon();
      this.navDescription = toolbar.getNavigationContentDescription();
    }

    @Override
    public Drawable getThemeUpIndicator() {
      return this.navIcon;
    }

    @Override
    public Context getThemedContext() {
      return this.toolbar.getContext();
    }

    @Override
    public boolean isNavigationVisible() {
      // Always true, so the toggle never warns when it drives a Toolbar.
      return true;
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
      toolbar.setNavigationIcon(upDrawable);
      // Zero is taken as no resource: the description captured at construction is restored instead
      // of being passed to the Toolbar.
      if (contentDescRes == 0) {
        toolbar.setNavigationContentDescription(navDescription);
      } else {
        toolbar.setNavigationContentDescription(contentDescRes);
      }
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
      if (contentDescRes == 0) {
        toolbar.setNavigationContentDescription(navDescription);
      } else {
        toolbar.setNavigationContentDescription(contentDescRes);
      }
    }
  }

  /**
   * Drives the activity's framework ActionBar. Each method looks the bar up again on every call
   * and, when there is none, does nothing or falls back to the activity.
   */
  private static class ActivityDelegate implements Delegate {
    public final Activity activity;

    public ActivityDelegate(Activity activity) {
      this.activity = activity;
    }

    @Override
    public Drawable getThemeUpIndicator() {
      ActionBar actionBar = activity.getActionBar();
      final Context context = actionBar != null ? actionBar.getThemedContext() : activity;

      // Reads homeAsUpIndicator through the actionBarStyle default style, in the bar's themed
      // context when a bar exists. The TypedArray is recycled once its single drawable has been
      // read.
      TypedArray a =
          context.obtainStyledAttributes(null,
              new int[] {android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
      final Drawable result = a.getDrawable(0);
      a.recycle();
      return result;
    }

    @Override
    public Context getThemedContext() {
      final ActionBar actionBar = activity.getActionBar();
      return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public boolean isNavigationVisible() {
      final ActionBar actionBar = activity.getActionBar();
      // Visible only when a bar exists and the DISPLAY_HOME_AS_UP bit is set in its display
      // options.
      return actionBar != null
          && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public void setActionBarUpIndicator(Drawable themeImage, int contentDescRes) {
      ActionBar actionBar = activity.getActionBar();
      if (actionBar != null) {
        actionBar.setHomeAsUpIndicator(themeImage);
        actionBar.setHomeActionContentDescription(contentDescRes);
      }
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
      final ActionBar actionBar = activity.getActionBar();
      if (actionBar != null) {
        actionBar.setHomeActionContentDescription(contentDescRes);
      }
    }
  }
}
