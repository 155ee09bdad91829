/*
 * Holds a fixed table of 443 named int constants in one final class that cannot be instantiated,
 * so other code can use each number by its name instead of a literal. The class has no methods and
 * no mutable state, and it needs no call order; callers only read its static fields. Every value
 * has the same upper sixteen bits, 0x7f09, so only the lower sixteen bits tell one constant from
 * another. Going down the listing, the values rise strictly, so no two names share a value.
 */
package com.live.sun;

/**
 * Declared final, and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside; every member is static, so an instance would carry nothing anyway.
 */
public final class R$id {
  /**
   * A static final int set from a literal is a compile-time constant, so the compiler copies the
   * number into each class that reads it. Editing a value here leaves already compiled readers
   * holding the old number until they are rebuilt, and the names can serve as switch case labels.
   * As a worked number, 0x7f090001 is 32521 × 65536 + 1 = 2,131,296,257, which is positive because
   * the top byte 0x7f keeps the sign bit clear.
   */
  public static final int BOLD = 0x7f090001;
  /**
   * The values are not contiguous: BOLD ends in 0x0001 and FILL_RIPPLE in 0x0011, so the fifteen
   * numbers between them belong to no name in this class, and one id cannot be found by adding an
   * offset to another.
   */
  public static final int FILL_RIPPLE = 0x7f090011;
  /**
   * Names are ordered by character code, so all upper-case names come first; STROKE_RIPPLE at
   * 0x0036 is still below age_view at 0x0083 even though 'S' comes after 'a' in ordinary
   * alphabetical reading.
   */
  public static final int MEDIUM = 0x7f09001e;
  public static final int NORMAL = 0x7f090024;
  public static final int STROKE_RIPPLE = 0x7f090036;
  /**
   * First lower-case name; the step from STROKE_RIPPLE's low half 0x36 (54) to 0x83 (131) is 77,
   * leaving 76 numbers unused here.
   */
  public static final int age_view = 0x7f090083;
  public static final int anim_like_remote = 0x7f090089;
  /**
   * These names sort as text, not by any number they spell, so anim_three at 0x008b falls between
   * anim_one at 0x008a and anim_two at 0x008c.
   */
  public static final int anim_one = 0x7f09008a;
  public static final int anim_three = 0x7f09008b;
  public static final int anim_two = 0x7f09008c;
  /**
   * Mixed case keeps the same byte order: 'I' (0x49) sorts below 'N' (0x4e), so appIcon at 0x0091
   * precedes appName at 0x0092.
   */
  public static final int appIcon = 0x7f090091;
  public static final int appName = 0x7f090092;
  public static final int banner = 0x7f09009a;
  public static final int bonus_view = 0x7f0900a3;
  public static final int btn_qa = 0x7f0900af;
  public static final int btn_release = 0x7f0900b0;
  public static final int cancelPayment = 0x7f0900b4;
  public static final int circle = 0x7f0900c7;
  public static final int cl_call = 0x7f0900c9;
  public static final int cl_container = 0x7f0900ca;
  public static final int cl_item = 0x7f0900cb;
  public static final int con_parent = 0x7f0900d6;
  public static final int container = 0x7f0900d9;
  public static final int conversation = 0x7f0900de;
  /**
   * The seven db_ names take seven consecutive values, 0x00ec through 0x00f2; in text order
   * db_five is lowest and db_two highest.
   */
  public static final int db_five = 0x7f0900ec;
  public static final int db_four = 0x7f0900ed;
  public static final int db_one = 0x7f0900ee;
  public static final int db_seven = 0x7f0900ef;
  public static final int db_six = 0x7f0900f0;
  public static final int db_three = 0x7f0900f1;
  public static final int db_two = 0x7f0900f2;
  public static final int divider = 0x7f090107;
  public static final int edit_btn = 0x7f090115;
  public static final int et_code = 0x7f09011d;
  public static final int et_contact = 0x7f09011e;
  public static final int et_desc = 0x7f09011f;
  public static final int et_nickname = 0x7f090120;
  public static final int et_phone = 0x7f090121;
  public static final int et_pwd = 0x7f090122;
  public static final int et_username = 0x7f090123;
  /**
   * fl_container at 0x0138 follows fl_anchor at 0x0135 with two unused numbers between them, and
   * fl_profile at 0x0143 is followed by fl_remote at 0x0145 with one gap, so this run is not
   * contiguous either.
   */
  public static final int fl_age = 0x7f090132;
  public static final int fl_agreement_policy = 0x7f090133;
  public static final int fl_agreement_user = 0x7f090134;
  public static final int fl_anchor = 0x7f090135;
  public static final int fl_container = 0x7f090138;
  public static final int fl_conversation = 0x7f09013a;
  public static final int fl_game = 0x7f09013b;
  public static final int fl_home = 0x7f09013c;
  public static final int fl_lang = 0x7f09013d;
  public static final int fl_local = 0x7f09013e;
  public static final int fl_mine = 0x7f09013f;
  public static final int fl_name = 0x7f090140;
  public static final int fl_news = 0x7f090141;
  public static final int fl_photo = 0x7f090142;
  public static final int fl_profile = 0x7f090143;
  public static final int fl_remote = 0x7f090145;
  public static final int fl_remote_big = 0x7f090146;
  public static final int gift_anim_layout = 0x7f090155;
  /**
   * fl_remote_big's low half 0x0146 and gift_anim_layout's 0x0155 leave fourteen unused numbers;
   * within the group_ run, 0x015f is skipped between group_connecting_big and group_free_card.
   */
  public static final int group_balance_less = 0x7f09015a;
  public static final int group_bind = 0x7f09015b;
  public static final int group_calling = 0x7f09015c;
  public static final int group_card = 0x7f09015d;
  public static final int group_connecting_big = 0x7f09015e;
  public static final int group_free_card = 0x7f090160;
  public static final int group_receive = 0x7f090161;
  public static final int group_request = 0x7f090162;
  public static final int group_slide = 0x7f090163;
  public static final int group_star = 0x7f090164;
  public static final int group_thx = 0x7f090165;
  public static final int group_time = 0x7f090166;
  public static final int group_unbound = 0x7f090167;
  public static final int group_voice = 0x7f090168;
  /**
   * gruopvip sorts after every group_ name because its third character 'u' is above 'o'; its value
   * 0x016b is higher than group_voice's 0x0168.
   */
  public static final int gruopvip = 0x7f09016b;
  public static final int ic_coin = 0x7f090174;
  public static final int indicator = 0x7f09017e;
  public static final int input_panel_add_btn = 0x7f090180;
  public static final int input_panel_add_or_send = 0x7f090181;
  public static final int input_panel_emoji_btn = 0x7f090183;
  public static final int input_panel_send_btn = 0x7f090185;
  public static final int input_panel_voice_toggle = 0x7f090186;
  /**
   * A name that is a prefix of others sorts before them, so bare iv at 0x018d comes ahead of every
   * iv_ name, the first of which is 0x0190.
   */
  public static final int iv = 0x7f09018d;
  public static final int iv_account_start = 0x7f090190;
  public static final int iv_add = 0x7f090191;
  public static final int iv_anchor = 0x7f090192;
  public static final int iv_anchor_like_tip = 0x7f090193;
  public static final int iv_answer_calling = 0x7f090194;
  public static final int iv_arrow_up = 0x7f090195;
  public static final int iv_back = 0x7f090196;
  public static final int iv_bg = 0x7f090197;
  public static final int iv_bg_avatar = 0x7f090198;
  public static final int iv_bg_card_free = 0x7f090199;
  public static final int iv_call = 0x7f09019a;
  public static final int iv_cancel_calling = 0x7f09019b;
  public static final int iv_card = 0x7f09019c;
  public static final int iv_cer_anchor = 0x7f09019d;
  public static final int iv_channel_select = 0x7f09019e;
  public static final int iv_chat = 0x7f09019f;
  public static final int iv_close = 0x7f0901a0;
  public static final int iv_close_tip = 0x7f0901a1;
  public static final int iv_connecting_big = 0x7f0901a2;
  public static final int iv_corner = 0x7f0901a3;
  public static final int iv_cover = 0x7f0901a4;
  public static final int iv_daily = 0x7f0901a5;
  public static final int iv_delete = 0x7f0901a6;
  public static final int iv_diamond = 0x7f0901a7;
  public static final int iv_diamond_call = 0x7f0901a8;
  public static final int iv_down1 = 0x7f0901a9;
  public static final int iv_down2 = 0x7f0901aa;
  public static final int iv_edit = 0x7f0901ab;
  public static final int iv_empty = 0x7f0901ac;
  public static final int iv_finish = 0x7f0901ad;
  public static final int iv_game = 0x7f0901ae;
  public static final int iv_gift = 0x7f0901af;
  public static final int iv_gift_img = 0x7f0901b0;
  public static final int iv_gift_pic = 0x7f0901b1;
  public static final int iv_head_bg = 0x7f0901b2;
  public static final int iv_heart = 0x7f0901b3;
  public static final int iv_home = 0x7f0901b4;
  public static final int iv_icon = 0x7f0901b5;
  /**
   * iv_icon is 0x01b5 and iv_lang is 0x01b7, so 0x01b6 is unused here; neighbours in name order
   * need not differ by one.
   */
  public static final int iv_lang = 0x7f0901b7;
  public static final int iv_left_1 = 0x7f0901b8;
  public static final int iv_left_2 = 0x7f0901b9;
  public static final int iv_light = 0x7f0901ba;
  public static final int iv_like_big = 0x7f0901bb;
  public static final int iv_like_tip = 0x7f0901bc;
  public static final int iv_logo = 0x7f0901bd;
  public static final int iv_mask = 0x7f0901be;
  public static final int iv_mic = 0x7f0901bf;
  public static final int iv_mine = 0x7f0901c0;
  public static final int iv_news = 0x7f0901c1;
  public static final int iv_offset = 0x7f0901c2;
  public static final int iv_pay_channel = 0x7f0901c3;
  public static final int iv_people = 0x7f0901c4;
  public static final int iv_permission_camera = 0x7f0901c5;
  public static final int iv_permission_mic = 0x7f0901c6;
  public static final int iv_permission_storage = 0x7f0901c7;
  public static final int iv_photo = 0x7f0901c8;
  public static final int iv_picture = 0x7f0901c9;
  public static final int iv_policy_arrow = 0x7f0901cb;
  public static final int iv_pwd = 0x7f0901cc;
  public static final int iv_quick_start = 0x7f0901cd;
  public static final int iv_quit = 0x7f0901ce;
  public static final int iv_quit_calling = 0x7f0901cf;
  public static final int iv_rank = 0x7f0901d0;
  public static final int iv_refuse_calling = 0x7f0901d2;
  public static final int iv_reward = 0x7f0901d3;
  public static final int iv_right = 0x7f0901d4;
  public static final int iv_right_1 = 0x7f0901d5;
  public static final int iv_right_2 = 0x7f0901d6;
  public static final int iv_select = 0x7f0901d8;
  public static final int iv_sex = 0x7f0901db;
  /**
   * iv_star1 through iv_star5 take five consecutive values, 0x01dc to 0x01e0, so iv_star5 equals
   * iv_star1 plus 4. That arithmetic holds only for this table and only because the values happen
   * to be adjacent.
   */
  public static final int iv_star1 = 0x7f0901dc;
  public static final int iv_star2 = 0x7f0901dd;
  public static final int iv_star3 = 0x7f0901de;
  public static final int iv_star4 = 0x7f0901df;
  public static final int iv_star5 = 0x7f0901e0;
  public static final int iv_svga = 0x7f0901e1;
  public static final int iv_tag = 0x7f0901e2;
  public static final int iv_test = 0x7f0901e4;
  public static final int iv_thumb = 0x7f0901e5;
  public static final int iv_tip = 0x7f0901e6;
  public static final int iv_title_header = 0x7f0901e7;
  public static final int iv_top = 0x7f0901e8;
  public static final int iv_up1 = 0x7f0901e9;
  public static final int iv_up2 = 0x7f0901ea;
  public static final int iv_user_arrow = 0x7f0901eb;
  public static final int iv_username = 0x7f0901ec;
  /**
   * iv_vipCenter at 0x01ed comes before iv_vip_top at 0x01ee because 'C' (0x43) is below '_'
   * (0x5f); in this order, the underscore sorts between upper-case and lower-case letters.
   */
  public static final int iv_vipCenter = 0x7f0901ed;
  public static final int iv_vip_top = 0x7f0901ee;
  public static final int iv_volume = 0x7f0901ef;
  public static final int iv_warning = 0x7f0901f0;
  /**
   * line, line1 and line2 follow the prefix rule: the shorter name is first, then the digits in
   * character order, giving 0x01fb, 0x01fc and 0x01fd.
   */
  public static final int line = 0x7f0901fb;
  public static final int line1 = 0x7f0901fc;
  public static final int line2 = 0x7f0901fd;
  /**
   * ll follows line2 because its second character 'l' is above 'i', and the ll_ names after it
   * continue upward from 0x0202.
   */
  public static final int ll = 0x7f090202;
  public static final int ll1 = 0x7f090203;
  public static final int ll2 = 0x7f090204;
  public static final int ll3 = 0x7f090205;
  public static final int ll_about = 0x7f090207;
  public static final int ll_action = 0x7f090208;
  public static final int ll_balance = 0x7f090209;
  public static final int ll_balance_time = 0x7f09020a;
  public static final int ll_call_free = 0x7f09020b;
  public static final int ll_card_num = 0x7f09020c;
  public static final int ll_feedback = 0x7f09020e;
  public static final int ll_id = 0x7f09020f;
  public static final int ll_items = 0x7f090210;
  public static final int ll_link_phone = 0x7f090211;
  public static final int ll_my_balance = 0x7f090212;
  public static final int ll_photo = 0x7f090213;
  public static final int ll_progress = 0x7f090214;
  public static final int ll_setting = 0x7f090216;
  public static final int ll_tip = 0x7f090217;
  public static final int ll_video = 0x7f090218;
  public static final int ll_vip_center = 0x7f090219;
  public static final int main_bg = 0x7f090222;
  public static final int match_parent = 0x7f090225;
  /**
   * messageparent at 0x023b follows match_parent at 0x0225 because 'e' is above 'a' at the second
   * character.
   */
  public static final int messageparent = 0x7f09023b;
  /**
   * From messageparent's 0x023b to 0x0284 is a step of 0x49 (73), so 72 numbers between these two
   * names are unused here.
   */
  public static final int pb_connecting = 0x7f090284;
  public static final int pb_time = 0x7f090285;
  public static final int picker_day = 0x7f090288;
  public static final int picker_month = 0x7f090289;
  public static final int picker_year = 0x7f09028a;
  public static final int polygon = 0x7f090295;
  public static final int press_to_speech_btn = 0x7f0902a0;
  public static final int rb_container = 0x7f0902a8;
  public static final int rb_star = 0x7f0902a9;
  /**
   * The 34 rc_ names span 0x02b5 to 0x0353, which is 159 numbers, so most values in that range are
   * unused here; code that scans the range by number would hit many values with no name.
   */
  public static final int rc_audio_state_image = 0x7f0902b5;
  public static final int rc_audio_state_text = 0x7f0902b6;
  public static final int rc_audio_timer = 0x7f0902b7;
  public static final int rc_conversation_content = 0x7f0902bf;
  public static final int rc_conversation_date = 0x7f0902c0;
  public static final int rc_conversation_item = 0x7f0902c1;
  public static final int rc_conversation_no_disturb = 0x7f0902c3;
  public static final int rc_conversation_person_status = 0x7f0902c4;
  public static final int rc_conversation_portrait = 0x7f0902c5;
  public static final int rc_conversation_read_receipt = 0x7f0902c6;
  public static final int rc_conversation_title = 0x7f0902c7;
  public static final int rc_conversation_unread = 0x7f0902c8;
  public static final int rc_conversation_unread_bg = 0x7f0902c9;
  public static final int rc_conversation_unread_count = 0x7f0902ca;
  public static final int rc_download_progress = 0x7f0902e7;
  public static final int rc_duration = 0x7f0902e8;
  public static final int rc_extension = 0x7f0902f9;
  public static final int rc_image = 0x7f0902fe;
  public static final int rc_layout = 0x7f090301;
  public static final int rc_mention_message_count = 0x7f090309;
  public static final int rc_message_list = 0x7f09030f;
  public static final int rc_new_message_number = 0x7f09031b;
  public static final int rc_notification_container = 0x7f09031c;
  public static final int rc_pb_translating = 0x7f09031d;
  public static final int rc_progress = 0x7f090322;
  public static final int rc_refresh = 0x7f09032d;
  public static final int rc_text = 0x7f090343;
  public static final int rc_translated_text = 0x7f090348;
  public static final int rc_unread_message_count = 0x7f09034a;
  public static final int rc_voice = 0x7f09034f;
  public static final int rc_voice_bg = 0x7f090350;
  public static final int rc_voice_download_error = 0x7f090351;
  public static final int rc_voice_send = 0x7f090352;
  public static final int rc_voice_unread = 0x7f090353;
  /**
   * recycler_view follows every rc_ name because its second character 'e' is above 'c'; its value
   * 0x035b sits eight above rc_voice_unread's 0x0353.
   */
  public static final int recycler_view = 0x7f09035b;
  public static final int refresh_layout = 0x7f09035c;
  public static final int rl_content = 0x7f090364;
  public static final int rl_progress = 0x7f090367;
  /**
   * root, rootView and round show both ordering rules: root is a prefix of rootView, so it comes
   * first, and rootView precedes round because 'o' is below 'u'. Their values are 0x0368, 0x0369
   * and 0x036b.
   */
  public static final int root = 0x7f090368;
  public static final int rootView = 0x7f090369;
  public static final int round = 0x7f09036b;
  /**
   * The fourteen rv_ names fill 0x0370 through 0x037d with no gap, because 0x037d minus 0x0370 is
   * 13.
   */
  public static final int rv_anchor = 0x7f090370;
  public static final int rv_anchor_top = 0x7f090371;
  public static final int rv_diamond = 0x7f090372;
  public static final int rv_game = 0x7f090373;
  public static final int rv_gift = 0x7f090374;
  public static final int rv_lang = 0x7f090375;
  public static final int rv_language = 0x7f090376;
  public static final int rv_message = 0x7f090377;
  public static final int rv_pay_channel = 0x7f090378;
  public static final int rv_photo = 0x7f090379;
  public static final int rv_photos = 0x7f09037a;
  public static final int rv_time = 0x7f09037b;
  public static final int rv_type = 0x7f09037c;
  public static final int rv_videos = 0x7f09037d;
  /**
   * The five siv_ names are also contiguous, 0x039e to 0x03a2.
   */
  public static final int siv_avatar = 0x7f09039e;
  public static final int siv_avatar_self = 0x7f09039f;
  public static final int siv_avatar_target = 0x7f0903a0;
  public static final int siv_cover = 0x7f0903a1;
  public static final int siv_game = 0x7f0903a2;
  public static final int skv_loading = 0x7f0903a5;
  public static final int spin_kit = 0x7f0903b1;
  public static final int surface_container = 0x7f0903ce;
  public static final int tab_layout = 0x7f0903d0;
  public static final int tab_layout_main = 0x7f0903d1;
  /**
   * textView at 0x03eb follows tab_layout_main at 0x03d1 because 'e' is above 'a' at the second
   * character.
   */
  public static final int textView = 0x7f0903eb;
  public static final int thumb_view = 0x7f0903f7;
  public static final int top_bar = 0x7f090403;
  /**
   * The tv_ run is the longest in the class: 130 names from 0x040f to 0x049e. That span holds 0x8f
   * + 1 = 144 numbers, so 14 of them are unused here.
   */
  public static final int tv_action = 0x7f09040f;
  public static final int tv_age = 0x7f090410;
  public static final int tv_agreement = 0x7f090411;
  public static final int tv_agreement_policy = 0x7f090412;
  public static final int tv_agreement_user = 0x7f090413;
  public static final int tv_all_lang = 0x7f090415;
  public static final int tv_anchor_age = 0x7f090416;
  public static final int tv_anchor_name = 0x7f090417;
  public static final int tv_back = 0x7f090418;
  public static final int tv_balance = 0x7f090419;
  public static final int tv_balance_less = 0x7f09041a;
  public static final int tv_balance_title = 0x7f09041b;
  public static final int tv_block = 0x7f09041c;
  public static final int tv_buy = 0x7f09041d;
  public static final int tv_buy_now = 0x7f09041e;
  public static final int tv_call = 0x7f09041f;
  public static final int tv_call_price = 0x7f090420;
  public static final int tv_call_tip = 0x7f090421;
  public static final int tv_cancel = 0x7f090422;
  public static final int tv_card = 0x7f090423;
  public static final int tv_card_num = 0x7f090424;
  public static final int tv_change_media_source = 0x7f090425;
  public static final int tv_chat = 0x7f090426;
  public static final int tv_commit = 0x7f090427;
  public static final int tv_connecting_bg = 0x7f090429;
  public static final int tv_contact = 0x7f09042a;
  public static final int tv_content = 0x7f09042b;
  public static final int tv_continue = 0x7f09042c;
  public static final int tv_count = 0x7f09042d;
  public static final int tv_count_down = 0x7f09042e;
  public static final int tv_country = 0x7f09042f;
  public static final int tv_country_code = 0x7f090430;
  public static final int tv_days = 0x7f090431;
  public static final int tv_declaration = 0x7f090432;
  public static final int tv_delete_account = 0x7f090433;
  public static final int tv_depend_adjust = 0x7f090434;
  public static final int tv_desc = 0x7f090435;
  public static final int tv_diamond = 0x7f090436;
  public static final int tv_expire_time = 0x7f09043a;
  public static final int tv_feedback = 0x7f09043b;
  public static final int tv_get = 0x7f09043d;
  public static final int tv_get_code = 0x7f09043e;
  public static final int tv_gift_name = 0x7f09043f;
  public static final int tv_gift_price = 0x7f090440;
  public static final int tv_got = 0x7f090441;
  public static final int tv_hi = 0x7f090442;
  public static final int tv_id = 0x7f090443;
  /**
   * tv_lan_2 at 0x0445 precedes tv_lang at 0x0446 because '_' (0x5f) is below 'g' (0x67).
   */
  public static final int tv_lan_2 = 0x7f090445;
  public static final int tv_lang = 0x7f090446;
  public static final int tv_language = 0x7f090447;
  public static final int tv_loading = 0x7f090448;
  public static final int tv_log_out = 0x7f090449;
  public static final int tv_login = 0x7f09044a;
  public static final int tv_match = 0x7f09044c;
  public static final int tv_match_perfect = 0x7f09044d;
  public static final int tv_match_price = 0x7f09044e;
  public static final int tv_message = 0x7f09044f;
  public static final int tv_minutes = 0x7f090450;
  public static final int tv_minutes_unit = 0x7f090451;
  public static final int tv_money = 0x7f090452;
  public static final int tv_msg = 0x7f090453;
  public static final int tv_name = 0x7f090454;
  public static final int tv_next = 0x7f090455;
  public static final int tv_nickname = 0x7f090456;
  public static final int tv_notorganic = 0x7f090457;
  public static final int tv_num = 0x7f090458;
  public static final int tv_ok = 0x7f090459;
  public static final int tv_organic = 0x7f09045a;
  public static final int tv_otp = 0x7f09045b;
  public static final int tv_page_desc = 0x7f09045c;
  public static final int tv_page_name = 0x7f09045d;
  public static final int tv_pass = 0x7f09045e;
  public static final int tv_payment_title = 0x7f09045f;
  public static final int tv_permission_camera = 0x7f090460;
  public static final int tv_permission_desc = 0x7f090461;
  public static final int tv_permission_mic = 0x7f090462;
  public static final int tv_permission_storage = 0x7f090463;
  public static final int tv_phone = 0x7f090464;
  public static final int tv_phone_state = 0x7f090465;
  public static final int tv_phone_state_bind = 0x7f090466;
  public static final int tv_photo0 = 0x7f090467;
  public static final int tv_photo1 = 0x7f090468;
  public static final int tv_price = 0x7f090469;
  public static final int tv_price_title = 0x7f09046a;
  public static final int tv_price_unit = 0x7f09046b;
  public static final int tv_profanity = 0x7f09046c;
  public static final int tv_progress = 0x7f09046d;
  public static final int tv_random_match = 0x7f09046f;
  public static final int tv_refresh = 0x7f090471;
  public static final int tv_renew = 0x7f090472;
  public static final int tv_report = 0x7f090473;
  public static final int tv_report_desc = 0x7f090474;
  public static final int tv_report_type = 0x7f090475;
  public static final int tv_request = 0x7f090476;
  public static final int tv_reset = 0x7f090477;
  public static final int tv_right = 0x7f090478;
  public static final int tv_right_sub = 0x7f090479;
  public static final int tv_seconds = 0x7f09047a;
  public static final int tv_seconds_unit = 0x7f09047b;
  public static final int tv_send = 0x7f09047c;
  public static final int tv_sign_in = 0x7f09047f;
  public static final int tv_speed_up = 0x7f090480;
  public static final int tv_start = 0x7f090481;
  public static final int tv_status = 0x7f090482;
  public static final int tv_submit = 0x7f090483;
  public static final int tv_subscribe = 0x7f090484;
  public static final int tv_text = 0x7f090485;
  public static final int tv_thumb = 0x7f090486;
  public static final int tv_thx = 0x7f090487;
  public static final int tv_time = 0x7f090488;
  /**
   * tv_time2 follows tv_time by the prefix rule and takes the next number, 0x0489.
   */
  public static final int tv_time2 = 0x7f090489;
  public static final int tv_tip = 0x7f09048a;
  public static final int tv_tip_quick = 0x7f09048b;
  /**
   * tv_tip_quick_1 at 0x048c follows tv_tip_quick at 0x048b by the same prefix rule.
   */
  public static final int tv_tip_quick_1 = 0x7f09048c;
  public static final int tv_title = 0x7f09048d;
  public static final int tv_title_center = 0x7f09048e;
  public static final int tv_title_left = 0x7f09048f;
  public static final int tv_tomorrow = 0x7f090490;
  public static final int tv_top_up = 0x7f090491;
  public static final int tv_type = 0x7f090492;
  public static final int tv_type_title = 0x7f090493;
  public static final int tv_unread_count = 0x7f090495;
  public static final int tv_update = 0x7f090496;
  public static final int tv_user_id = 0x7f090497;
  public static final int tv_username = 0x7f090498;
  public static final int tv_version = 0x7f09049a;
  public static final int tv_version_new = 0x7f09049b;
  public static final int tv_video0 = 0x7f09049c;
  public static final int tv_video1 = 0x7f09049d;
  public static final int tv_view = 0x7f09049e;
  /**
   * v_permission_list follows tv_view because 'v' is above 't', and it precedes video_parent
   * because '_' is below 'i'.
   */
  public static final int v_permission_list = 0x7f0904b1;
  public static final int v_person_status = 0x7f0904b2;
  public static final int video_parent = 0x7f0904b5;
  public static final int video_view_new = 0x7f0904b7;
  /**
   * The eighteen view_bg_ names fill 0x04b8 through 0x04c9 without a gap, because 0x04c9 minus
   * 0x04b8 is 17.
   */
  public static final int view_bg = 0x7f0904b8;
  public static final int view_bg_agreement = 0x7f0904b9;
  public static final int view_bg_balance = 0x7f0904ba;
  public static final int view_bg_calling = 0x7f0904bb;
  public static final int view_bg_free = 0x7f0904bc;
  public static final int view_bg_input = 0x7f0904bd;
  public static final int view_bg_item = 0x7f0904be;
  public static final int view_bg_language = 0x7f0904bf;
  public static final int view_bg_minutes = 0x7f0904c0;
  public static final int view_bg_pwd = 0x7f0904c1;
  public static final int view_bg_request = 0x7f0904c2;
  public static final int view_bg_rights = 0x7f0904c3;
  public static final int view_bg_seconds = 0x7f0904c4;
  public static final int view_bg_slide = 0x7f0904c5;
  public static final int view_bg_time = 0x7f0904c6;
  public static final int view_bg_top_up = 0x7f0904c7;
  public static final int view_bg_user = 0x7f0904c8;
  public static final int view_bg_username = 0x7f0904c9;
  public static final int view_left = 0x7f0904cb;
  public static final int view_line = 0x7f0904cc;
  public static final int view_mask = 0x7f0904cd;
  public static final int view_progress = 0x7f0904cf;
  public static final int view_right = 0x7f0904d0;
  public static final int view_state = 0x7f0904d1;
  public static final int view_status = 0x7f0904d2;
  public static final int view_tab_bg_anchor = 0x7f0904d3;
  public static final int view_tab_bg_game = 0x7f0904d4;
  public static final int view_tab_bg_home = 0x7f0904d5;
  public static final int view_tab_bg_mine = 0x7f0904d6;
  public static final int view_tab_bg_news = 0x7f0904d7;
  /**
   * The three vp_ names take 0x04e1 to 0x04e3, directly below the last constant.
   */
  public static final int vp_anchor = 0x7f0904e1;
  public static final int vp_main = 0x7f0904e2;
  public static final int vp_video = 0x7f0904e3;
  /**
   * Highest value in the class: 0x7f090000 is 2,131,296,256, and the low half 0x04e4 adds 1252,
   * giving 2,131,297,508. That is still below the int maximum of 2,147,483,647.
   */
  public static final int web_view = 0x7f0904e4;

  /**
   * This is the only constructor, and it is private, so no code outside the class can create an
   * instance.
   */
  private R$id() {}
}
