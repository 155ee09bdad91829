/*
 * Maps resource names to integer identifiers of array resources, all beginning 0x7f03 and numbered
 * 0x7f030000 through 0x7f030012 with no gap. A caller passes one to the Android Resources array
 * getters to read the array itself; the int is only a key, not the array contents.
 */
package app.rong.imkit;

public final class R$array {
  public static final int com_google_android_gms_fonts_certs = 0x7f030000;

  public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

  public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

  public static final int rc_apk_file_suffix = 0x7f030003;

  public static final int rc_audio_file_suffix = 0x7f030004;

  public static final int rc_emoji_code = 0x7f030005;

  public static final int rc_emoji_description = 0x7f030006;

  public static final int rc_emoji_res = 0x7f030007;

  public static final int rc_excel_file_suffix = 0x7f030008;

  public static final int rc_file_file_suffix = 0x7f030009;

  public static final int rc_image_file_suffix = 0x7f03000a;

  public static final int rc_key_file_suffix = 0x7f03000b;

  public static final int rc_numbers_file_suffix = 0x7f03000c;

  public static final int rc_other_file_suffix = 0x7f03000d;

  public static final int rc_pages_file_suffix = 0x7f03000e;

  public static final int rc_pdf_file_suffix = 0x7f03000f;

  public static final int rc_ppt_file_suffix = 0x7f030010;

  public static final int rc_video_file_suffix = 0x7f030011;

  public static final int rc_word_file_suffix = 0x7f030012;

  /**
   * The private constructor means the class is only a holder of constants and is never
   * instantiated.
   */
  private R$array() {
  }
}
