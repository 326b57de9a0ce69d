/*
 * Declares int constants named for animator and motion-spec entries; being static final literals,
 * they are copied by the compiler into every place that uses them.
 */
package unnamed;

public final class AnimatorResIds {
    
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;

    /**
     * The mtrl_ values run consecutively from 2130837528 to 2130837534, apart from the design_ run
     * above.
     */
    public static final int mtrl_btn_state_list_anim = 2130837528;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837529;
    public static final int mtrl_chip_state_list_anim = 2130837530;
    public static final int mtrl_fab_hide_motion_spec = 2130837531;
    public static final int mtrl_fab_show_motion_spec = 2130837532;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837533;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837534;

    
}
