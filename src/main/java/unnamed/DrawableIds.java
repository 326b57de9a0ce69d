/*
 * Holds named int constants for drawables, each a fixed value passed wherever a drawable
 * identifier is expected.
 */
package unnamed;

public final class DrawableIds {

    public static final int notification_action_background = 2131231158;
    public static final int notification_bg = 2131231159;
    public static final int notification_bg_low = 2131231160;
    public static final int notification_bg_low_normal = 2131231161;
    public static final int notification_bg_low_pressed = 2131231162;
    public static final int notification_bg_normal = 2131231163;
    public static final int notification_bg_normal_pressed = 2131231164;
    public static final int notification_icon_background = 2131231165;
    public static final int notification_template_icon_bg = 2131231166;
    public static final int notification_template_icon_low_bg = 2131231167;
    public static final int notification_tile_bg = 2131231168;
    public static final int notify_panel_notification_icon_bg = 2131231169;
    /**
     * Assigned in the static block, so unlike the others it is not a compile-time constant:
     * callers read it at run time instead of having the value copied into their own code.
     */
    public static final int pvr_record_active;

    static {
        pvr_record_active = 2131231176;
    }
}
