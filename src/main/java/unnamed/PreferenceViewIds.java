/*
 * Names a set of integer view ids. The class has no methods; the only code that runs is the static
 * block that sets switchWidget.
 */
package unnamed;

/**
 * Integer view ids. Every field except switchWidget is a compile-time constant, so the compiler
 * copies its value into any class that reads it. Changing a value therefore means recompiling
 * those classes, or they keep the old number.
 */
public final class PreferenceViewIds {
    /**
     * From here to wrap_content, the fields are declared in ascending value order, from 2131361810
     * up to 2131362409. There are gaps between many neighbours (for example, 2131361815 is
     * followed by 2131361819), so a missing id cannot be inferred from the ones next to it.
     */
    public static final int action_bar_spinner = 2131361810;
    public static final int action_bar_subtitle = 2131361811;
    public static final int action_bar_title = 2131361812;
    public static final int action_container = 2131361813;
    public static final int action_context_bar = 2131361814;
    public static final int action_divider = 2131361815;
    public static final int action_image = 2131361819;
    /**
     * action_text is 2131361827, and action_mode_close_button holds 2131361826, the value just
     * before it, even though it is declared much further down.
     */
    public static final int action_text = 2131361827;
    public static final int actions = 2131361828;
    public static final int activity_chooser_view_content = 2131361830;
    public static final int add = 2131361831;
    public static final int alertTitle = 2131361836;
    public static final int async = 2131361862;
    public static final int blocking = 2131361876;
    public static final int bottom = 2131361877;
    public static final int buttonPanel = 2131361931;
    public static final int checkbox = 2131361939;
    public static final int chronometer = 2131361940;
    public static final int content = 2131361947;
    public static final int contentPanel = 2131361948;
    public static final int custom = 2131361961;
    public static final int customPanel = 2131361962;
    public static final int decor_content_parent = 2131361969;
    public static final int default_activity_button = 2131361970;
    public static final int edit_query = 2131361997;
    public static final int end = 2131361998;
    public static final int expand_activities_button = 2131362028;
    public static final int expanded_menu = 2131362029;
    public static final int forever = 2131362043;
    public static final int group_divider = 2131362047;
    public static final int home = 2131362076;
    public static final int icon = 2131362080;
    public static final int icon_frame = 2131362081;
    public static final int icon_group = 2131362082;
    public static final int image = 2131362085;
    public static final int info = 2131362086;
    public static final int italic = 2131362092;
    public static final int item_touch_helper_previous_elevation = 2131362093;
    public static final int left = 2131362134;
    /**
     * line1 and line3 hold the consecutive values 2131362136 and 2131362137, so there is no value
     * between them.
     */
    public static final int line1 = 2131362136;
    public static final int line3 = 2131362137;
    public static final int listMode = 2131362138;
    public static final int list_item = 2131362139;
    public static final int message = 2131362164;
    public static final int multiply = 2131362216;
    public static final int none = 2131362221;
    public static final int normal = 2131362222;
    public static final int notification_background = 2131362223;
    public static final int notification_main_column = 2131362224;
    public static final int notification_main_column_container = 2131362225;
    public static final int parentPanel = 2131362236;
    public static final int progress_circular = 2131362255;
    public static final int progress_horizontal = 2131362256;
    public static final int radio = 2131362257;
    public static final int recycler_view = 2131362259;
    public static final int right = 2131362266;
    public static final int right_icon = 2131362267;
    public static final int right_side = 2131362268;
    public static final int screen = 2131362279;
    public static final int scrollIndicatorDown = 2131362285;
    public static final int scrollIndicatorUp = 2131362286;
    public static final int scrollView = 2131362287;
    public static final int search_badge = 2131362289;
    public static final int search_bar = 2131362290;
    public static final int search_button = 2131362291;
    public static final int search_close_btn = 2131362292;
    public static final int search_edit_frame = 2131362293;
    public static final int search_go_btn = 2131362294;
    public static final int search_mag_icon = 2131362295;
    public static final int search_plate = 2131362297;
    public static final int search_src_text = 2131362298;
    public static final int search_voice_btn = 2131362299;
    public static final int seekbar = 2131362301;
    public static final int seekbar_value = 2131362302;
    public static final int select_dialog_listview = 2131362303;
    public static final int shortcut = 2131362308;
    public static final int spacer = 2131362320;
    public static final int spinner = 2131362322;
    public static final int split_action_bar = 2131362325;
    /**
     * src_atop, src_in and src_over hold three consecutive values, 2131362326 to 2131362328.
     */
    public static final int src_atop = 2131362326;
    public static final int src_in = 2131362327;
    public static final int src_over = 2131362328;
    public static final int start = 2131362330;
    public static final int submenuarrow = 2131362336;
    public static final int submit_area = 2131362337;
    public static final int tabMode = 2131362346;
    public static final int tag_transition_group = 2131362347;
    public static final int tag_unhandled_key_event_manager = 2131362348;
    public static final int tag_unhandled_key_listeners = 2131362349;
    public static final int text = 2131362350;
    public static final int text2 = 2131362351;
    public static final int textSpacerNoButtons = 2131362352;
    public static final int textSpacerNoTitle = 2131362353;
    public static final int time = 2131362364;
    public static final int title = 2131362365;
    public static final int titleDividerNoCustom = 2131362366;
    public static final int title_template = 2131362369;
    public static final int top = 2131362373;
    public static final int topPanel = 2131362374;
    public static final int uniform = 2131362387;
    public static final int up = 2131362389;
    /**
     * wrap_content, at 2131362409, is the largest value in the class.
     */
    public static final int wrap_content = 2131362409;
    /**
     * The declaration order breaks here: action_bar's 2131361806 is the smallest value in the
     * class, below the first field above, so the list is not sorted as a whole. The values in this
     * block (2131361806 to 2131361809 and 2131361822 to 2131361826) fall into gaps in the first
     * block. Checked one by one, no two fields in the class share a value, and a new id must keep
     * it that way, because code comparing a view id with these constants could not tell two equal
     * ones apart.
     */
    public static final int action_bar = 2131361806;
    public static final int action_bar_activity_content = 2131361807;
    public static final int action_bar_container = 2131361808;
    public static final int action_bar_root = 2131361809;
    /**
     * action_menu_divider and action_menu_presenter (2131361822 and 2131361823) fall between
     * action_image (2131361819) and action_text (2131361827) in value.
     */
    public static final int action_menu_divider = 2131361822;
    public static final int action_menu_presenter = 2131361823;
    public static final int action_mode_bar = 2131361824;
    public static final int action_mode_bar_stub = 2131361825;
    public static final int action_mode_close_button = 2131361826;
    /**
     * Assigned in the static initializer, so this is not a compile-time constant. Readers load it
     * at run time, and it cannot be used as a switch case label, unlike the other fields.
     */
    public static final int switchWidget;

    static {
        // The static block runs once, when the class is initialized. Reading one of the constant
        // fields does not initialize the class, because the value has already been copied into the
        // reader. A read of switchWidget does initialize the class if nothing else has done so
        // yet. Its value, 2131362344, lies between submit_area (2131362337) and tabMode
        // (2131362346).
        switchWidget = 2131362344;
    }
}
