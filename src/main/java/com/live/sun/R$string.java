/*
 * Maps Android string resource names to fixed int IDs for lookups such as Context.getString. Every
 * field is a static final int set from a literal, so Java inlines each value into any class that
 * reads it. A changed value therefore only reaches classes compiled again afterwards. Names appear
 * in sorted order and the values rise with them, with wide gaps before the str_ run. The class has
 * no state and no methods, and its private constructor blocks instances.
 */
package com.live.sun;

public final class R$string {
    /**
     * The lowest ID here; the next entry is 43 higher, so the class is not one run of values and
     * no ID can be worked out by counting from app_name.
     */
    public static final int app_name = 2131755036;
    /**
     * These eight entries take consecutive values from 2131755079 through 2131755086, in the same
     * order as their names.
     */
    public static final int facebook_app_id = 2131755079;
    public static final int facebook_client_token = 2131755080;
    public static final int fb_login_protocol_scheme = 2131755081;
    public static final int gcm_defaultSenderId = 2131755082;
    public static final int google_api_key = 2131755083;
    public static final int google_app_id = 2131755084;
    public static final int google_crash_reporting_api_key = 2131755085;
    public static final int google_storage_bucket = 2131755086;
    /**
     * The two login_agreement_ entries are adjacent, 2131755091 and 2131755092, five above the
     * last entry of the run before them.
     */
    public static final int login_agreement_tip_sun = 2131755091;
    public static final int login_agreement_user_sun = 2131755092;
    /**
     * project_id and server_or_network_error_sun stand alone, with wide gaps on both sides, so
     * their values cannot be reached by counting from a neighbor.
     */
    public static final int project_id = 2131755179;
    public static final int server_or_network_error_sun = 2131755650;
    /**
     * From here to the end every entry is a str_ name and the values form one unbroken run of 249
     * entries, 2131755669 to 2131755917, so an entry's value is 2131755669 plus its position in
     * the run counted from zero.
     */
    public static final int str_anchor_formatter_link_price = 2131755669;
    public static final int str_anchor_formatter_link_price_unit = 2131755670;
    public static final int str_anchor_info_action_call = 2131755671;
    public static final int str_anchor_info_action_call_free = 2131755672;
    public static final int str_anchor_info_action_next = 2131755673;
    public static final int str_anchor_info_action_say_hi = 2131755674;
    public static final int str_anchor_info_sub_title_photo = 2131755675;
    public static final int str_anchor_info_sub_title_video = 2131755676;
    public static final int str_anchor_list_tip_slide = 2131755677;
    /**
     * The three online-state IDs are 2131755678, 2131755679 and 2131755680;
     * str_anchor_state_online further down is a separate ID, 2131755683, and the two online
     * constants are not interchangeable.
     */
    public static final int str_anchor_online_state_busy = 2131755678;
    public static final int str_anchor_online_state_offline = 2131755679;
    public static final int str_anchor_online_state_online = 2131755680;
    public static final int str_anchor_star_anchor_action_refresh = 2131755681;
    public static final int str_anchor_star_anchor_title = 2131755682;
    public static final int str_anchor_state_online = 2131755683;
    /**
     * The empty-list tips take 2131755684, 2131755685 and 2131755686, one for each of the suffixes
     * explore, hot and star_recommend.
     */
    public static final int str_anchor_tip_empty_list_explore = 2131755684;
    public static final int str_anchor_tip_empty_list_hot = 2131755685;
    public static final int str_anchor_tip_empty_list_star_recommend = 2131755686;
    /**
     * The str_common_ group holds 18 entries, 2131755687 through 2131755704; its first value is 18
     * above str_anchor_formatter_link_price, matching the 18 str_anchor_ entries before it.
     */
    public static final int str_common_all_lang = 2131755687;
    public static final int str_common_country_code_india = 2131755688;
    public static final int str_common_str_action_send = 2131755689;
    public static final int str_common_str_btn_allow = 2131755690;
    public static final int str_common_str_btn_cancel = 2131755691;
    public static final int str_common_str_btn_cancel_small_letter = 2131755692;
    public static final int str_common_str_btn_continue = 2131755693;
    public static final int str_common_str_btn_get = 2131755694;
    public static final int str_common_str_btn_ok = 2131755695;
    public static final int str_common_str_btn_submit = 2131755696;
    public static final int str_common_str_loading = 2131755697;
    public static final int str_common_str_perms_denied_desc = 2131755698;
    public static final int str_common_str_perms_denied_title = 2131755699;
    public static final int str_common_str_profanity = 2131755700;
    public static final int str_common_str_success = 2131755701;
    /**
     * The two time-unit entries are adjacent, minutes at 2131755702 and seconds at 2131755703.
     */
    public static final int str_common_str_time_unit_minutes = 2131755702;
    public static final int str_common_str_time_unit_seconds = 2131755703;
    public static final int str_common_str_tip_balance = 2131755704;
    /**
     * The str_conversation_ group runs to str_conversation_title, 28 entries from 2131755705 to
     * 2131755732.
     */
    public static final int str_conversation_action_empty_list = 2131755705;
    public static final int str_conversation_chat_tip = 2131755706;
    public static final int str_conversation_hint_type_message = 2131755707;
    public static final int str_conversation_more_action_block = 2131755708;
    public static final int str_conversation_more_action_report = 2131755709;
    public static final int str_conversation_msg_gift_tip = 2131755710;
    public static final int str_conversation_new_msg_action_view = 2131755711;
    /**
     * From 2131755712 to 2131755717 the report_desc_ entries mix four reason suffixes with hint
     * and title, all in sorted order, so the title is not the first of them; the names must be
     * used exactly as written.
     */
    public static final int str_conversation_report_desc_harassment = 2131755712;
    public static final int str_conversation_report_desc_hint = 2131755713;
    public static final int str_conversation_report_desc_illegal = 2131755714;
    public static final int str_conversation_report_desc_porn = 2131755715;
    public static final int str_conversation_report_desc_title = 2131755716;
    public static final int str_conversation_report_desc_viilence = 2131755717;
    public static final int str_conversation_report_title = 2131755718;
    public static final int str_conversation_report_type_title = 2131755719;
    /**
     * Each team_msg entry ending in _answer is exactly one above its partner: cancel_subscribe
     * 2131755720 and 2131755721, how_to_be 2131755723 and 2131755724, report_camplaints 2131755725
     * and 2131755726, why_am_i 2131755727 and 2131755728; first_reply at 2131755722 has no
     * partner.
     */
    public static final int str_conversation_team_msg_cancel_subscribe = 2131755720;
    public static final int str_conversation_team_msg_cancel_subscribe_answer = 2131755721;
    public static final int str_conversation_team_msg_first_reply = 2131755722;
    public static final int str_conversation_team_msg_how_to_be = 2131755723;
    public static final int str_conversation_team_msg_how_to_be_answer = 2131755724;
    public static final int str_conversation_team_msg_report_camplaints = 2131755725;
    public static final int str_conversation_team_msg_report_camplaints_answer = 2131755726;
    public static final int str_conversation_team_msg_why_am_i = 2131755727;
    public static final int str_conversation_team_msg_why_am_i_answer = 2131755728;
    public static final int str_conversation_team_welcome = 2131755729;
    public static final int str_conversation_tip_empty_list = 2131755730;
    public static final int str_conversation_tip_input = 2131755731;
    public static final int str_conversation_title = 2131755732;
    /**
     * The daily bonus entries are three consecutive values, 2131755733 to 2131755735.
     */
    public static final int str_daily_bonus_action_claim = 2131755733;
    public static final int str_daily_bonus_tip_tomorrow = 2131755734;
    public static final int str_daily_bonus_title = 2131755735;
    /**
     * Eight entries with no shared group prefix fill 2131755736 to 2131755743, between the daily
     * bonus and login groups.
     */
    public static final int str_empty = 2131755736;
    public static final int str_free_find_cards = 2131755737;
    public static final int str_go_to_allow = 2131755738;
    public static final int str_guide_call_girl = 2131755739;
    public static final int str_holii_vip = 2131755740;
    public static final int str_link_free_card_receive_num = 2131755741;
    public static final int str_link_free_card_receive_tip = 2131755742;
    public static final int str_link_free_tip = 2131755743;
    /**
     * The str_login_ group holds 21 entries, 2131755744 through 2131755764.
     */
    public static final int str_login_account_desc = 2131755744;
    public static final int str_login_account_quick_login = 2131755745;
    public static final int str_login_action_login = 2131755746;
    public static final int str_login_agreement_policy = 2131755747;
    public static final int str_login_hint_pwd = 2131755748;
    public static final int str_login_hint_username = 2131755749;
    /**
     * Each language entry is followed by its _desc entry one higher: hindi 2131755750 and
     * 2131755751, malayalam 2131755752 and 2131755753, tamil 2131755754 and 2131755755, telugu
     * 2131755756 and 2131755757.
     */
    public static final int str_login_language_hindi = 2131755750;
    public static final int str_login_language_hindi_desc = 2131755751;
    public static final int str_login_language_malayalam = 2131755752;
    public static final int str_login_language_malayalam_desc = 2131755753;
    public static final int str_login_language_tamil = 2131755754;
    public static final int str_login_language_tamil_desc = 2131755755;
    public static final int str_login_language_telugu = 2131755756;
    public static final int str_login_language_telugu_desc = 2131755757;
    public static final int str_login_page_name_account = 2131755758;
    public static final int str_login_page_name_select_country = 2131755759;
    public static final int str_login_select_country_desc = 2131755760;
    public static final int str_login_start = 2131755761;
    public static final int str_login_tip_quick_login = 2131755762;
    public static final int str_login_toast_empty_account = 2131755763;
    public static final int str_login_toast_empty_pwd = 2131755764;
    /**
     * Six str_lucky_vip_gift_ entries take 2131755765 to 2131755770.
     */
    public static final int str_lucky_vip_gift_daily = 2131755765;
    public static final int str_lucky_vip_gift_desc = 2131755766;
    public static final int str_lucky_vip_gift_like = 2131755767;
    public static final int str_lucky_vip_gift_message = 2131755768;
    public static final int str_lucky_vip_gift_title = 2131755769;
    public static final int str_lucky_vip_gift_video = 2131755770;
    /**
     * The str_match_ group is the second largest, 36 entries from 2131755771 to 2131755806.
     */
    public static final int str_match_action_random_match = 2131755771;
    public static final int str_match_action_speed_up = 2131755772;
    public static final int str_match_call_action_pass = 2131755773;
    public static final int str_match_call_action_say_hi = 2131755774;
    public static final int str_match_call_balance_less = 2131755775;
    public static final int str_match_call_end_time_count_down = 2131755776;
    public static final int str_match_call_free_time_count_down = 2131755777;
    public static final int str_match_call_tip_calling = 2131755778;
    public static final int str_match_call_tip_invite = 2131755779;
    public static final int str_match_call_top_up = 2131755780;
    public static final int str_match_connecting_camera = 2131755781;
    public static final int str_match_connecting_tip = 2131755782;
    public static final int str_match_formatter_free_card_num = 2131755783;
    public static final int str_match_free_card_get_desc = 2131755784;
    public static final int str_match_free_card_get_title = 2131755785;
    public static final int str_match_free_card_receive_expire_time = 2131755786;
    public static final int str_match_free_card_receive_num = 2131755787;
    public static final int str_match_free_card_receive_tip = 2131755788;
    /**
     * The two rule content entries, suffixes a and b, are 2131755789 and 2131755790, with the rule
     * title right after them at 2131755791.
     */
    public static final int str_match_free_card_rule_content_a = 2131755789;
    public static final int str_match_free_card_rule_content_b = 2131755790;
    public static final int str_match_free_card_rule_title = 2131755791;
    public static final int str_match_no_match_vip_action = 2131755792;
    public static final int str_match_no_match_vip_desc = 2131755793;
    public static final int str_match_no_match_vip_title = 2131755794;
    public static final int str_match_one = 2131755795;
    public static final int str_match_perfect_match_desc = 2131755796;
    public static final int str_match_perfect_match_invite = 2131755797;
    public static final int str_match_perfect_match_title = 2131755798;
    public static final int str_match_price_formatter = 2131755799;
    public static final int str_match_tip_free_card_tomorrow = 2131755800;
    /**
     * str_match_tip_matching at 2131755801 is a distinct ID from its _normal and _perfect variants
     * at 2131755802 and 2131755803.
     */
    public static final int str_match_tip_matching = 2131755801;
    public static final int str_match_tip_matching_normal = 2131755802;
    public static final int str_match_tip_matching_perfect = 2131755803;
    public static final int str_match_tip_tomorrow_get = 2131755804;
    public static final int str_match_tip_tomorrow_get_desc = 2131755805;
    public static final int str_match_toast_tomorrow_get = 2131755806;
    /**
     * The str_mine_ group is the largest, 67 entries from 2131755807 to 2131755873, sub-grouped by
     * the word after str_mine_.
     */
    public static final int str_mine_about_agreement_policy = 2131755807;
    public static final int str_mine_about_agreement_user = 2131755808;
    public static final int str_mine_balance_action_top_up = 2131755809;
    public static final int str_mine_balance_formatter_award_vip = 2131755810;
    public static final int str_mine_balance_formatter_money = 2131755811;
    public static final int str_mine_balance_title_dialog = 2131755812;
    public static final int str_mine_edit_item_name_age = 2131755813;
    public static final int str_mine_edit_item_name_lang = 2131755814;
    public static final int str_mine_edit_item_name_name = 2131755815;
    public static final int str_mine_edit_item_name_photo = 2131755816;
    public static final int str_mine_edit_item_name_profile = 2131755817;
    public static final int str_mine_edit_nickname_hint = 2131755818;
    public static final int str_mine_edit_page_title = 2131755819;
    public static final int str_mine_feedback_hint_contact = 2131755820;
    public static final int str_mine_feedback_hint_desc = 2131755821;
    public static final int str_mine_feedback_title = 2131755822;
    public static final int str_mine_feedback_title_contact = 2131755823;
    public static final int str_mine_formatter_id = 2131755824;
    /**
     * The seven link_phone entries run 2131755825 to 2131755831: two actions, one hint, two tips
     * and two titles.
     */
    public static final int str_mine_link_phone_action_commit = 2131755825;
    public static final int str_mine_link_phone_action_get_otp = 2131755826;
    public static final int str_mine_link_phone_hint_otp = 2131755827;
    public static final int str_mine_link_phone_tip_bind_success = 2131755828;
    public static final int str_mine_link_phone_tip_success = 2131755829;
    public static final int str_mine_link_phone_title_otp = 2131755830;
    public static final int str_mine_link_phone_title_phone = 2131755831;
    public static final int str_mine_menu_about = 2131755832;
    public static final int str_mine_menu_balance = 2131755833;
    public static final int str_mine_menu_contact = 2131755834;
    public static final int str_mine_menu_phone = 2131755835;
    public static final int str_mine_menu_setting = 2131755836;
    public static final int str_mine_menu_vip_center = 2131755837;
    public static final int str_mine_my_balance_title = 2131755838;
    /**
     * The five payment_method entries are 2131755839 to 2131755843.
     */
    public static final int str_mine_payment_method_coin = 2131755839;
    public static final int str_mine_payment_method_price = 2131755840;
    public static final int str_mine_payment_method_select = 2131755841;
    public static final int str_mine_payment_method_title = 2131755842;
    public static final int str_mine_payment_method_type = 2131755843;
    /**
     * Within setting, each kind is listed as action, desc, then title, and sorting interleaves the
     * two subjects: delete_account takes 2131755844, 2131755846 and 2131755848, while the log-out
     * entries take 2131755845, 2131755847 and 2131755849.
     */
    public static final int str_mine_setting_action_delete_account = 2131755844;
    public static final int str_mine_setting_action_log_out = 2131755845;
    public static final int str_mine_setting_desc_delete_account = 2131755846;
    public static final int str_mine_setting_desc_logout = 2131755847;
    public static final int str_mine_setting_title_delete_account = 2131755848;
    public static final int str_mine_setting_title_logout = 2131755849;
    public static final int str_mine_tip_username = 2131755850;
    public static final int str_mine_upload_photo_title = 2131755851;
    /**
     * The banner entries come as four desc_desc_ and four desc_title_ entries over the same
     * suffixes, so each title is four above its desc: bonus 2131755852 and 2131755856, call
     * 2131755853 and 2131755857, chat 2131755854 and 2131755858, match 2131755855 and 2131755859.
     */
    public static final int str_mine_vip_center_banner_desc_desc_bonus = 2131755852;
    public static final int str_mine_vip_center_banner_desc_desc_call = 2131755853;
    public static final int str_mine_vip_center_banner_desc_desc_chat = 2131755854;
    public static final int str_mine_vip_center_banner_desc_desc_match = 2131755855;
    public static final int str_mine_vip_center_banner_desc_title_bonus = 2131755856;
    public static final int str_mine_vip_center_banner_desc_title_call = 2131755857;
    public static final int str_mine_vip_center_banner_desc_title_chat = 2131755858;
    public static final int str_mine_vip_center_banner_desc_title_match = 2131755859;
    public static final int str_mine_vip_center_buy = 2131755860;
    public static final int str_mine_vip_center_buy_format = 2131755861;
    public static final int str_mine_vip_center_desc = 2131755862;
    public static final int str_mine_vip_center_formatter_time = 2131755863;
    public static final int str_mine_vip_center_renew = 2131755864;
    /**
     * The four rights_ entries are 2131755865 to 2131755868.
     */
    public static final int str_mine_vip_center_rights_bonus = 2131755865;
    public static final int str_mine_vip_center_rights_like = 2131755866;
    public static final int str_mine_vip_center_rights_msg = 2131755867;
    public static final int str_mine_vip_center_rights_video = 2131755868;
    public static final int str_mine_vip_center_sub_title = 2131755869;
    public static final int str_mine_vip_center_subscribe = 2131755870;
    public static final int str_mine_vip_center_subscribe_off = 2131755871;
    public static final int str_mine_vip_center_title = 2131755872;
    public static final int str_mine_vip_time_formatter_money = 2131755873;
    /**
     * str_news_title_report at 2131755874 is the only str_news_ entry.
     */
    public static final int str_news_title_report = 2131755874;
    /**
     * The 18 str_preview_text_ entries run 2131755875 to 2131755892; count_down and
     * count_down_single are separate adjacent IDs, 2131755879 and 2131755880.
     */
    public static final int str_preview_text_add_diamond = 2131755875;
    public static final int str_preview_text_age = 2131755876;
    public static final int str_preview_text_balance = 2131755877;
    public static final int str_preview_text_charge_item_vip = 2131755878;
    public static final int str_preview_text_count_down = 2131755879;
    public static final int str_preview_text_count_down_single = 2131755880;
    public static final int str_preview_text_country = 2131755881;
    public static final int str_preview_text_dating_declaration = 2131755882;
    public static final int str_preview_text_days = 2131755883;
    public static final int str_preview_text_free_card_num = 2131755884;
    public static final int str_preview_text_id = 2131755885;
    public static final int str_preview_text_link_price = 2131755886;
    public static final int str_preview_text_nickname = 2131755887;
    public static final int str_preview_text_num = 2131755888;
    public static final int str_preview_text_reward_count = 2131755889;
    public static final int str_preview_text_time = 2131755890;
    public static final int str_preview_text_vip_price = 2131755891;
    public static final int str_preview_text_vip_time = 2131755892;
    /**
     * Each permission desc_ entry is four below the name_ entry for the same permission: camera
     * 2131755894 and 2131755898, location 2131755895 and 2131755899, mic 2131755896 and
     * 2131755900, storage 2131755897 and 2131755901.
     */
    public static final int str_request_permission_all_desc = 2131755893;
    public static final int str_request_permission_desc_camera = 2131755894;
    public static final int str_request_permission_desc_location = 2131755895;
    public static final int str_request_permission_desc_mic = 2131755896;
    public static final int str_request_permission_desc_storage = 2131755897;
    public static final int str_request_permission_name_camera = 2131755898;
    public static final int str_request_permission_name_location = 2131755899;
    public static final int str_request_permission_name_mic = 2131755900;
    public static final int str_request_permission_name_storage = 2131755901;
    public static final int str_request_permission_title = 2131755902;
    /**
     * The five star_comment entries take 2131755903 to 2131755907.
     */
    public static final int str_star_comment_btn_content = 2131755903;
    public static final int str_star_comment_btn_got = 2131755904;
    public static final int str_star_comment_btn_not_now = 2131755905;
    public static final int str_star_comment_btn_thx = 2131755906;
    public static final int str_star_comment_btn_title = 2131755907;
    /**
     * The seven str_toast_ entries take 2131755908 to 2131755914.
     */
    public static final int str_toast_copy_success = 2131755908;
    public static final int str_toast_edit_empty_nickname = 2131755909;
    public static final int str_toast_feedback_success = 2131755910;
    public static final int str_toast_gift_send_success = 2131755911;
    public static final int str_toast_link_phone_empty_code = 2131755912;
    public static final int str_toast_link_phone_empty_phone = 2131755913;
    public static final int str_toast_link_phone_error_phone = 2131755914;
    /**
     * str_update_version_formatter at 2131755917 is the last and highest value in the class.
     */
    public static final int str_update_desc = 2131755915;
    public static final int str_update_version_action_update = 2131755916;
    public static final int str_update_version_formatter = 2131755917;

    /**
     * The private constructor, together with the final class, means no instance or subclass can be
     * made from outside, so the fields are read only through the class name.
     */
    private R$string() {
    }
}
