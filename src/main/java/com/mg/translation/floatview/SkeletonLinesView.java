/*
 * Measures itself exactly tall enough for three 10 dp bars with 9 dp gaps, and draws them at width
 * fractions of the content area. The fractions are top to bottom, mirrored under right-to-left
 * layout. While the view is visible, one infinite animator pulses the view alpha. Hiding or
 * detaching cancels the animator and restores full opacity.
 */
package com.mg.translation.floatview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;

/**
 * 加载中的轻量骨架行：用 skeleton_bar 颜色绘制三条圆角条，可见时以透明度往复动画闪烁。
 */
public class SkeletonLinesView extends View {
    /**
     * Top-to-bottom bar widths as fractions of the content width. The array length also sets the
     * bar count used by onMeasure.
     */
    public static final float[] BAR_WIDTH_RATIOS = {1f, 0.86f, 0.55f};
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();
    public final float barHeight;
    public final float barGap;
    /**
     * Null whenever no pulse is running, which onVisibilityAggregated checks so it never starts a
     * second animator.
     */
    public ValueAnimator drawAnimator;

    public SkeletonLinesView(Context context) {
        this(context, null);
    }

    public SkeletonLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 10f * density;
        barGap = 9f * density;
        barPaint.setColor(ContextCompat.getColor(context, R.color.skeleton_bar));
        // Placeholder bars carry no content, so accessibility services skip this view.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public final void onDetachedFromWindow() {
        if (drawAnimator != null) {
            drawAnimator.cancel();
            drawAnimator = null;
        }
        // Reset so a view reattached later starts opaque rather than at a mid-pulse alpha.
        setAlpha(1f);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float contentLeft = getPaddingLeft();
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        // Half the bar height makes both ends fully round.
        float radius = barHeight / 2f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        for (float ratio : BAR_WIDTH_RATIOS) {
            float barWidth = contentWidth * ratio;
            // Under RTL a bar hugs the right edge: with width 200 and ratio 0.55 the bar is 110 px
            // wide, starting 90 px from the left.
            float left = rtl ? contentLeft + contentWidth - barWidth : contentLeft;
            barRect.set(left, top, left + barWidth, top + barHeight);
            canvas.drawRoundRect(barRect, radius, radius, barPaint);
            top += barHeight + barGap;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2: 3 × 20 + 2 × 18 = 96 px. ceil rounds fractional densities up, so the last
        // bar is not clipped.
        int contentHeightPx = (int) Math.ceil(barHeight * BAR_WIDTH_RATIOS.length
                + barGap * (BAR_WIDTH_RATIOS.length - 1));
        int desiredHeight = getPaddingTop() + contentHeightPx + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // resolveSize keeps the desired height unless the parent spec is EXACTLY or a smaller
        // AT_MOST.
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            if (drawAnimator != null) {
                return;
            }
            drawAnimator = ValueAnimator.ofFloat(1f, 0.45f);
            // 800 ms fades from 1 to 0.45, and REVERSE fades back, so a full pulse takes 1600 ms.
            drawAnimator.setDuration(800);
            drawAnimator.setRepeatMode(ValueAnimator.REVERSE);
            drawAnimator.setRepeatCount(ValueAnimator.INFINITE);
            drawAnimator.setInterpolator(new LinearInterpolator());
            drawAnimator.addUpdateListener((ValueAnimator animation) -> {
                setAlpha((Float) animation.getAnimatedValue());
            });
            drawAnimator.start();
        } else {
            if (drawAnimator != null) {
                drawAnimator.cancel();
                drawAnimator = null;
            }
            setAlpha(1f);
        }
    }
}
