/*
 * Gives each layout (activities, fragments, dialogs, custom views, list rows and popups) a fixed
 * int id, so code can name a layout by its field instead of by a raw number. The class holds no
 * state and is never instantiated; every member is a static constant read as R$layout.name. Values
 * rise in declaration order. The early rc_ and activity_main entries have gaps between them, while
 * the sun_ entries form one unbroken run.
 */
package com.live.sun;

public final class R$layout {
  /**
   * The private constructor blocks instantiation, so the class acts only as a namespace for its
   * static constants.
   */
  private R$layout() {}

  /**
   * Each field is a static final int with a literal initializer, which makes it a constant
   * variable that javac copies into every class reading it. A changed value here is not seen by
   * already compiled callers until they are rebuilt.
   */
  public static final int activity_main = 2131492892;

  /**
   * The entries before the sun_ run are not contiguous: rc_conversation_activity is 77 above
   * activity_main, and rc_extension_input_panel is 36 above rc_conversationlist_item. Code must
   * not reach the next layout by adding one to an id in this region.
   */
  public static final int rc_conversation_activity = 2131492969;

  public static final int rc_conversation_fragment = 2131492970;

  public static final int rc_conversationlist_item = 2131492974;

  public static final int rc_extension_input_panel = 2131493010;

  public static final int rc_gift_message_item = 2131493016;

  public static final int rc_image_message_item = 2131493017;

  public static final int rc_item_hq_voice_message = 2131493027;

  public static final int rc_live_link_message_item = 2131493041;

  /**
   * rc_translate_text_message_item and rc_voice_record_popup are adjacent, at 2131493066 and
   * 2131493067, but the next id, sun_activity_about, is 7 higher.
   */
  public static final int rc_translate_text_message_item = 2131493066;

  public static final int rc_voice_record_popup = 2131493067;

  /**
   * From here to sun_pop_select_language the values are consecutive: 92 entries from 2131493074 to
   * 2131493165, each one above the previous. A new entry must take a number no other field here
   * uses, since code that compares ids cannot tell apart two names that share one.
   */
  public static final int sun_activity_about = 2131493074;

  public static final int sun_activity_anchor_info = 2131493075;

  public static final int sun_activity_anchor_media = 2131493076;

  public static final int sun_activity_chat_report = 2131493077;

  public static final int sun_activity_choose_language = 2131493078;

  public static final int sun_activity_conversation = 2131493079;

  public static final int sun_activity_feedback = 2131493080;

  public static final int sun_activity_link = 2131493081;

  public static final int sun_activity_link_phone = 2131493082;

  public static final int sun_activity_login = 2131493083;

  public static final int sun_activity_login_account = 2131493084;

  public static final int sun_activity_main = 2131493085;

  public static final int sun_activity_match = 2131493086;

  public static final int sun_activity_match_result = 2131493087;

  public static final int sun_activity_match_success = 2131493088;

  public static final int sun_activity_my_balance = 2131493089;

  public static final int sun_activity_picture = 2131493090;

  public static final int sun_activity_robot_call = 2131493091;

  public static final int sun_activity_setting = 2131493092;

  public static final int sun_activity_splash = 2131493093;

  public static final int sun_activity_upload_photo = 2131493094;

  public static final int sun_activity_user_info_edit = 2131493095;

  public static final int sun_activity_vip_center = 2131493096;

  public static final int sun_activity_web = 2131493097;

  /**
   * The sun_custom_ ids name reusable view layouts, such as the top bar, empty view and progress
   * view. They are separate from the sun_activity_ and sun_dialog_ screens that may include them.
   */
  public static final int sun_anim_small_gift_layout = 2131493098;

  public static final int sun_custom_age_view = 2131493099;

  public static final int sun_custom_anchor_media_view = 2131493100;

  public static final int sun_custom_empty_view = 2131493101;

  public static final int sun_custom_match_avatar_view = 2131493102;

  public static final int sun_custom_new_message_view = 2131493103;

  public static final int sun_custom_no_control_video = 2131493104;

  public static final int sun_custom_progress_view = 2131493105;

  public static final int sun_custom_svga_view = 2131493106;

  public static final int sun_custom_top_bar = 2131493107;

  public static final int sun_custom_video_thumb_view = 2131493108;

  public static final int sun_custom_view_daily_bonus = 2131493109;

  /**
   * The sun_dialog_ ids run from 2131493110 to 2131493136, 27 values in alphabetical field order.
   * Their numeric order matches the field names, not any order in which the dialogs appear.
   */
  public static final int sun_dialog_back_tomorrow = 2131493110;

  public static final int sun_dialog_bind_phone_success = 2131493111;

  public static final int sun_dialog_buy_vip = 2131493112;

  public static final int sun_dialog_connecting = 2131493113;

  public static final int sun_dialog_daily_bonus = 2131493114;

  public static final int sun_dialog_daily_bonus_rewards = 2131493115;

  public static final int sun_dialog_date_select = 2131493116;

  public static final int sun_dialog_edit_nickname = 2131493117;

  public static final int sun_dialog_gift = 2131493118;

  public static final int sun_dialog_link_card_receive = 2131493119;

  public static final int sun_dialog_loading_progress = 2131493120;

  public static final int sun_dialog_lucky_vip_gift = 2131493121;

  public static final int sun_dialog_match_card_receive = 2131493122;

  public static final int sun_dialog_match_card_rule = 2131493123;

  public static final int sun_dialog_match_get_card = 2131493124;

  public static final int sun_dialog_my_balance = 2131493125;

  public static final int sun_dialog_no_match_vip = 2131493126;

  public static final int sun_dialog_payment_method = 2131493127;

  public static final int sun_dialog_request_permission = 2131493128;

  public static final int sun_dialog_reset_adjust_change = 2131493129;

  public static final int sun_dialog_setting_logout = 2131493130;

  public static final int sun_dialog_star_anchor = 2131493131;

  public static final int sun_dialog_star_comment = 2131493132;

  public static final int sun_dialog_subscribe_vip = 2131493133;

  public static final int sun_dialog_success_buy_vip = 2131493134;

  public static final int sun_dialog_update = 2131493135;

  public static final int sun_dialog_upload_progress = 2131493136;

  /**
   * The sun_fragment_ ids cover seven fragment layouts. sun_fragment_anchor_list and
   * sun_fragment_anchor_list_explore are distinct values, 2131493137 and 2131493138, so choosing a
   * list style means choosing the field.
   */
  public static final int sun_fragment_anchor_list = 2131493137;

  public static final int sun_fragment_anchor_list_explore = 2131493138;

  public static final int sun_fragment_anchor_media = 2131493139;

  public static final int sun_fragment_conversation = 2131493140;

  public static final int sun_fragment_game_list = 2131493141;

  public static final int sun_fragment_match = 2131493142;

  public static final int sun_fragment_mine = 2131493143;

  public static final int sun_item_anchor_explore = 2131493144;

  /**
   * sun_item_anchor_explore, _big and _small are three separate row layouts (2131493144,
   * 2131493145, 2131493146). A list that mixes row styles needs a distinct view type for each id
   * it inflates.
   */
  public static final int sun_item_anchor_explore_big = 2131493145;

  public static final int sun_item_anchor_explore_small = 2131493146;

  public static final int sun_item_anchor_photo = 2131493147;

  public static final int sun_item_app = 2131493148;

  public static final int sun_item_balance = 2131493149;

  public static final int sun_item_call_send_gift = 2131493150;

  public static final int sun_item_chat_report = 2131493151;

  public static final int sun_item_daily_bonus = 2131493152;

  public static final int sun_item_feedback_message = 2131493153;

  public static final int sun_item_game_list = 2131493154;

  public static final int sun_item_give_gift = 2131493155;

  public static final int sun_item_login_select_language = 2131493156;

  public static final int sun_item_match_message = 2131493157;

  public static final int sun_item_pay_channel = 2131493158;

  public static final int sun_item_select_lang_filter = 2131493159;

  public static final int sun_item_team_text_message = 2131493160;

  public static final int sun_item_upload_photo = 2131493161;

  public static final int sun_item_vip_time = 2131493162;

  public static final int sun_layout_app_list = 2131493163;

  public static final int sun_pop_chat_more_action = 2131493164;

  /**
   * The last and highest layout id, 2131493165, closes the consecutive sun_ run.
   */
  public static final int sun_pop_select_language = 2131493165;
}
