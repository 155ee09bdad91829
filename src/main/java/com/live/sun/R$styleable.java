/*
 * Pairs each custom view's attribute array with index constants for reading its values. Each int[]
 * lists attribute IDs, and each Name_attr constant is a zero-based position in the array named
 * before the underscore, so the two are used together, for example when reading a TypedArray from
 * obtainStyledAttributes. The index constants of each array cover 0 to its length minus one. The
 * class holds only constants and arrays set at class load, and its private constructor blocks
 * instances.
 */
package com.live.sun;

public final class R$styleable {
    /**
     * Many constants share the value 0, one for each array; an index only means something with its
     * own array, so FontTextView_font_weight cannot be used with HexagonImageView.
     */
    public static final int FontTextView_font_weight = 0;
    /**
     * Index 4, hiv_fill_color, is the fifth and last slot of the five-entry HexagonImageView
     * array, whose ID there is 2130969115.
     */
    public static final int HexagonImageView_hiv_border_color = 0;
    public static final int HexagonImageView_hiv_border_overlay = 1;
    public static final int HexagonImageView_hiv_border_width = 2;
    public static final int HexagonImageView_hiv_corner_radius = 3;
    public static final int HexagonImageView_hiv_fill_color = 4;
    public static final int MultiImageView_miv_border_color = 0;
    public static final int MultiImageView_miv_border_overlay = 1;
    public static final int MultiImageView_miv_border_width = 2;
    public static final int MultiImageView_miv_corner_radius = 3;
    public static final int MultiImageView_miv_fill_color = 4;
    public static final int MultiImageView_miv_rotate_angle = 5;
    public static final int MultiImageView_miv_sides = 6;
    /**
     * type_test is index 7, the last of eight, and its attribute ID 2130970049 lies far above the
     * seven miv_ IDs 2130969419 to 2130969425, yet it still comes last, so the array stays in
     * rising order.
     */
    public static final int MultiImageView_type_test = 7;
    public static final int PathMultiView_pmv_sides = 0;
    public static final int RippleLayout_rl_color = 0;
    public static final int RippleLayout_rl_duration = 1;
    public static final int RippleLayout_rl_radius = 2;
    public static final int RippleLayout_rl_ripple_amount = 3;
    public static final int RippleLayout_rl_scale = 4;
    public static final int RippleLayout_rl_stroke_width = 5;
    public static final int RippleLayout_rl_type = 6;
    /**
     * RippleView and RippleLayout each have seven indexes, 0 to 6, but their arrays hold different
     * attribute IDs, so an index from one does not apply to the other.
     */
    public static final int RippleView_duration = 0;
    public static final int RippleView_max_more_radius_times = 1;
    public static final int RippleView_radius = 2;
    public static final int RippleView_repeat_count = 3;
    public static final int RippleView_stroke_width = 4;
    public static final int RippleView_three_ripple_times = 5;
    public static final int RippleView_two_ripple_times = 6;
    public static final int RoundKornerFrameLayout_bottom_left_corner_radius = 0;
    public static final int RoundKornerFrameLayout_bottom_right_corner_radius = 1;
    public static final int RoundKornerFrameLayout_corner_radius = 2;
    public static final int RoundKornerFrameLayout_top_left_corner_radius = 3;
    public static final int RoundKornerFrameLayout_top_right_corner_radius = 4;
    public static final int ShortPointIndicator_pointSelectColor = 0;
    public static final int ShortPointIndicator_pointUnSelectColor = 1;
    public static final int ViewSettingItem_iv_item_arrow = 0;
    public static final int ViewSettingItem_iv_item_logo = 1;
    public static final int ViewSettingItem_switch_item_status = 2;
    public static final int ViewSettingItem_switch_item_status_show = 3;
    public static final int ViewSettingItem_tv_item_describe = 4;
    public static final int ViewSettingItem_tv_item_status = 5;
    public static final int ViewSettingItem_tv_item_status_content = 6;
    public static final int ViewSettingItem_tv_item_status_show = 7;
    public static final int ViewSettingItem_tv_item_title = 8;
    /**
     * view_item_divider, index 9, is the last of the ten ViewSettingItem slots, 2130970061.
     */
    public static final int ViewSettingItem_view_item_divider = 9;
    public static final int mRippleView_cColor = 0;
    public static final int mRippleView_cDensity = 1;
    public static final int mRippleView_cIsAlpha = 2;
    public static final int mRippleView_cIsFill = 3;
    public static final int mRippleView_cSpeed = 4;
    public static final int roundedSurfaceView_surfaceViewRadius = 0;
    /**
     * Each array's entries rise in value, and the index constant for slot i names the attribute
     * whose ID is entry i.
     */
    public static final int[] FontTextView = new int[]{2130969086};
    public static final int[] HexagonImageView = new int[]{2130969111, 2130969112, 2130969113, 2130969114, 2130969115};
    public static final int[] MultiImageView = new int[]{2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130970049};
    public static final int[] PathMultiView = new int[]{2130969536};
    public static final int[] RippleLayout = new int[]{2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586};
    public static final int[] RippleView = new int[]{2130968983, 2130969403, 2130969560, 2130969574, 2130969732, 2130969976, 2130970047};
    public static final int[] RoundKornerFrameLayout = new int[]{2130968717, 2130968718, 2130968918, 2130970018, 2130970019};
    public static final int[] ShortPointIndicator = new int[]{2130969537, 2130969538};
    public static final int[] ViewSettingItem = new int[]{2130969201, 2130969202, 2130969754, 2130969755, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970061};
    public static final int[] mRippleView = new int[]{2130968745, 2130968746, 2130968747, 2130968748, 2130968749};
    public static final int[] roundedSurfaceView = new int[]{2130969748};

    private R$styleable() {
    }
}
