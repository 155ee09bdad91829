/*
 * Gives each attribute resource name an integer identifier beginning 0x7f04, used as a key when
 * reading attribute values from a theme or a styled attribute set through Android resource APIs.
 * The fields are independent constants with no shared state and no call order. Every value is
 * distinct, and the values rise in declaration order, though not always by one.
 */
package app.rong.imkit;

public final class R$attr {
  /**
   * The first four IDs, 0x7f040000 to 0x7f040003, are consecutive, but the next field jumps to
   * 0x7f040041. An ID therefore cannot be derived from a neighbour by adding a fixed step, and
   * code must refer to the named constant.
   */
  public static final int RCEllipsizeIndex = 0x7f040000;

  public static final int RCEllipsizeText = 0x7f040001;

  public static final int RCMaxWidth = 0x7f040002;

  public static final int RCStyle = 0x7f040003;

  /**
   * As a static final int with a constant initializer, this value can serve as a switch case
   * label, and javac copies it into every class that reads it. If the ID changes, classes compiled
   * earlier keep the old number until they are rebuilt.
   */
  public static final int assetName = 0x7f040041;

  public static final int backgroundColor = 0x7f04004e;

  public static final int circleCorner = 0x7f0400e2;

  public static final int circleProgress = 0x7f0400e4;

  /**
   * The nineteen item_ attributes from here to item_value_text_size fill the unbroken range
   * 0x7f04025e to 0x7f040270. 0x270 minus 0x25e is 18, and adding one gives 19, which matches the
   * field count and shows that no ID in this run is skipped.
   */
  public static final int item_background = 0x7f04025e;

  public static final int item_content = 0x7f04025f;

  public static final int item_content_text_color = 0x7f040260;

  public static final int item_content_text_size = 0x7f040261;

  public static final int item_divider = 0x7f040262;

  public static final int item_image = 0x7f040263;

  public static final int item_image_height = 0x7f040264;

  public static final int item_image_width = 0x7f040265;

  public static final int item_null_background = 0x7f040266;

  public static final int item_right_image = 0x7f040267;

  public static final int item_selected_image = 0x7f040268;

  public static final int item_show_selected = 0x7f040269;

  public static final int item_switch = 0x7f04026a;

  public static final int item_tag_image = 0x7f04026b;

  public static final int item_tag_image_height = 0x7f04026c;

  public static final int item_tag_image_width = 0x7f04026d;

  public static final int item_value = 0x7f04026e;

  public static final int item_value_text_color = 0x7f04026f;

  public static final int item_value_text_size = 0x7f040270;

  /**
   * The twenty ksw attributes run without a gap from 0x7f040277 to kswTintColor at 0x7f04028a.
   * Each one is still a separate key, so reading one never returns another's value.
   */
  public static final int kswAnimationDuration = 0x7f040277;

  public static final int kswBackColor = 0x7f040278;

  public static final int kswBackDrawable = 0x7f040279;

  public static final int kswBackMeasureRatio = 0x7f04027a;

  public static final int kswBackRadius = 0x7f04027b;

  public static final int kswFadeBack = 0x7f04027c;

  public static final int kswTextMarginH = 0x7f04027d;

  public static final int kswTextOff = 0x7f04027e;

  public static final int kswTextOn = 0x7f04027f;

  public static final int kswThumbColor = 0x7f040280;

  public static final int kswThumbDrawable = 0x7f040281;

  public static final int kswThumbHeight = 0x7f040282;

  public static final int kswThumbMargin = 0x7f040283;

  public static final int kswThumbMarginBottom = 0x7f040284;

  public static final int kswThumbMarginLeft = 0x7f040285;

  public static final int kswThumbMarginRight = 0x7f040286;

  public static final int kswThumbMarginTop = 0x7f040287;

  public static final int kswThumbRadius = 0x7f040288;

  public static final int kswThumbWidth = 0x7f040289;

  public static final int kswTintColor = 0x7f04028a;

  /**
   * The two layout_ attributes take 0x7f0402e2 and 0x7f0402e3, and left_text then jumps to
   * 0x7f0402f0. A range check on IDs would not capture a group of attributes.
   */
  public static final int layout_srlBackgroundColor = 0x7f0402e2;

  public static final int layout_srlSpinnerStyle = 0x7f0402e3;

  public static final int left_text = 0x7f0402f0;

  public static final int left_text_color = 0x7f0402f1;

  /**
   * panEnabled at 0x7f040393 is followed by picture_ac_preview_bottom_bg at 0x7f0403a3. From
   * there, the 23 picture_ attributes run consecutively to picture_title_textColor at 0x7f0403b9.
   */
  public static final int panEnabled = 0x7f040393;

  public static final int picture_ac_preview_bottom_bg = 0x7f0403a3;

  public static final int picture_ac_preview_complete_textColor = 0x7f0403a4;

  public static final int picture_ac_preview_title_bg = 0x7f0403a5;

  public static final int picture_ac_preview_title_textColor = 0x7f0403a6;

  public static final int picture_arrow_down_icon = 0x7f0403a7;

  public static final int picture_arrow_up_icon = 0x7f0403a8;

  public static final int picture_bottom_bg = 0x7f0403a9;

  public static final int picture_checked_style = 0x7f0403aa;

  public static final int picture_complete_textColor = 0x7f0403ab;

  public static final int picture_crop_status_color = 0x7f0403ac;

  public static final int picture_crop_title_color = 0x7f0403ad;

  public static final int picture_crop_toolbar_bg = 0x7f0403ae;

  public static final int picture_folder_checked_dot = 0x7f0403af;

  public static final int picture_leftBack_icon = 0x7f0403b0;

  public static final int picture_num_style = 0x7f0403b1;

  public static final int picture_preview_leftBack_icon = 0x7f0403b2;

  public static final int picture_preview_textColor = 0x7f0403b3;

  public static final int picture_right_textColor = 0x7f0403b4;

  /**
   * picture_status_color (0x7f0403b5) and picture_statusFontColor (0x7f0403b6) are different
   * attributes with adjacent IDs. Passing one where the other is meant reads a different theme
   * value, and the compiler gives no error.
   */
  public static final int picture_status_color = 0x7f0403b5;

  public static final int picture_statusFontColor = 0x7f0403b6;

  public static final int picture_style_checkNumMode = 0x7f0403b7;

  public static final int picture_style_numComplete = 0x7f0403b8;

  public static final int picture_title_textColor = 0x7f0403b9;

  /**
   * quickScaleEnabled, panEnabled and zoomEnabled are three separate IDs (0x7f0403d6, 0x7f040393,
   * 0x7f0405e4). Each must be read on its own, because nothing here links their values.
   */
  public static final int quickScaleEnabled = 0x7f0403d6;

  public static final int right_icon = 0x7f0403e8;

  public static final int right_text = 0x7f0403e9;

  public static final int right_text_color = 0x7f0403ea;

  public static final int show_back_icon = 0x7f040419;

  public static final int show_middle = 0x7f04041a;

  /**
   * This app-level attribute named src has its own ID, 0x7f04042f, distinct from the platform's
   * android:src. Code reading the app attribute must use this constant.
   */
  public static final int src = 0x7f04042f;

  /**
   * In the srl group, IDs are not one block. srlAccentColor is 0x7f040431, and
   * srlClassicsSpinnerStyle is 0x7f040433, so one value between them belongs to no field in this
   * class.
   */
  public static final int srlAccentColor = 0x7f040431;

  public static final int srlClassicsSpinnerStyle = 0x7f040433;

  public static final int srlDisableContentWhenLoading = 0x7f040434;

  public static final int srlDisableContentWhenRefresh = 0x7f040435;

  public static final int srlDragRate = 0x7f040436;

  public static final int srlDrawableArrow = 0x7f040437;

  public static final int srlDrawableArrowSize = 0x7f040438;

  public static final int srlDrawableMarginRight = 0x7f040439;

  public static final int srlDrawableProgress = 0x7f04043a;

  public static final int srlDrawableProgressSize = 0x7f04043b;

  public static final int srlDrawableSize = 0x7f04043c;

  public static final int srlEnableAutoLoadMore = 0x7f04043d;

  public static final int srlEnableClipFooterWhenFixedBehind = 0x7f04043e;

  public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f04043f;

  public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f040440;

  public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f040441;

  public static final int srlEnableFooterTranslationContent = 0x7f040442;

  public static final int srlEnableHeaderTranslationContent = 0x7f040443;

  public static final int srlEnableHorizontalDrag = 0x7f040444;

  /**
   * The step from srlEnableHorizontalDrag at 0x7f040444 to this 0x7f040446 skips a value. The srl
   * fields cannot be visited by looping over a numeric range.
   */
  public static final int srlEnableLoadMore = 0x7f040446;

  public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f040447;

  public static final int srlEnableNestedScrolling = 0x7f040448;

  public static final int srlEnableOverScrollBounce = 0x7f040449;

  public static final int srlEnableOverScrollDrag = 0x7f04044a;

  public static final int srlEnablePreviewInEditMode = 0x7f04044b;

  public static final int srlEnablePureScrollMode = 0x7f04044c;

  public static final int srlEnableRefresh = 0x7f04044d;

  public static final int srlEnableScrollContentWhenLoaded = 0x7f04044e;

  public static final int srlEnableScrollContentWhenRefreshed = 0x7f04044f;

  public static final int srlFinishDuration = 0x7f040450;

  public static final int srlFixedFooterViewId = 0x7f040451;

  public static final int srlFixedHeaderViewId = 0x7f040452;

  public static final int srlFooterHeight = 0x7f040453;

  public static final int srlFooterInsetStart = 0x7f040454;

  public static final int srlFooterMaxDragRate = 0x7f040455;

  public static final int srlFooterTranslationViewId = 0x7f040456;

  public static final int srlFooterTriggerRate = 0x7f040457;

  public static final int srlHeaderHeight = 0x7f040458;

  public static final int srlHeaderInsetStart = 0x7f040459;

  public static final int srlHeaderMaxDragRate = 0x7f04045a;

  public static final int srlHeaderTranslationViewId = 0x7f04045b;

  public static final int srlHeaderTriggerRate = 0x7f04045c;

  /**
   * srlPrimaryColor at 0x7f04045e follows srlHeaderTriggerRate at 0x7f04045c, another single
   * skipped value.
   */
  public static final int srlPrimaryColor = 0x7f04045e;

  public static final int srlReboundDuration = 0x7f04045f;

  /**
   * srlStyle at 0x7f040464 follows srlReboundDuration at 0x7f04045f, a jump of five rather than
   * one.
   */
  public static final int srlStyle = 0x7f040464;

  public static final int srlTextFailed = 0x7f040465;

  public static final int srlTextFinish = 0x7f040466;

  public static final int srlTextLoading = 0x7f040467;

  public static final int srlTextNothing = 0x7f040468;

  public static final int srlTextPulling = 0x7f040469;

  public static final int srlTextRefreshing = 0x7f04046a;

  public static final int srlTextRelease = 0x7f04046b;

  public static final int srlTextSecondary = 0x7f04046c;

  public static final int srlTextSizeTime = 0x7f04046d;

  public static final int srlTextSizeTitle = 0x7f04046e;

  /**
   * srlTextUpdate is 0x7f040470, two above srlTextSizeTitle at 0x7f04046e.
   */
  public static final int srlTextUpdate = 0x7f040470;

  public static final int startAngle = 0x7f040473;

  public static final int tileBackgroundColor = 0x7f040588;

  public static final int title = 0x7f04058b;

  /**
   * zoomEnabled holds the highest value in this class, 0x7f0405e4. Values stay below 0x7f050000,
   * where the boolean identifiers begin.
   */
  public static final int zoomEnabled = 0x7f0405e4;

  private R$attr() {
  }
}
