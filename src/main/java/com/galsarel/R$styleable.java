/*
 * Groups attribute IDs, which use type byte 0x01, into one array per custom view, with index
 * constants naming positions in those arrays. The arrays have the form
 * Context.obtainStyledAttributes takes, and the returned TypedArray is read at the index
 * constants. So each index must equal the position of its attribute in its array.
 */
package com.galsarel;

public final class R$styleable {
    public static final int[] LockPatternView={
        0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 
        0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 
        0x7f01001e
    };
    /**
     * Worked case: LockPatternView_arrowGreenUp is 7, and LockPatternView[7] is 0x7f01001d. The
     * nine indices 0 to 8 cover the array exactly.
     */
    public static final int LockPatternView_arrowGreenUp=7;
    public static final int LockPatternView_arrowRedUp=8;
    public static final int LockPatternView_aspect=0;
    public static final int LockPatternView_btnNormal=2;
    public static final int LockPatternView_btnTouched=3;
    public static final int LockPatternView_circleGreen=5;
    public static final int LockPatternView_circleNormal=4;
    public static final int LockPatternView_circleRed=6;
    public static final int LockPatternView_line=1;
    public static final int[] RoundProgressBar={
        0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 
        0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
    };
    /**
     * RoundProgressBar_max is 5, which selects 0x7f010013 from the eight-entry array. The indices
     * run 0 to 7 with none repeated.
     */
    public static final int RoundProgressBar_max=5;
    public static final int RoundProgressBar_roundColor=0;
    public static final int RoundProgressBar_roundProgressColor=1;
    public static final int RoundProgressBar_roundWidth=2;
    public static final int RoundProgressBar_style=7;
    public static final int RoundProgressBar_textColor=3;
    public static final int RoundProgressBar_textIsDisplayable=6;
    public static final int RoundProgressBar_textSize=4;
    public static final int[] SlidingMenu={
        0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 
        0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 
        0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 
        0x7f01000c, 0x7f01000d
    };
    /**
     * The 14 SlidingMenu indices, 0 to 13, cover its array once each. For example,
     * SlidingMenu_mode is 0, which selects 0x7f010000, the lowest attribute ID in the class.
     */
    public static final int SlidingMenu_behindOffset=3;
    public static final int SlidingMenu_behindScrollScale=5;
    public static final int SlidingMenu_behindWidth=4;
    public static final int SlidingMenu_fadeDegree=11;
    public static final int SlidingMenu_fadeEnabled=10;
    public static final int SlidingMenu_mode=0;
    public static final int SlidingMenu_selectorDrawable=13;
    public static final int SlidingMenu_selectorEnabled=12;
    public static final int SlidingMenu_shadowDrawable=8;
    public static final int SlidingMenu_shadowWidth=9;
    public static final int SlidingMenu_touchModeAbove=6;
    public static final int SlidingMenu_touchModeBehind=7;
    public static final int SlidingMenu_viewAbove=1;
    public static final int SlidingMenu_viewBehind=2;
}
