/*
 * Holds a table of named int constants. All except subtitle_view are compile-time constants, which
 * the compiler copies into each class that reads them.
 */
package unnamed;

public final class ExoPlayerViewIds {
    
    /**
     * Each value is a constant expression, so classes that use it get the number inlined. Changing
     * a value here means recompiling those classes, or they keep the old number.
     */
    public static final int action0 = 0x7f0a000c;
    public static final int action_bar = 0x7f0a000e;
    public static final int action_bar_activity_content = 0x7f0a000f;
    public static final int action_bar_container = 0x7f0a0010;
    public static final int action_bar_root = 0x7f0a0011;
    public static final int action_bar_spinner = 0x7f0a0012;
    public static final int action_bar_subtitle = 0x7f0a0013;
    public static final int action_bar_title = 0x7f0a0014;
    public static final int action_container = 0x7f0a0015;
    public static final int action_context_bar = 0x7f0a0016;
    public static final int action_divider = 0x7f0a0017;
    public static final int action_image = 0x7f0a001b;
    public static final int action_menu_divider = 0x7f0a001e;
    public static final int action_menu_presenter = 0x7f0a001f;
    public static final int action_mode_bar = 0x7f0a0020;
    public static final int action_mode_bar_stub = 0x7f0a0021;
    public static final int action_mode_close_button = 0x7f0a0022;
    public static final int action_text = 0x7f0a0023;
    public static final int actions = 0x7f0a0024;
    public static final int activity_chooser_view_content = 0x7f0a0026;
    public static final int add = 0x7f0a0027;
    public static final int alertTitle = 0x7f0a002c;
    public static final int always = 0x7f0a0030;
    public static final int async = 0x7f0a0046;
    public static final int blocking = 0x7f0a0054;
    public static final int bottom = 0x7f0a0055;
    public static final int buttonPanel = 0x7f0a008b;
    public static final int cancel_action = 0x7f0a008d;
    public static final int checkbox = 0x7f0a0093;
    public static final int chronometer = 0x7f0a0094;
    public static final int content = 0x7f0a009b;
    public static final int contentPanel = 0x7f0a009c;
    public static final int custom = 0x7f0a00a9;
    public static final int customPanel = 0x7f0a00aa;
    public static final int decor_content_parent = 0x7f0a00b1;
    public static final int default_activity_button = 0x7f0a00b2;
    public static final int edit_query = 0x7f0a00cd;
    public static final int end = 0x7f0a00ce;
    public static final int end_padder = 0x7f0a00cf;
    public static final int exo_ad_overlay = 0x7f0a00d5;
    public static final int exo_artwork = 0x7f0a00d6;
    public static final int exo_buffering = 0x7f0a00d7;
    public static final int exo_content_frame = 0x7f0a00d8;
    public static final int exo_controller = 0x7f0a00d9;
    public static final int exo_controller_placeholder = 0x7f0a00da;
    public static final int exo_duration = 0x7f0a00db;
    public static final int exo_error_message = 0x7f0a00dc;
    public static final int exo_ffwd = 0x7f0a00dd;
    public static final int exo_next = 0x7f0a00de;
    public static final int exo_overlay = 0x7f0a00df;
    public static final int exo_pause = 0x7f0a00e0;
    public static final int exo_play = 0x7f0a00e1;
    public static final int exo_position = 0x7f0a00e2;
    public static final int exo_prev = 0x7f0a00e3;
    public static final int exo_progress = 0x7f0a00e4;
    public static final int exo_repeat_toggle = 0x7f0a00e5;
    public static final int exo_rew = 0x7f0a00e6;
    public static final int exo_shuffle = 0x7f0a00e7;
    public static final int exo_shutter = 0x7f0a00e8;
    public static final int exo_subtitles = 0x7f0a00e9;
    public static final int exo_track_selection_view = 0x7f0a00ea;
    public static final int exo_vr = 0x7f0a00eb;
    public static final int expand_activities_button = 0x7f0a00ec;
    public static final int expanded_menu = 0x7f0a00ed;
    public static final int fill = 0x7f0a00f2;
    public static final int fit = 0x7f0a00f6;
    public static final int fixed_height = 0x7f0a00f8;
    public static final int fixed_width = 0x7f0a00f9;
    public static final int forever = 0x7f0a00fb;
    public static final int group_divider = 0x7f0a00ff;
    public static final int home = 0x7f0a011c;
    public static final int icon = 0x7f0a0120;
    public static final int icon_group = 0x7f0a0122;
    public static final int image = 0x7f0a0125;
    public static final int info = 0x7f0a0126;
    public static final int italic = 0x7f0a012c;

    /**
     * A blank final, assigned in the static block below instead of here. It is not a compile-time
     * constant, so it can't be a switch case label, it is read at run time, and a first read
     * triggers this class's static initialization.
     */
    public static final int subtitle_view;
    public static final int none = 0x7f0a01ad;
    public static final int normal = 0x7f0a01ae;
    public static final int left = 0x7f0a0156;
    public static final int line1 = 0x7f0a0158;
    public static final int line3 = 0x7f0a0159;
    public static final int listMode = 0x7f0a015a;
    public static final int list_item = 0x7f0a015b;
    public static final int media_actions = 0x7f0a016f;
    public static final int message = 0x7f0a0174;
    public static final int multiply = 0x7f0a01a8;
    public static final int never = 0x7f0a01ab;
    public static final int notification_background = 0x7f0a01af;
    public static final int notification_main_column = 0x7f0a01b0;
    public static final int notification_main_column_container = 0x7f0a01b1;
    public static final int parentPanel = 0x7f0a01bc;
    public static final int progress_circular = 0x7f0a01cf;
    public static final int progress_horizontal = 0x7f0a01d0;
    public static final int radio = 0x7f0a01d1;
    public static final int right = 0x7f0a01da;
    public static final int right_icon = 0x7f0a01db;
    public static final int right_side = 0x7f0a01dc;
    public static final int screen = 0x7f0a01e7;
    public static final int scrollIndicatorDown = 0x7f0a01ed;
    public static final int scrollIndicatorUp = 0x7f0a01ee;
    public static final int scrollView = 0x7f0a01ef;
    public static final int search_badge = 0x7f0a01f1;
    public static final int search_bar = 0x7f0a01f2;
    public static final int search_button = 0x7f0a01f3;
    public static final int search_close_btn = 0x7f0a01f4;
    public static final int search_edit_frame = 0x7f0a01f5;
    public static final int search_go_btn = 0x7f0a01f6;
    public static final int search_mag_icon = 0x7f0a01f7;
    public static final int search_plate = 0x7f0a01f9;
    public static final int search_src_text = 0x7f0a01fa;
    public static final int search_voice_btn = 0x7f0a01fb;
    public static final int select_dialog_listview = 0x7f0a01ff;
    public static final int shortcut = 0x7f0a0204;
    public static final int spacer = 0x7f0a0210;
    public static final int spherical_view = 0x7f0a0211;
    public static final int split_action_bar = 0x7f0a0215;
    public static final int src_atop = 0x7f0a0216;
    public static final int src_in = 0x7f0a0217;
    public static final int src_over = 0x7f0a0218;
    public static final int start = 0x7f0a021a;
    public static final int status_bar_latest_event_content = 0x7f0a021b;
    public static final int submenuarrow = 0x7f0a0220;
    public static final int submit_area = 0x7f0a0221;
    public static final int surface_view = 0x7f0a0227;
    public static final int tabMode = 0x7f0a022a;
    public static final int tag_transition_group = 0x7f0a022b;
    public static final int tag_unhandled_key_event_manager = 0x7f0a022c;
    public static final int tag_unhandled_key_listeners = 0x7f0a022d;
    public static final int text = 0x7f0a022e;
    public static final int text2 = 0x7f0a022f;
    public static final int textSpacerNoButtons = 0x7f0a0230;
    public static final int textSpacerNoTitle = 0x7f0a0231;
    public static final int texture_view = 0x7f0a023a;
    public static final int time = 0x7f0a023c;
    public static final int title = 0x7f0a023d;
    public static final int titleDividerNoCustom = 0x7f0a023e;
    public static final int title_template = 0x7f0a0241;
    public static final int top = 0x7f0a0245;
    public static final int topPanel = 0x7f0a0246;
    public static final int uniform = 0x7f0a0253;
    public static final int up = 0x7f0a0255;
    public static final int video_container = 0x7f0a025c;
    public static final int video_surface = 0x7f0a025e;
    public static final int video_tooltip = 0x7f0a0260;
    public static final int when_playing = 0x7f0a0266;
    public static final int wrap_content = 0x7f0a0269;
    public static final int zoom = 0x7f0a026a;

    static {
        // A blank static final must be assigned exactly once before initialization ends, so the
        // compiler rejects the class if this line is removed or repeated.
        subtitle_view = 0x7f0a0222;
    }
}
