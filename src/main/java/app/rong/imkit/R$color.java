/*
 * Names integer identifiers for color resources, all beginning 0x7f06, to be resolved into actual
 * colors through Android resource calls such as Resources.getColor. The identifiers are keys, not
 * ARGB values. Passed straight to a setter that expects a color, a value such as 0x7f06001d would
 * itself be drawn as a color. Every field is an independent constant, and none depends on another.
 */
package app.rong.imkit;

public final class R$color {
  /**
   * app_black_8 and the five app_color_ fields take consecutive IDs from 0x7f06001d to 0x7f060022,
   * six in all.
   */
  public static final int app_black_8 = 0x7f06001d;

  public static final int app_color_black = 0x7f06001e;

  public static final int app_color_blue = 0x7f06001f;

  public static final int app_color_burn = 0x7f060020;

  public static final int app_color_grey = 0x7f060021;

  public static final int app_color_white = 0x7f060022;

  /**
   * color_list_item_hover sits at 0x7f060067, far from its neighbours at 0x7f060022 and
   * 0x7f06027f. The numbering gives callers no grouping to rely on.
   */
  public static final int color_list_item_hover = 0x7f060067;

  /**
   * Suffixes in the picture_color_ names are only part of the names. The field holds an identifier
   * such as 0x7f06027f, and the color must be read from resources. The 34 picture_color_ fields
   * run consecutively to 0x7f0602a0.
   */
  public static final int picture_color_20 = 0x7f06027f;

  public static final int picture_color_20c064 = 0x7f060280;

  public static final int picture_color_394a3e = 0x7f060281;

  public static final int picture_color_4d = 0x7f060282;

  public static final int picture_color_4e4d4e = 0x7f060283;

  public static final int picture_color_53575e = 0x7f060284;

  public static final int picture_color_70 = 0x7f060285;

  public static final int picture_color_80 = 0x7f060286;

  public static final int picture_color_9b = 0x7f060287;

  public static final int picture_color_a83 = 0x7f060288;

  public static final int picture_color_aab2bd = 0x7f060289;

  public static final int picture_color_ba3 = 0x7f06028a;

  public static final int picture_color_bfe85d = 0x7f06028b;

  public static final int picture_color_black = 0x7f06028c;

  public static final int picture_color_blue = 0x7f06028d;

  public static final int picture_color_db = 0x7f06028e;

  public static final int picture_color_e = 0x7f06028f;

  public static final int picture_color_e0ff6100 = 0x7f060290;

  public static final int picture_color_eb = 0x7f060291;

  public static final int picture_color_ec = 0x7f060292;

  public static final int picture_color_f0 = 0x7f060293;

  public static final int picture_color_f2 = 0x7f060294;

  public static final int picture_color_fa = 0x7f060295;

  public static final int picture_color_fa632d = 0x7f060296;

  public static final int picture_color_ffd042 = 0x7f060297;

  public static final int picture_color_ffe85d = 0x7f060298;

  public static final int picture_color_grey = 0x7f060299;

  public static final int picture_color_grey_3e = 0x7f06029a;

  public static final int picture_color_half_grey = 0x7f06029b;

  public static final int picture_color_light_grey = 0x7f06029c;

  public static final int picture_color_transparent = 0x7f06029d;

  public static final int picture_color_transparent_e0db = 0x7f06029e;

  public static final int picture_color_transparent_white = 0x7f06029f;

  public static final int picture_color_white = 0x7f0602a0;

  /**
   * This field takes 0x7f0602aa, one below rc_auxiliary_color at 0x7f0602ab, even though its name
   * has a capital letter. Java names are case-sensitive, so the exact spelling must be used.
   */
  public static final int rc_EmoticonTab_bg_select_color = 0x7f0602aa;

  public static final int rc_auxiliary_color = 0x7f0602ab;

  public static final int rc_background_main_color = 0x7f0602ac;

  public static final int rc_blue = 0x7f0602ad;

  public static final int rc_destruct_base_color = 0x7f0602ae;

  public static final int rc_dialog_bottom_selection_separate_color = 0x7f0602af;

  public static final int rc_dialog_bottom_text_color = 0x7f0602b0;

  public static final int rc_dialog_bottom_text_title_color = 0x7f0602b1;

  public static final int rc_divider_color = 0x7f0602b2;

  public static final int rc_emoji_grid_item_bg = 0x7f0602b3;

  public static final int rc_ext_menu_item_text_color = 0x7f0602b4;

  public static final int rc_extension_normal = 0x7f0602b5;

  public static final int rc_file_preview_name = 0x7f0602b6;

  public static final int rc_gif_item_pre_progress_color = 0x7f0602b7;

  public static final int rc_image_count_down = 0x7f0602b8;

  public static final int rc_item_background_color = 0x7f0602b9;

  public static final int rc_item_space_color = 0x7f0602ba;

  public static final int rc_item_top_color = 0x7f0602bb;

  public static final int rc_location_text = 0x7f0602bc;

  public static final int rc_main_theme = 0x7f0602bd;

  public static final int rc_main_theme_lucency = 0x7f0602be;

  public static final int rc_new_message_divider_text_color = 0x7f0602bf;

  public static final int rc_notice_error_bg = 0x7f0602c0;

  public static final int rc_notification_bg = 0x7f0602c1;

  /**
   * The three rc_person_status_ colors have adjacent IDs, 0x7f0602c2 to 0x7f0602c4. A
   * status-to-color mapping should return the matching named constant, not add an offset to one
   * ID, because the constants promise distinct values, not an order.
   */
  public static final int rc_person_status_busy = 0x7f0602c2;

  public static final int rc_person_status_offline = 0x7f0602c3;

  public static final int rc_person_status_online = 0x7f0602c4;

  public static final int rc_picture_list_text_color = 0x7f0602c5;

  public static final int rc_picture_preview_text_color = 0x7f0602c6;

  public static final int rc_popup_dialog_list_divider_color = 0x7f0602c7;

  public static final int rc_popup_dialog_prompt_cancel_color = 0x7f0602c8;

  public static final int rc_popup_dialog_prompt_clear_color = 0x7f0602c9;

  public static final int rc_popup_dialog_prompt_ok_color = 0x7f0602ca;

  public static final int rc_popup_dialog_text_color = 0x7f0602cb;

  /**
   * The rc_ colors from 0x7f0602aa to rc_white_color at 0x7f0602da form an unbroken run of 49.
   * They begin nine values after picture_color_white at 0x7f0602a0.
   */
  public static final int rc_read_receipt_status = 0x7f0602cc;

  public static final int rc_reference_content_send_color = 0x7f0602cd;

  public static final int rc_reference_file_name = 0x7f0602ce;

  public static final int rc_reference_sent_mark_bg = 0x7f0602cf;

  public static final int rc_reference_text_link_color = 0x7f0602d0;

  public static final int rc_reference_title_color = 0x7f0602d1;

  public static final int rc_rich_content = 0x7f0602d2;

  public static final int rc_rich_title = 0x7f0602d3;

  public static final int rc_secondary_color = 0x7f0602d4;

  public static final int rc_text_color_primary_inverse = 0x7f0602d5;

  public static final int rc_text_main_color = 0x7f0602d6;

  public static final int rc_unread_message_color = 0x7f0602d7;

  public static final int rc_voice_color = 0x7f0602d8;

  public static final int rc_warning_color = 0x7f0602d9;

  /**
   * rc_white_color, picture_color_white and app_color_white are three distinct IDs (0x7f0602da,
   * 0x7f0602a0, 0x7f060022). Nothing here makes them resolve to the same color, so one cannot
   * stand in for another.
   */
  public static final int rc_white_color = 0x7f0602da;

  private R$color() {
  }
}
