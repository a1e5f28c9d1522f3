/*
 * Maps each style and theme resource name to its int ID, with type byte 0x09 under package 0x7f.
 * The fields are listed by name, but their entry indices follow a different order. So the low 16
 * bits give each style's slot in the resource table, not its position in this list. Like the other
 * resource classes, it holds only compile-time constants.
 */
package com.galsarel;

public final class R$style {
    /**
     * Listed first but not lowest: AnimationFade is entry 0x3f, the highest here, while
     * AppBaseTheme below is entry 0x0000. The indices cover 0x00 through 0x3f, which is 64 styles.
     */
    public static final int AnimationFade=0x7f09003f;
    public static final int AppBaseTheme=0x7f090000;
    public static final int AppTheme=0x7f090001;
    public static final int BaseDialog=0x7f09000f;
    public static final int ButtonGreen=0x7f090032;
    public static final int ButtonRed=0x7f090033;
    public static final int Style_Dialog_Button=0x7f09000c;
    public static final int Theme_Light_CustomDialog=0x7f09000d;
    public static final int Theme_Light_FullScreenDialogAct=0x7f09000e;
    public static final int Transparent=0x7f090035;
    /**
     * The text styles come in sets by colour and size, and within one size the indices are
     * adjacent: black20Text is 0x11, orange20Text 0x12 and white20Text 0x13. Sorting by value
     * therefore groups them by size, not by colour.
     */
    public static final int black10Text=0x7f090027;
    public static final int black13Text=0x7f090021;
    public static final int black16Text=0x7f09001b;
    public static final int black18Text=0x7f090015;
    public static final int black20Text=0x7f090011;
    public static final int black8Text=0x7f09002d;
    public static final int blue10Text=0x7f09002a;
    public static final int blue13Text=0x7f090024;
    public static final int blue16Text=0x7f09001e;
    public static final int blue18Text=0x7f090018;
    public static final int blue8Text=0x7f090030;
    public static final int bottom_bar_radio=0x7f090038;
    /**
     * Style IDs are the values Dialog(Context, int) and Context.setTheme(int) take. A layout ID
     * from R$layout would carry type byte 0x03 instead.
     */
    public static final int dialog=0x7f090010;
    public static final int edittext=0x7f090039;
    public static final int fill_parent=0x7f09003b;
    public static final int fragment_text=0x7f090034;
    public static final int gray10Text=0x7f090028;
    public static final int gray13Text=0x7f090022;
    public static final int gray16Text=0x7f09001c;
    public static final int gray18Text=0x7f090016;
    public static final int gray8Text=0x7f09002e;
    public static final int layout_fill_wrap=0x7f09003d;
    public static final int layout_wrap_fill=0x7f09003e;
    public static final int line=0x7f090008;
    public static final int mProgress_horizontal=0x7f090036;
    public static final int mdd_button=0x7f090006;
    public static final int mdd_edit=0x7f090005;
    public static final int mdd_text=0x7f09000b;
    public static final int orange10Text=0x7f09002b;
    public static final int orange13Text=0x7f090025;
    public static final int orange16Text=0x7f09001f;
    public static final int orange18Text=0x7f090019;
    public static final int orange20Text=0x7f090012;
    public static final int orange8Text=0x7f090031;
    public static final int progressBarHorizontal_color=0x7f09003a;
    public static final int question_edit=0x7f090007;
    public static final int recharge_edit_back=0x7f090004;
    public static final int recharge_text=0x7f090003;
    public static final int red10Text=0x7f090026;
    public static final int red13Text=0x7f090020;
    public static final int red16Text=0x7f09001a;
    public static final int red18Text=0x7f090014;
    public static final int red8Text=0x7f09002c;
    public static final int tab_bar=0x7f090037;
    public static final int text_style=0x7f090002;
    public static final int title_text_left=0x7f09000a;
    public static final int title_text_right=0x7f090009;
    public static final int white10Text=0x7f090029;
    public static final int white13Text=0x7f090023;
    public static final int white16Text=0x7f09001d;
    public static final int white18Text=0x7f090017;
    public static final int white20Text=0x7f090013;
    public static final int white8Text=0x7f09002f;
    /**
     * wrap_content and fill_parent are style names here, at entries 0x3c and 0x3b. They are not
     * the ViewGroup.LayoutParams size constants that share those names.
     */
    public static final int wrap_content=0x7f09003c;
}
