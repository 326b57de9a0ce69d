/*
 * Mirrors three PVR notification string resource ids from the app's R.string, so callers can read
 * them from this table.
 */
package unnamed;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * String resource ids read through this table.
 */
public final class StringIds {
    public static final int pvr_notification_title = R.string.pvr_notification_title;
    public static final int pvr_notification_task_scheduled = R.string.pvr_notification_task_scheduled;
    public static final int pvr_notification_task_executing = R.string.pvr_notification_task_executing;
}
