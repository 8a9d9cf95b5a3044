/*
 * Lists the normal-mode sub actions with stored codes and icons; fromValue maps a stored code back
 * to a sub mode.
 */
package com.mg.translation.floatview.mode;

import com.mg.translation.R;

public enum NormalSubMode {
    FULLSCREEN(0, R.drawable.ic_sub_fullscreen),
    AREA_CUT(1, R.drawable.ic_sub_area),
    MENU(2, R.drawable.ic_sub_menu),
    SUBTITLE(4, R.drawable.ic_sub_subtitle),
    TAP(6, R.drawable.ic_sub_tap),
    AUTO_FULL(3, R.drawable.ic_sub_auto),
    CONVERSATION(7, R.drawable.ic_sub_conversation),
    /**
     * Codes are not in declaration order; NONE uses 5 and has no icon.
     */
    NONE(5, 0);

    public final int value;
    public final int iconRes;


    NormalSubMode(int value, int iconRes) {
        this.value = value;
        this.iconRes = iconRes;
    }


    /**
     * Unknown codes, such as 8, fall back to FULLSCREEN.
     */
    public static NormalSubMode fromValue(int value) {
        for (NormalSubMode m : values()) {
            if (m.value == value) return m;
        }
        return FULLSCREEN;
    }
}
