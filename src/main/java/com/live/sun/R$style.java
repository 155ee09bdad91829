/*
 * Maps Android style resource names to constant int IDs whose values rise with the names, and the
 * private constructor blocks instances.
 */
package com.live.sun;

public final class R$style {
    public static final int ActionSheetDialogStyle = 2131820544;
    public static final int BottomSheetDialog = 2131820821;
    public static final int CircleImage = 2131820825;
    public static final int DialogAnimationScale = 2131820827;
    public static final int DialogAnimationTrans = 2131820828;
    public static final int RightBottomCornerStyle_12 = 2131820875;
    /**
     * Sorting goes character by character, so RoundImg_6 follows RoundImg_20: the RoundImg IDs are
     * 2131820876 for 12, 2131820877 for 16, 2131820878 for 20 and 2131820879 for 6.
     */
    public static final int RoundImg_12 = 2131820876;
    public static final int RoundImg_16 = 2131820877;
    public static final int RoundImg_20 = 2131820878;
    public static final int RoundImg_6 = 2131820879;
    public static final int SplashTheme = 2131820978;
    public static final int Theme_Timi = 2131821194;
    public static final int TopCornerStyle_12 = 2131821293;
    public static final int style_black_characters_14sp = 2131821644;
    public static final int style_btn_black_characters = 2131821645;
    public static final int style_btn_white_characters = 2131821646;
    public static final int style_btn_white_characters_14sp = 2131821647;
    public static final int style_white_characters_12sp = 2131821648;

    private R$style() {
    }
}
