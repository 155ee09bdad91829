/*
 * Assigns integer identifiers beginning 0x7f05 to boolean resources; each flag's value is read
 * through the Android Resources boolean getter. The int itself is only a key, so testing it for
 * zero or non-zero says nothing about the flag.
 */
package app.rong.imkit;

public final class R$bool {
  public static final int rc_enable_automatic_download_voice_msg = 0x7f050012;

  public static final int rc_enable_background_location_permission = 0x7f050013;

  public static final int rc_enable_mentioned_message = 0x7f050014;

  public static final int rc_enable_message_recall = 0x7f050015;

  public static final int rc_enable_send_combine_message = 0x7f050016;

  public static final int rc_enable_sync_read_status = 0x7f050017;

  public static final int rc_enable_unread_mention = 0x7f050018;

  /**
   * IDs here skip values. rc_enable_unread_mention is 0x7f050018 and this field is 0x7f05001a, so
   * the flags cannot be looped over by incrementing an ID.
   */
  public static final int rc_is_show_warning_notification = 0x7f05001a;

  public static final int rc_location_2D = 0x7f05001b;

  public static final int rc_media_selector_contain_video = 0x7f05001c;

  public static final int rc_open_destruct_plugin = 0x7f05001d;

  public static final int rc_play_audio_continuous = 0x7f05001e;

  public static final int rc_read_receipt = 0x7f050020;

  public static final int rc_set_java_script_enabled = 0x7f050022;

  public static final int rc_sound_in_foreground = 0x7f050023;

  public static final int rc_vibrate_in_foreground = 0x7f050025;

  public static final int rc_wipe_out_notification_message = 0x7f050026;

  private R$bool() {
  }
}
