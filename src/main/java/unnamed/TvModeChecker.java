package unnamed;

import android.app.UiModeManager;
import android.content.res.Configuration;

/**
 * Tells whether the device runs in television UI mode; the result is cached in isTv.
 */
public final class TvModeChecker {
    public static Boolean isTv;

    public static boolean isTvMode(UiModeManager uiModeManager) {
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
