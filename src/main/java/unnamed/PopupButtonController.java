/*
 * Lazily created singleton that shows and hides the popup buttons of PopupControls on the
 * activity's UI thread. Showing starts a Timer that runs HideButtonsTask after hideDelayMs, and
 * each new show replaces the previous timer, so the delay restarts from the latest show. Each
 * change is emitted on visibilityState before the controls change. With no activity set,
 * setPopupVisible does nothing; with no popupControls it only logs an error.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.Timer;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * Class for control the visibility of the popup buttons.
 */
public class PopupButtonController {
  public static volatile PopupButtonController instance = null;
  public PopupControls popupControls;
  public int hideDelayMs = 3000;

  public Timer hideTimer = null;
  public boolean buttonsVisible = false;
  public Activity activity = null;
  public EventBus<Boolean> visibilityState = new EventBus<>();
  public Supplier<Boolean> visibilityCondition;
  public AppConfigHolder prefs;
  public ProfileSettings settings;

  public PopupButtonController() {
    AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;
    settings = component.profileSettingsProvider.get();
    prefs = component.appConfigProvider.get();
    visibilityCondition = () -> true;
  }

  /**
   * Gets the instance of the PopupButtonController
   *
   * @return the PopupButtonController instance
   */
  public static PopupButtonController getInstance() {
    // Double-checked locking on the volatile field lets at most one instance be built across
    // threads.
    PopupButtonController result = instance;
    if (result == null) {
      synchronized (PopupButtonController.class) {
        result = instance;
        if (result == null) {
          result = new PopupButtonController();
          instance = result;
        }
      }
    }
    return result;
  }

  /**
   * Loads the hide delay from the app's resources (no setting stores one).
   */
  public void loadHideDelay() {
    try {
      hideDelayMs = prefs.context.getResources().getInteger(R.integer.popup_hide_delay_ms);

      // The resource value is floored at 1000 ms; if reading it fails the delay becomes 5000 ms,
      // not the field's default of 3000.
      hideDelayMs = Math.max(1000, hideDelayMs);
    } catch (Exception e) {
      AppLog.root.error(e);
      hideDelayMs = 5000;
    }
  }

  /**
   * @param visible Whether to show the popup buttons or not.
   */
  public void setPopupVisible(final boolean visible) {
    if (activity != null) {
      activity.runOnUiThread(() -> {
        visibilityState.emit(visible);
        try {
          if (visible) {
            this.popupControls.prepareButtons();
            this.popupControls.bringToFront();
            this.popupControls.showButtons();
          } else {
            this.popupControls.hideButtons();
            // When hiding, this profile setting also hides the system navigation and status bars
            // again.
            if (this.settings.isHideUiOnStart()) {
              if (activity != null) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
              }
            }
          }

          if (visible) {
            scheduleHide(hideDelayMs);
          }

          buttonsVisible = visible;
        } catch (NullPointerException e) {
          AppLog.root.error("Screen interface object not set!", new Object[0]);
        }
      });
    }
  }

  public void scheduleHide(long delay) {
    // Cancelling the old Timer drops its pending hide and ends its thread, so only the newest
    // schedule fires.
    if (hideTimer != null) {
      hideTimer.cancel();
      hideTimer.purge();
    }

    hideTimer = new Timer();
    hideTimer.schedule(new HideButtonsTask(this), delay);
  }
}
