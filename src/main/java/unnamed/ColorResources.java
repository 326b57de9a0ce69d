package unnamed;

/**
 * Every value must stay distinct so that each name maps to exactly one value.
 */
public final class ColorResources {
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_hint_foreground_material_dark = 2131099653;
    public static final int abc_hint_foreground_material_light = 2131099654;
    /**
     * These fields are set in the static block, so they are not compile-time constants.
     */
    public static final int abc_input_method_navigation_guard;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    public static final int abc_search_url_text = 2131099660;
    public static final int abc_search_url_text_normal = 2131099661;
    public static final int abc_search_url_text_pressed = 2131099662;
    public static final int abc_search_url_text_selected = 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    public static final int accent_material_dark = 2131099672;
    public static final int accent_material_light = 2131099673;
    public static final int background_floating_material_dark = 2131099676;
    public static final int background_floating_material_light = 2131099677;
    public static final int background_material_dark = 2131099678;
    public static final int background_material_light = 2131099679;
    public static final int bright_foreground_disabled_material_dark = 2131099683;
    public static final int bright_foreground_disabled_material_light = 2131099684;
    public static final int bright_foreground_inverse_material_dark = 2131099685;
    public static final int bright_foreground_inverse_material_light = 2131099686;
    public static final int bright_foreground_material_dark = 2131099687;
    public static final int bright_foreground_material_light = 2131099688;
    public static final int button_material_dark = 2131099689;
    public static final int button_material_light = 2131099690;
    public static final int dim_foreground_disabled_material_dark = 2131099719;
    public static final int dim_foreground_disabled_material_light = 2131099720;
    public static final int dim_foreground_material_dark = 2131099721;
    public static final int dim_foreground_material_light = 2131099722;
    public static final int error_color_material_dark = 2131099725;
    public static final int error_color_material_light = 2131099726;
    public static final int foreground_material_dark = 2131099730;
    public static final int foreground_material_light = 2131099731;
    public static final int highlighted_text_material_dark = 2131099734;
    public static final int highlighted_text_material_light = 2131099735;
    public static final int material_blue_grey_800 = 2131099793;
    public static final int material_blue_grey_900 = 2131099794;
    public static final int material_blue_grey_950 = 2131099795;
    public static final int material_deep_teal_200 = 2131099796;
    public static final int material_deep_teal_500 = 2131099797;
    public static final int material_grey_100 = 2131099798;
    public static final int material_grey_300 = 2131099799;
    public static final int material_grey_50 = 2131099800;
    public static final int material_grey_600 = 2131099801;
    public static final int material_grey_800 = 2131099802;
    public static final int material_grey_850 = 2131099803;
    public static final int material_grey_900 = 2131099804;
    public static final int notification_action_color_filter = 2131099831;
    public static final int notification_icon_bg_color = 2131099832;
    public static final int primary_dark_material_dark = 2131099835;
    public static final int primary_dark_material_light = 2131099836;
    public static final int primary_material_dark = 2131099837;
    public static final int primary_material_light = 2131099838;
    public static final int primary_text_default_material_dark = 2131099839;
    public static final int primary_text_default_material_light = 2131099840;
    public static final int primary_text_disabled_material_dark = 2131099841;
    public static final int primary_text_disabled_material_light = 2131099842;
    public static final int ripple_material_dark = 2131099844;
    public static final int ripple_material_light = 2131099845;
    public static final int secondary_text_default_material_dark = 2131099846;
    public static final int secondary_text_default_material_light = 2131099847;
    public static final int secondary_text_disabled_material_dark = 2131099848;
    public static final int secondary_text_disabled_material_light = 2131099849;
    public static final int switch_thumb_disabled_material_dark = 2131099850;
    public static final int switch_thumb_disabled_material_light = 2131099851;
    public static final int switch_thumb_material_dark = 2131099852;
    public static final int switch_thumb_material_light = 2131099853;
    public static final int switch_thumb_normal_material_dark = 2131099854;
    public static final int switch_thumb_normal_material_light = 2131099855;
    public static final int tooltip_background_dark = 2131099857;
    public static final int tooltip_background_light = 2131099858;

    static {
        abc_input_method_navigation_guard = 2131099655;
        abc_tint_btn_checkable = 2131099666;
        abc_tint_default = 2131099667;
        abc_tint_edittext = 2131099668;
        abc_tint_seek_thumb = 2131099669;
        abc_tint_spinner = 2131099670;
        abc_tint_switch_track = 2131099671;
    }
}
