/*
 * Holds one int constant per drawable resource, so code can pass a named id to Android calls such
 * as getDrawable or setBackgroundResource instead of a raw number. The platform resolves each id
 * against the app's packaged resource table at run time. The class keeps no state and has no
 * behaviour beyond these fields. Callers only read them, and no call order matters.
 */
package com.live.sun;

/**
 * The class is final and its constructor is private, so it can be neither subclassed nor
 * instantiated. Every id is reached through a static field.
 */
public final class R$drawable {
    /**
     * Android resource ids pack three parts into one int: the top byte (0x7f) is the application
     * package, the next byte (0x08 here) is the resource type, and the low 16 bits are the entry
     * index. For example, 0x7f080085 splits into package 0x7f, type 0x08 and entry 0x0085, which
     * is 133. Every constant in this class shares the 0x7f08 prefix.
     */
    public static final int ic_launcher_foreground = 0x7f080085;
    /**
     * The ids are not contiguous: this entry is 0x008d, eight above the previous 0x0085. Code must
     * never compute one drawable id from another by adding an offset or by looping over a numeric
     * range.
     */
    public static final int iv_cer_anchor = 0x7f08008d;
    public static final int iv_delete_account = 0x7f08008e;
    public static final int iv_log_out = 0x7f08008f;
    /**
     * Each field is a static final int initialised with a literal, which makes it a compile-time
     * constant. The Java compiler copies the value into every class that reads it, so a changed
     * value only takes effect once those classes are recompiled.
     */
    public static final int rc_ext_voice_input_btn = 0x7f080134;
    public static final int rc_ext_voice_touched_button = 0x7f080135;
    public static final int rc_ic_bubble_left = 0x7f08014c;
    public static final int rc_ic_bubble_right = 0x7f08014d;
    public static final int rc_voice_record_popup_bg = 0x7f0801d8;
    /**
     * Within this class, the values rise in the same order as the names sort: ic_, then iv_, rc_,
     * shape_ and sun_. Adding or removing a drawable can therefore shift later entries, so these
     * ids should not be stored in preferences or on a server and expected to match a later build.
     */
    public static final int shape_dot_busy_black = 0x7f0801f5;
    public static final int shape_dot_busy_white = 0x7f0801f6;
    public static final int shape_dot_offline_black = 0x7f0801f7;
    public static final int shape_dot_offline_white = 0x7f0801f8;
    public static final int shape_dot_online_black = 0x7f0801f9;
    public static final int shape_dot_online_white = 0x7f0801fa;
    public static final int shape_sllow_permission = 0x7f0801fb;
    public static final int shape_video_bg = 0x7f0801fc;
    public static final int sun_bg_anchor_item = 0x7f0801fd;
    public static final int sun_bg_anchor_top = 0x7f0801fe;
    public static final int sun_bg_balance_item = 0x7f0801ff;
    public static final int sun_bg_black_r12 = 0x7f080200;
    public static final int sun_bg_black_r20 = 0x7f080201;
    public static final int sun_bg_black_stroke = 0x7f080202;
    public static final int sun_bg_black_stroke_r12 = 0x7f080203;
    public static final int sun_bg_black_stroke_r20 = 0x7f080204;
    public static final int sun_bg_bottomsheet = 0x7f080205;
    public static final int sun_bg_btn_disable_6 = 0x7f080206;
    public static final int sun_bg_btn_disable_gray_r18 = 0x7f080207;
    public static final int sun_bg_btn_disable_login = 0x7f080208;
    public static final int sun_bg_btn_empty_view = 0x7f080209;
    public static final int sun_bg_btn_enable_blue = 0x7f08020a;
    public static final int sun_bg_btn_enable_blue_r18 = 0x7f08020b;
    public static final int sun_bg_btn_enable_green = 0x7f08020c;
    public static final int sun_bg_btn_enable_match = 0x7f08020d;
    public static final int sun_bg_btn_enable_pink = 0x7f08020e;
    public static final int sun_bg_btn_enable_white = 0x7f08020f;
    public static final int sun_bg_btn_enable_white_r5 = 0x7f080210;
    public static final int sun_bg_btn_new_msg_view = 0x7f080211;
    public static final int sun_bg_btn_next = 0x7f080212;
    /**
     * Worked example: 0x7f080213 has entry index 0x0213, which is 531. It resolves only inside
     * this app's own resource table, because of the 0x7f package byte.
     */
    public static final int sun_bg_btn_theme = 0x7f080213;
    public static final int sun_bg_btn_theme_cer_anchor = 0x7f080214;
    public static final int sun_bg_btn_theme_gray = 0x7f080215;
    public static final int sun_bg_btn_theme_green = 0x7f080216;
    public static final int sun_bg_btn_theme_next = 0x7f080217;
    public static final int sun_bg_btn_theme_white = 0x7f080218;
    public static final int sun_bg_btn_theme_yellow = 0x7f080219;
    public static final int sun_bg_chat_extend_func = 0x7f08021a;
    public static final int sun_bg_chat_input_txt = 0x7f08021b;
    public static final int sun_bg_coin_item = 0x7f08021c;
    public static final int sun_bg_dialog_blue_black_stroke = 0x7f08021d;
    public static final int sun_bg_dialog_white_black_stroke = 0x7f08021e;
    public static final int sun_bg_divider_team_msg = 0x7f08021f;
    public static final int sun_bg_give_gift_dialog = 0x7f080220;
    public static final int sun_bg_id = 0x7f080221;
    public static final int sun_bg_input = 0x7f080222;
    public static final int sun_bg_input_account = 0x7f080223;
    public static final int sun_bg_item_bottom_mask_layer = 0x7f080224;
    public static final int sun_bg_main_tab_selected = 0x7f080225;
    public static final int sun_bg_main_tab_unread_count = 0x7f080226;
    public static final int sun_bg_match_card_count_down = 0x7f080227;
    public static final int sun_bg_match_info = 0x7f080228;
    public static final int sun_bg_match_scanning = 0x7f080229;
    public static final int sun_bg_match_success_page = 0x7f08022a;
    public static final int sun_bg_matching_action = 0x7f08022b;
    public static final int sun_bg_mine_menu = 0x7f08022c;
    public static final int sun_bg_mine_user_avatar = 0x7f08022d;
    public static final int sun_bg_pop_chat_more_action = 0x7f08022e;
    public static final int sun_bg_progress_connecting = 0x7f08022f;
    public static final int sun_bg_progress_match = 0x7f080230;
    public static final int sun_bg_progress_video = 0x7f080231;
    public static final int sun_bg_progress_video_progress = 0x7f080232;
    public static final int sun_bg_r10_black_30 = 0x7f080233;
    public static final int sun_bg_r10_black_50 = 0x7f080234;
    public static final int sun_bg_r10_blue = 0x7f080235;
    public static final int sun_bg_r10_eeeef0 = 0x7f080236;
    public static final int sun_bg_r10_f3f3f4 = 0x7f080237;
    public static final int sun_bg_r10_ff9900 = 0x7f080238;
    public static final int sun_bg_r12_bottom_white = 0x7f080239;
    public static final int sun_bg_r16_top_white = 0x7f08023a;
    public static final int sun_bg_r16_white = 0x7f08023b;
    public static final int sun_bg_r20_black_60 = 0x7f08023c;
    public static final int sun_bg_r20_white = 0x7f08023d;
    public static final int sun_bg_r8_white_20 = 0x7f08023e;
    public static final int sun_bg_r99_005cf3 = 0x7f08023f;
    public static final int sun_bg_r99_96a9bb = 0x7f080240;
    public static final int sun_bg_r99_blue = 0x7f080241;
    public static final int sun_bg_r99_dcdde1 = 0x7f080242;
    public static final int sun_bg_r99_f75555 = 0x7f080243;
    public static final int sun_bg_radius_r99_black = 0x7f080244;
    /**
     * The selector-named entries are plain ids like the rest. Whatever per-state behaviour they
     * have comes from the resource they point to, not from anything in this class.
     */
    public static final int sun_bg_selector_btn_blue = 0x7f080245;
    public static final int sun_bg_selector_btn_white = 0x7f080246;
    public static final int sun_bg_selector_give_item = 0x7f080247;
    public static final int sun_bg_selector_item_select_lang_filter = 0x7f080248;
    public static final int sun_bg_send_gift_msg = 0x7f080249;
    public static final int sun_bg_sex_boy = 0x7f08024a;
    public static final int sun_bg_sex_girl = 0x7f08024b;
    public static final int sun_bg_top_mask_layer = 0x7f08024c;
    public static final int sun_bg_top_shadow = 0x7f08024d;
    public static final int sun_bg_vip_item = 0x7f08024e;
    public static final int sun_bg_vip_yellow_gradient_gift = 0x7f08024f;
    public static final int sun_bg_white_black_stroke = 0x7f080250;
    public static final int sun_bg_white_black_stroke_12 = 0x7f080251;
    public static final int sun_bg_white_black_stroke_6 = 0x7f080252;
    public static final int sun_bg_white_black_stroke_bottom1 = 0x7f080253;
    public static final int sun_bg_white_black_stroke_bottom_radius = 0x7f080254;
    public static final int sun_bg_yellow_black_stroke_6 = 0x7f080255;
    /**
     * Each value must agree with the compiled resource table. An id edited by hand would point at
     * the wrong resource or at none, and a lookup such as getDrawable would then fail at run time.
     */
    public static final int sun_ic_close = 0x7f080256;
    public static final int sun_ic_launcher_background = 0x7f080257;
    public static final int sun_ic_match_like_state = 0x7f080258;
    public static final int sun_ic_match_mic_state = 0x7f080259;
    public static final int sun_ic_match_volume_state = 0x7f08025a;
    public static final int sun_ic_vip_radio_state = 0x7f08025b;
    /**
     * This is the highest id here, entry 0x025c, which is 604. Across the class, the entries span
     * indices 0x0085 to 0x025c.
     */
    public static final int sun_login_bg_login = 0x7f08025c;

    /**
     * The empty private constructor stops instantiation. Nothing in the class needs an instance.
     */
    private R$drawable() {
    }
}
