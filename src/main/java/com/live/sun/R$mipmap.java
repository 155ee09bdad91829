/*
 * Gives each bitmap image in the mipmap group a fixed int id: backgrounds, launcher and logo art,
 * and icons for tabs, chat, matching, payment, permission prompts and VIP screens. Like the layout
 * ids, these are static constants read by name, and the class holds no state and is never
 * instantiated. All 128 values form one unbroken run from 2131558400 to 2131558527 in declaration
 * order. Every mipmap id lies above the highest layout id, so numbers from the two groups don't
 * coincide.
 */
package com.live.sun;

public final class R$mipmap {
  /**
   * The private constructor blocks instantiation; only the static constants are meant to be used.
   */
  private R$mipmap() {}

  /**
   * These constants are inlined into calling classes at compile time, so callers must be rebuilt
   * after any value here changes.
   */
  public static final int iv_black = 2131558400;

  public static final int iv_black_up = 2131558401;

  public static final int rc_ext_input_panel_emoji = 2131558402;

  public static final int sun_bg_free_card_num = 2131558403;

  public static final int sun_bg_link_phone = 2131558404;

  public static final int sun_bg_match_card_free = 2131558405;

  /**
   * sun_home_start_default_img1 and img2 are adjacent (2131558406 and 2131558407). Picking one at
   * run time should go through the field names, not arithmetic on the numbers.
   */
  public static final int sun_home_start_default_img1 = 2131558406;

  public static final int sun_home_start_default_img2 = 2131558407;

  public static final int sun_ic_anchor_action_call = 2131558408;

  public static final int sun_ic_anchor_action_chat = 2131558409;

  public static final int sun_ic_anchor_action_next = 2131558410;

  /**
   * The anchor call icon has three separate ids for its states: sun_ic_anchor_item_call,
   * _call_disable and _call_free (2131558411 to 2131558413). Code showing the button must pick the
   * one that matches the current state.
   */
  public static final int sun_ic_anchor_item_call = 2131558411;

  public static final int sun_ic_anchor_item_call_disable = 2131558412;

  public static final int sun_ic_anchor_item_call_free = 2131558413;

  public static final int sun_ic_anchor_item_diamond = 2131558414;

  public static final int sun_ic_anchor_like_tip = 2131558415;

  public static final int sun_ic_anchor_list_play = 2131558416;

  public static final int sun_ic_anchor_rank = 2131558417;

  public static final int sun_ic_anchor_select_lang = 2131558418;

  public static final int sun_ic_btn_account_login = 2131558419;

  public static final int sun_ic_btn_quick_start = 2131558420;

  public static final int sun_ic_buy_vip_close = 2131558421;

  public static final int sun_ic_call_answer_enable = 2131558422;

  public static final int sun_ic_call_cancel = 2131558423;

  public static final int sun_ic_card_link_free = 2131558424;

  public static final int sun_ic_chat_block = 2131558425;

  public static final int sun_ic_chat_call = 2131558426;

  public static final int sun_ic_chat_gift = 2131558427;

  public static final int sun_ic_chat_head_default = 2131558428;

  public static final int sun_ic_chat_report = 2131558429;

  public static final int sun_ic_chat_send = 2131558430;

  public static final int sun_ic_close_buy_vip = 2131558431;

  public static final int sun_ic_connecting = 2131558432;

  public static final int sun_ic_delete_upload_photo = 2131558433;

  public static final int sun_ic_dialog_close_dark = 2131558434;

  public static final int sun_ic_diamond_balance = 2131558435;

  public static final int sun_ic_empty_default = 2131558436;

  public static final int sun_ic_entrance_daily_bonus = 2131558437;

  public static final int sun_ic_finish_green_small = 2131558438;

  public static final int sun_ic_free_card_num_corner = 2131558439;

  public static final int sun_ic_free_card_rule = 2131558440;

  public static final int sun_ic_free_card_tip = 2131558441;

  public static final int sun_ic_gift_balance_arrow = 2131558442;

  public static final int sun_ic_heart_perfect_match = 2131558443;

  public static final int sun_ic_id_copy = 2131558444;

  public static final int sun_ic_launcher_right_angle = 2131558445;

  public static final int sun_ic_launcher_timi = 2131558446;

  public static final int sun_ic_like_tip = 2131558447;

  public static final int sun_ic_login_pwd = 2131558448;

  public static final int sun_ic_login_username = 2131558449;

  public static final int sun_ic_logo_about = 2131558450;

  public static final int sun_ic_logo_right_angle = 2131558451;

  /**
   * Bottom tab icons come in selected/unselect pairs for game, home, mine, news and video, with
   * the selected id one below its partner. For example, sun_ic_main_tab_home_selected is
   * 2131558454 and sun_ic_main_tab_home_unselect is 2131558455. Switching a tab's look needs both
   * fields of the same tab.
   */
  public static final int sun_ic_main_tab_game_selected = 2131558452;

  public static final int sun_ic_main_tab_game_unselect = 2131558453;

  public static final int sun_ic_main_tab_home_selected = 2131558454;

  public static final int sun_ic_main_tab_home_unselect = 2131558455;

  public static final int sun_ic_main_tab_mine_selected = 2131558456;

  public static final int sun_ic_main_tab_mine_unselect = 2131558457;

  public static final int sun_ic_main_tab_news_selected = 2131558458;

  public static final int sun_ic_main_tab_news_unselect = 2131558459;

  public static final int sun_ic_main_tab_video_selected = 2131558460;

  public static final int sun_ic_main_tab_video_unselect = 2131558461;

  public static final int sun_ic_mask_sign = 2131558462;

  public static final int sun_ic_match_balance_arrow = 2131558463;

  public static final int sun_ic_match_count_down = 2131558464;

  /**
   * The match screen uses paired toggle icons: heart like/unlike (2131558465/2131558466), mic
   * close/open (2131558467/2131558468), and further down volume close/open
   * (2131558472/2131558473). Each pair must be swapped together with the state it shows.
   */
  public static final int sun_ic_match_heart_like = 2131558465;

  public static final int sun_ic_match_heart_unlike = 2131558466;

  public static final int sun_ic_match_mic_close = 2131558467;

  public static final int sun_ic_match_mic_open = 2131558468;

  public static final int sun_ic_match_no_matches_vip = 2131558469;

  public static final int sun_ic_match_pass = 2131558470;

  public static final int sun_ic_match_sai_hi = 2131558471;

  public static final int sun_ic_match_volume_close = 2131558472;

  public static final int sun_ic_match_volume_open = 2131558473;

  public static final int sun_ic_message_video_dark = 2131558474;

  public static final int sun_ic_message_video_white = 2131558475;

  public static final int sun_ic_mine_edit = 2131558476;

  public static final int sun_ic_mine_menu_arrow = 2131558477;

  /**
   * The two payment icons are separate ids, 2131558478 and 2131558479, one per payment method
   * shown in a list.
   */
  public static final int sun_ic_payment_apple = 2131558478;

  public static final int sun_ic_payment_google = 2131558479;

  /**
   * The permission prompt has one icon per permission kind: audio, camera and storage, at
   * 2131558480 to 2131558482.
   */
  public static final int sun_ic_permission_request_audio = 2131558480;

  public static final int sun_ic_permission_request_camera = 2131558481;

  public static final int sun_ic_permission_request_storage = 2131558482;

  public static final int sun_ic_placeholder_avatar = 2131558483;

  public static final int sun_ic_sex_boy = 2131558484;

  public static final int sun_ic_sex_girl = 2131558485;

  public static final int sun_ic_star_comment_heart = 2131558486;

  /**
   * The rating bar uses a normal and a pressed star (2131558487 and 2131558488), and both are
   * needed to draw filled and empty stars.
   */
  public static final int sun_ic_star_ratingbar_normal = 2131558487;

  public static final int sun_ic_star_ratingbar_pressed = 2131558488;

  public static final int sun_ic_success_vip = 2131558489;

  public static final int sun_ic_tag_balance = 2131558490;

  public static final int sun_ic_tag_recharge_gratia = 2131558491;

  public static final int sun_ic_tag_subsscribe_icon = 2131558492;

  public static final int sun_ic_tag_vip_gratia = 2131558493;

  public static final int sun_ic_tip_conversation = 2131558494;

  public static final int sun_ic_topbar_back_dark = 2131558495;

  public static final int sun_ic_topbar_back_white = 2131558496;

  public static final int sun_ic_update = 2131558497;

  public static final int sun_ic_upload_add = 2131558498;

  public static final int sun_ic_video_thumb = 2131558499;

  /**
   * The VIP description icons are numbered in alphabetical field order, not ordinal order: first
   * is 2131558500, fourth 2131558501, second 2131558502 and third 2131558503. Iterating them by
   * adding one to an id would show them in the wrong order.
   */
  public static final int sun_ic_vip_desc_first = 2131558500;

  public static final int sun_ic_vip_desc_fourth = 2131558501;

  public static final int sun_ic_vip_desc_second = 2131558502;

  public static final int sun_ic_vip_desc_third = 2131558503;

  /**
   * The VIP radio icons form a selected/unselect pair, 2131558504 and 2131558505, for the chosen
   * and unchosen plan rows.
   */
  public static final int sun_ic_vip_radio_selected = 2131558504;

  public static final int sun_ic_vip_radio_unselect = 2131558505;

  public static final int sun_ic_warning_top_bar = 2131558506;

  public static final int sun_iv_btn_next = 2131558507;

  public static final int sun_iv_dialog_bg = 2131558508;

  public static final int sun_iv_dialog_bg_2 = 2131558509;

  public static final int sun_iv_link_clock = 2131558510;

  public static final int sun_iv_login_top = 2131558511;

  public static final int sun_iv_luck_bg = 2131558512;

  public static final int sun_iv_luck_vip = 2131558513;

  public static final int sun_iv_match_pic = 2131558514;

  public static final int sun_iv_perfect_match = 2131558515;

  public static final int sun_iv_sign_coin = 2131558516;

  public static final int sun_iv_splash = 2131558517;

  public static final int sun_iv_theme_bg = 2131558518;

  public static final int sun_iv_theme_bg_anchor = 2131558519;

  public static final int sun_iv_vip_center = 2131558520;

  public static final int sun_iv_vip_guan = 2131558521;

  public static final int sun_iv_warning_white = 2131558522;

  public static final int sun_login_ic_logo = 2131558523;

  public static final int sun_mine_fang = 2131558524;

  public static final int sun_rc_ext_toggle_voice = 2131558525;

  public static final int sun_vip_bg = 2131558526;

  /**
   * The last and highest mipmap id, 2131558527, is 127 above the first, which confirms the run of
   * 128 has no gaps.
   */
  public static final int sun_vip_fang = 2131558527;
}
