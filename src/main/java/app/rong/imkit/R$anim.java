/*
 * Holds integer identifiers for animation resources, one public constant per resource name, to be
 * passed to Android resource APIs. The values share the prefix 0x7f01 and rise by one per field
 * from 0x7f010022 to 0x7f01002d, so each is distinct.
 */
package app.rong.imkit;

public final class R$anim {
  public static final int rc_picture_anim_album_dismiss = 0x7f010022;

  public static final int rc_picture_anim_album_show = 0x7f010023;

  public static final int rc_picture_anim_anticipate_interpolator = 0x7f010024;

  public static final int rc_picture_anim_down_out = 0x7f010025;

  public static final int rc_picture_anim_enter = 0x7f010026;

  public static final int rc_picture_anim_exit = 0x7f010027;

  public static final int rc_picture_anim_fade_in = 0x7f010028;

  public static final int rc_picture_anim_fade_out = 0x7f010029;

  public static final int rc_picture_anim_modal_in = 0x7f01002a;

  public static final int rc_picture_anim_modal_out = 0x7f01002b;

  public static final int rc_picture_anim_overshoot_interpolator = 0x7f01002c;

  public static final int rc_picture_anim_up_in = 0x7f01002d;

  private R$anim() {
  }
}
