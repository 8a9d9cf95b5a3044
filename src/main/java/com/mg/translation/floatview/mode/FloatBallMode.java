/*
 * Enumerates the five floating-ball modes, each bundling a stable integer code with its color and
 * icon resources. The integer code is what gets persisted and broadcast, and fromValue turns a
 * stored code back into a mode. Only NORMAL reports sub modes, and only READING carries a drag
 * icon; the others pass 0 for it.
 */
package com.mg.translation.floatview.mode;

import com.mg.translation.R;

public enum FloatBallMode {
    READING(0, R.color.float_ball_reading_primary, R.drawable.ic_float_ball_reading,
            R.drawable.ic_float_ball_reading_docked_left, R.drawable.ic_float_ball_reading_docked_right,
            R.drawable.ic_float_ball_reading_drag, false),
    NORMAL(1, R.color.float_ball_normal_primary, R.drawable.ic_float_ball_normal,
            R.drawable.ic_float_ball_normal_docked_left, R.drawable.ic_float_ball_normal_docked_right, 0, true),
    AREA_SELECT(2, R.color.float_ball_area_primary, R.drawable.ic_float_ball_area,
            R.drawable.ic_float_ball_area_docked_left, R.drawable.ic_float_ball_area_docked_right, 0, false),
    STORY(3, R.color.float_ball_story_primary, R.drawable.ic_float_ball_story,
            R.drawable.ic_float_ball_story_docked_left, R.drawable.ic_float_ball_story_docked_right, 0, false),
    COMIC(4, R.color.float_ball_comic_primary, R.drawable.ic_float_ball_comic,
            R.drawable.ic_float_ball_comic_docked_left, R.drawable.ic_float_ball_comic_docked_right, 0, false);

    /**
     * Stable code used for storage and lookup; here it matches declaration order, 0 to 4.
     */
    public final int value;
    public final int primaryColor;
    public final int icon;
    public final int dockedLeftIcon;
    public final int dockedRightIcon;
    /**
     * Zero when the mode has no drag icon.
     */
    public final int dragIcon;
    public final boolean hasSubMode;

    FloatBallMode(int value, int primaryColor, int icon, int dockedLeftIcon, int dockedRightIcon, int dragIcon, boolean hasSubMode) {
        this.value = value;
        this.primaryColor = primaryColor;
        this.icon = icon;
        this.dockedLeftIcon = dockedLeftIcon;
        this.dockedRightIcon = dockedRightIcon;
        this.dragIcon = dragIcon;
        this.hasSubMode = hasSubMode;
    }


    /**
     * Linear search over values; any unknown code, such as 9, falls back to NORMAL instead of
     * null.
     */
    public static FloatBallMode fromValue(int value) {
        for (FloatBallMode mode : values()) {
            if (mode.value == value) return mode;
        }
        return NORMAL;
    }
}
