/*
 * RelativeLayout that lets its children be pinched to zoom, panned and double-tapped, while
 * zooming is enabled. The scale and gesture detectors both feed zoomAt, resetZoom and the
 * translation fields, and every change ends in applyTransform. That method clamps the pan and sets
 * the same scale and translation on every child around the layout's centre. A single tap is passed
 * on through tapListener to an ImageFragment, and changing the size or turning zoom off returns to
 * identity.
 */
package com.pelvalix.translate.google.module.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import unnamed.MultiCallbackAdapter2;

/**
 * 简单的双指缩放+拖动布局。
 * 子 View 会随手势同步缩放和平移，支持双击重置。
 */
public class PinchZoomLayout extends RelativeLayout {

    /**
     * Scale stays in [1, 4]; the translations are pixel offsets of the children from their
     * unzoomed position.
     */
    public float scale = 1f;
    public float translateX, translateY;
    public boolean zoomEnabled;

    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public OnTapListener tapListener;

    /**
     * 点击监听，供外部切换原图展示
     */
    public interface OnTapListener {
    }

    public PinchZoomLayout(Context context) {
        this(context, null);
    }

    public PinchZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public final boolean onScale(ScaleGestureDetector detector) {
                        zoomAt(scale * detector.getScaleFactor(),
                                detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });

        gestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public final boolean onDoubleTap(@NonNull MotionEvent e) {
                        // The 1.01 threshold treats scales that are nearly 1 as unzoomed.
                        if (scale > 1.01f) {
                            resetZoom();
                        } else {
                            // 双击放大到 2.5x
                            zoomAt(2.5f, e.getX(), e.getY());
                        }
                        return true;
                    }

                    @Override
                    public final boolean onDown(@NonNull MotionEvent e) {
                        return true;
                    }

                    @Override
                    public final boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                        // Panning works only while zoomed and pauses during a pinch, so that the
                        // focus movement of a pinch is not counted twice.
                        if (scale <= 1.01f || scaleDetector.isInProgress()) return false;
                        translateX -= distanceX;
                        translateY -= distanceY;
                        applyTransform();
                        return true;
                    }

                    @Override
                    public final boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                        // The listener must be a MultiCallbackAdapter2 whose target is an
                        // ImageFragment; any other OnTapListener would throw a ClassCastException
                        // here.
                        if (tapListener != null) {
                            ((ImageFragment) ((MultiCallbackAdapter2) tapListener).target).toggleOriginal();
                        }
                        return true;
                    }
                });
    }

    public void setOnTapListener(OnTapListener listener) {
        this.tapListener = listener;
    }

    /**
     * 设置是否允许缩放
     */
    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
        if (!enabled) resetZoom();
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        // While zoom is enabled every touch is taken from the children, so they receive no touch
        // events.
        return zoomEnabled;
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent ev) {
        if (!zoomEnabled) return super.onTouchEvent(ev);
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    /**
     * 以指定焦点缩放，保持焦点位置不变
     */
    public final void zoomAt(float newScale, float focusX, float focusY) {
        // Clamping to [1, 4] comes before computing factor, so pinching past a limit leaves the
        // view unchanged.
        newScale = Math.max(1f, Math.min(4f, newScale));
        float factor = newScale / scale;
        // 焦点相对布局中心的偏移
        float cx = focusX - getWidth() / 2f;
        float cy = focusY - getHeight() / 2f;
        // 更新平移使焦点位置不变
        translateX = (translateX - cx) * factor + cx;
        translateY = (translateY - cy) * factor + cy;
        scale = newScale;
        // Snapping a near-1 scale to exactly 1 also clears any leftover pan.
        if (scale <= 1.01f) {
            scale = 1f;
            translateX = 0;
            translateY = 0;
        }
        applyTransform();
    }

    public final void applyTransform() {
        // 边界约束：缩放后内容不应移动超出原始边界太多
        float maxOffsetX = (scale - 1f) * getWidth() / 2f;
        float maxOffsetY = (scale - 1f) * getHeight() / 2f;
        translateX = Math.max(-maxOffsetX, Math.min(maxOffsetX, translateX));
        translateY = Math.max(-maxOffsetY, Math.min(maxOffsetY, translateY));

        // 仅对子View 应用变换
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The pivot is given in the child's own coordinates, so every child scales around the
            // layout centre whatever its position.
            child.setPivotX(getWidth() / 2f - child.getLeft());
            child.setPivotY(getHeight() / 2f - child.getTop());
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(translateX);
            child.setTranslationY(translateY);
        }
    }

    public final void resetZoom() {
        scale = 1f;
        translateX = 0;
        translateY = 0;
        applyTransform();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The clamp limits depend on the size, so a resize starts over from the unzoomed state.
        resetZoom();
    }
}
