/*
 * Lists integer identifiers for dimension resources, all beginning 0x7f07 and running without a
 * gap from 0x7f0703c1 to 0x7f070417. 0x417 minus 0x3c1 plus one gives 87, the number of constants.
 * Each is passed to Android resource calls such as getDimensionPixelSize or getDimension, which
 * convert the stored dimension into pixels for the current display. The int itself is a key, not a
 * size.
 */
package app.rong.imkit;

public final class R$dimen {
  public static final int rc_conversation_item_content_height = 0x7f0703c1;

  public static final int rc_conversation_item_height = 0x7f0703c2;

  public static final int rc_conversation_portrait_size = 0x7f0703c3;

  /**
   * The rc_dialog_bottom_ item height, spacing, margin and text sizes are separate IDs, 0x7f0703c4
   * through 0x7f0703c8. Each is read on its own, and no value is computed from another here.
   */
  public static final int rc_dialog_bottom_item_separate_height = 0x7f0703c4;

  public static final int rc_dialog_bottom_item_to_cancel_spacing = 0x7f0703c5;

  public static final int rc_dialog_bottom_text_item_margin = 0x7f0703c6;

  public static final int rc_dialog_bottom_text_size = 0x7f0703c7;

  public static final int rc_dialog_bottom_text_title_size = 0x7f0703c8;

  public static final int rc_dialog_margin_to_edge = 0x7f0703c9;

  /**
   * The int here only names the divider height. A view laid out with this number as pixels,
   * instead of the resolved dimension, would come out far too large.
   */
  public static final int rc_divider_height = 0x7f0703ca;

  public static final int rc_ext_input_panel_editbox_height = 0x7f0703cb;

  public static final int rc_ext_input_panel_editbox_width = 0x7f0703cc;

  public static final int rc_ext_input_panel_height = 0x7f0703cd;

  public static final int rc_ext_input_panel_send_height = 0x7f0703ce;

  public static final int rc_ext_input_panel_send_width = 0x7f0703cf;

  /**
   * Height and width are separate IDs (0x7f0703d0 and 0x7f0703d1). A view sized from them needs
   * both reads, because nothing here ties their values together.
   */
  public static final int rc_ext_more_imgage_height = 0x7f0703d0;

  public static final int rc_ext_more_imgage_width = 0x7f0703d1;

  public static final int rc_extension_board_height = 0x7f0703d2;

  /**
   * The rc_file_item_ fields run consecutively from 0x7f0703d3 to 0x7f0703da. Each size, including
   * the cancel and icon sizes, is a distinct resource.
   */
  public static final int rc_file_item_cancel_size = 0x7f0703d3;

  public static final int rc_file_item_content_height = 0x7f0703d4;

  public static final int rc_file_item_content_width = 0x7f0703d5;

  public static final int rc_file_item_height = 0x7f0703d6;

  public static final int rc_file_item_icon_size = 0x7f0703d7;

  public static final int rc_file_item_name_size = 0x7f0703d8;

  public static final int rc_file_item_size = 0x7f0703d9;

  public static final int rc_file_item_width = 0x7f0703da;

  /**
   * The rc_file_preview_ dimensions take 0x7f0703db to 0x7f0703e3, directly after the
   * rc_file_item_ run. They are still separate resources and are read one by one.
   */
  public static final int rc_file_preview_download_button_height = 0x7f0703db;

  public static final int rc_file_preview_download_button_left_margin = 0x7f0703dc;

  public static final int rc_file_preview_download_button_text_size = 0x7f0703dd;

  public static final int rc_file_preview_image_size = 0x7f0703de;

  public static final int rc_file_preview_margin_bottom = 0x7f0703df;

  public static final int rc_file_preview_margin_top = 0x7f0703e0;

  public static final int rc_file_preview_name_margin_top = 0x7f0703e1;

  public static final int rc_file_preview_name_size = 0x7f0703e2;

  public static final int rc_file_preview_size = 0x7f0703e3;

  /**
   * Font-size IDs such as this one are read with getDimension or getDimensionPixelSize like any
   * other dimension. Scaling the result for text is left to the caller.
   */
  public static final int rc_font_auxiliary_size = 0x7f0703e4;

  public static final int rc_font_describe_size = 0x7f0703e5;

  public static final int rc_font_nav_or_date_size = 0x7f0703e6;

  public static final int rc_font_secondary_size = 0x7f0703e7;

  public static final int rc_font_text_third_size = 0x7f0703e8;

  public static final int rc_font_title_size = 0x7f0703e9;

  public static final int rc_gif_item_progress_size = 0x7f0703ea;

  /**
   * The rc_margin_size_ IDs follow their names compared as text, not as numbers. _127 (0x7f0703ed)
   * sits between _12 and _14, and _2 (0x7f0703f1) comes right after _16 (0x7f0703f0). The digits
   * are only part of the name; the size is read from resources at runtime.
   */
  public static final int rc_margin_size_10 = 0x7f0703eb;

  public static final int rc_margin_size_12 = 0x7f0703ec;

  public static final int rc_margin_size_127 = 0x7f0703ed;

  public static final int rc_margin_size_14 = 0x7f0703ee;

  public static final int rc_margin_size_15 = 0x7f0703ef;

  public static final int rc_margin_size_16 = 0x7f0703f0;

  public static final int rc_margin_size_2 = 0x7f0703f1;

  public static final int rc_margin_size_20 = 0x7f0703f2;

  public static final int rc_margin_size_28 = 0x7f0703f3;

  public static final int rc_margin_size_30 = 0x7f0703f4;

  public static final int rc_margin_size_4 = 0x7f0703f5;

  public static final int rc_margin_size_51 = 0x7f0703f6;

  public static final int rc_margin_size_74 = 0x7f0703f7;

  public static final int rc_margin_size_8 = 0x7f0703f8;

  public static final int rc_margin_size_80 = 0x7f0703f9;

  /**
   * rc_message_edit_size (0x7f0703fa) and rc_message_portrait_size (0x7f0703fb) are adjacent but
   * unrelated keys. Swapping them compiles but reads a different dimension.
   */
  public static final int rc_message_edit_size = 0x7f0703fa;

  public static final int rc_message_portrait_size = 0x7f0703fb;

  public static final int rc_notice_icon_text_spacing = 0x7f0703fc;

  public static final int rc_notice_item_height = 0x7f0703fd;

  public static final int rc_notice_item_icon_size = 0x7f0703fe;

  public static final int rc_notice_item_padding = 0x7f0703ff;

  /**
   * The nineteen rc_reference_ dimensions fill 0x7f070400 to 0x7f070412 with no gap. 0x412 minus
   * 0x400 plus one is 19, matching the field count.
   */
  public static final int rc_reference_content_margin_left = 0x7f070400;

  public static final int rc_reference_content_margin_right = 0x7f070401;

  public static final int rc_reference_content_margin_top = 0x7f070402;

  public static final int rc_reference_content_send_margin_bottom = 0x7f070403;

  public static final int rc_reference_content_send_size = 0x7f070404;

  public static final int rc_reference_content_size = 0x7f070405;

  public static final int rc_reference_divider_height = 0x7f070406;

  public static final int rc_reference_divider_margin_left = 0x7f070407;

  public static final int rc_reference_divider_margin_right = 0x7f070408;

  public static final int rc_reference_divider_margin_top = 0x7f070409;

  public static final int rc_reference_divider_width = 0x7f07040a;

  public static final int rc_reference_ext_view_height = 0x7f07040b;

  public static final int rc_reference_image_size = 0x7f07040c;

  public static final int rc_reference_margin_right = 0x7f07040d;

  public static final int rc_reference_margin_top = 0x7f07040e;

  public static final int rc_reference_name_margin_left = 0x7f07040f;

  public static final int rc_reference_name_margin_right = 0x7f070410;

  public static final int rc_reference_name_size = 0x7f070411;

  public static final int rc_reference_width = 0x7f070412;

  public static final int rc_sight_play_size = 0x7f070413;

  public static final int rc_sight_progress_size = 0x7f070414;

  /**
   * rc_title_bar_height (0x7f070415) is a distinct key from rc_conversation_item_height and
   * rc_widget_setting_item_height. Each height is resolved separately.
   */
  public static final int rc_title_bar_height = 0x7f070415;

  public static final int rc_unread_height = 0x7f070416;

  public static final int rc_widget_setting_item_height = 0x7f070417;

  /**
   * The private constructor means this holder of constants is never instantiated.
   */
  private R$dimen() {
  }
}
