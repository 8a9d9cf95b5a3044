/*
 * Scroll view whose height never exceeds the smaller of 240 dp and 40% of the screen height, so
 * longer content scrolls.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int maxHeight = Math.min(Math.round(240 * density), Math.round(screenHeight * 0.4F));
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // With density 3 and a screen 2400 px high, the cap is min(720, 960) = 720. A parent limit
        // of 500 gives 500, and UNSPECIFIED gives 720. Both are passed on as AT_MOST.
        int cappedHeight = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(maxHeight, size);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cappedHeight, MeasureSpec.AT_MOST));
    }
}
