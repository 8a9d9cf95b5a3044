/*
 * Draws a drawable through a matrix that the user can pinch-zoom, double-tap zoom and drag.
 * fitToView computes the fit scale (minScale) and centers the image whenever the drawable or the
 * view size changes. Zoom is measured against that fit scale: pinch is capped at five times it and
 * double tap toggles to 2.5 times it. Each gesture change passes through clampTranslation before
 * setImageMatrix. Touches are ignored until fitApplied is set, taps are mapped back to drawable
 * coordinates for the listener, and setImageBitmapKeepingZoom swaps the bitmap without losing the
 * current view.
 */
package com.pelvalix.translate.google.module.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 支持双指缩放和拖动的 ImageView
 */
public class ZoomableImageView extends AppCompatImageView {

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public float minScale = 1f;     // 适合屏幕时的缩放比例
    public final Matrix imageMatrix = new Matrix();
    /**
     * Holds imageMatrix as it was at ACTION_DOWN; each move reapplies the total finger offset to
     * this copy instead of adding up per-event deltas.
     */
    public final Matrix savedMatrix = new Matrix();
    /**
     * Reused buffer for getCurrentScale, so reading the scale allocates nothing.
     */
    public final float[] matrixValues = new float[9];

    // 触摸状态
    public final PointF lastTouch = new PointF();
    public boolean dragging = false;
    public boolean scaling = false;

    public boolean fitApplied = false; // minScale 是否已初始化
    /**
     * When true, a touch that starts at roughly fit scale lets the parent intercept, for example
     * to scroll; once zoomed in, the view keeps the gesture.
     */
    public boolean allowParentScrollAtFit;

    // 点击监听
    public OnImageTapListener tapListener;

    public interface OnImageTapListener {
        void onImageTap(float x, float y);
    }

    public ZoomableImageView(final Context context) {
        super(context);
        initGestures(context);
    }

    public ZoomableImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initGestures(context);
    }

    public ZoomableImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestures(context);
    }

    public void setOnImageTapListener(final OnImageTapListener listener) {
        this.tapListener = listener;
    }

    public void setAllowParentScrollAtFit(final boolean allow) {
        this.allowParentScrollAtFit = allow;
    }

    public final void initGestures(final Context context) {
        // ImageView only draws through setImageMatrix when the scale type is MATRIX.
        setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public final boolean onScaleBegin(final ScaleGestureDetector detector) {
                scaling = true;
                return true;
            }

            @Override
            public final boolean onScale(final ScaleGestureDetector detector) {
                float sf = detector.getScaleFactor();
                final Matrix m = imageMatrix;
                final float currentScale = getCurrentScale();
                final float targetScale = currentScale * sf;
                // 限制缩放范围
                final float maxScale = minScale * 5f;
                if (targetScale < minScale) {
                    sf = minScale / currentScale;
                } else if (targetScale > maxScale) {
                    sf = maxScale / currentScale;
                }
                // Scaling around the focus point keeps the content under the fingers in place.
                m.postScale(sf, sf, detector.getFocusX(), detector.getFocusY());
                clampTranslation();
                setImageMatrix(m);
                return true;
            }

            @Override
            public final void onScaleEnd(final ScaleGestureDetector detector) {
                scaling = false;
            }
        });

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onSingleTapConfirmed(final MotionEvent e) {
                if (tapListener != null) {
                    // Maps view coordinates back through the inverse matrix. With scale 0.5 and dy
                    // 210, a tap at (100, 410) becomes (200, 400) in drawable pixels. If the
                    // matrix can't be inverted, the tap is not consumed.
                    final float[] pts = {e.getX(), e.getY()};
                    final Matrix inv = new Matrix();
                    if (imageMatrix.invert(inv)) {
                        inv.mapPoints(pts);
                        tapListener.onImageTap(pts[0], pts[1]);
                        return true;
                    }
                }
                return false;
            }

            @Override
            public final boolean onDoubleTap(final MotionEvent e) {
                final float currentScale = getCurrentScale();
                final float targetScale;
                // Below 2.5× fit it zooms to 2.5×, otherwise it returns to fit. The 0.01 tolerance
                // makes float error at exactly 2.5× count as zoomed. Example: minScale 0.5 at
                // scale 0.5 gives target 1.25 and factor 2.5.
                if (currentScale < minScale * 2.5f - 0.01f) {
                    targetScale = minScale * 2.5f;
                } else {
                    targetScale = minScale;
                }
                final float factor = targetScale / currentScale;
                final Matrix m = imageMatrix;
                m.postScale(factor, factor, e.getX(), e.getY());
                clampTranslation();
                setImageMatrix(m);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        super.setImageDrawable(drawable);
        // Cleared so touches are ignored until a fit is done. If the view isn't laid out yet,
        // onSizeChanged performs the fit later.
        fitApplied = false;
        if (getWidth() > 0 && getHeight() > 0 && drawable != null) {
            fitToView();
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any resize, such as a rotation, resets the matrix and so discards the user's zoom and
        // pan.
        if (w > 0 && h > 0) {
            fitToView();
        }
    }

    public final void fitToView() {
        final Drawable d = getDrawable();
        if (d == null) return;
        final int dw = d.getIntrinsicWidth();
        final int dh = d.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) return;

        // Padding is excluded, so the fit is computed against the content area only.
        final int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        final int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (vw <= 0 || vh <= 0) return;

        // Example: content 1080×1920, drawable 2160×3000 gives min(0.5, 0.64) = 0.5, so the image
        // is 1080×1500 and dy = (1920 − 1500) / 2 = 210.
        final float scale = Math.min((float) vw / dw, (float) vh / dh);
        minScale = scale;

        final Matrix m = imageMatrix;
        m.reset();
        m.postScale(scale, scale);

        // 居中
        final float dx = (vw - dw * scale) / 2f;
        final float dy = (vh - dh * scale) / 2f;
        m.postTranslate(dx, dy);

        setImageMatrix(m);
        fitApplied = true;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Before the first fit, or with no drawable, the default ImageView handling applies.
        if (!fitApplied || getDrawable() == null) {
            return super.onTouchEvent(event);
        }

        // Both detectors see every event before the drag handling below, which is how the scaling
        // flag is set in time to block dragging.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(imageMatrix);
                lastTouch.set(event.getX(), event.getY());
                dragging = true;
                // 允许时适合屏幕状态下交由上层拦截，放大后始终拦截
                getParent().requestDisallowInterceptTouchEvent(!allowParentScrollAtFit || getCurrentScale() > minScale * 1.01f);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // A second finger ends the drag, and dragging stays off until the next
                // ACTION_DOWN, so lifting one finger after a pinch doesn't make the image jump.
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the down point and applied to savedMatrix, so
                // rounding never accumulates across moves.
                if (dragging && !scaling && event.getPointerCount() == 1) {
                    final float dx = event.getX() - lastTouch.x;
                    final float dy = event.getY() - lastTouch.y;
                    imageMatrix.set(savedMatrix);
                    imageMatrix.postTranslate(dx, dy);
                    clampTranslation();
                    setImageMatrix(imageMatrix);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Releasing the gesture lets the parent intercept touches again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Every event is consumed so the detectors receive the whole gesture.
        return true;
    }

    /**
     * Maps the drawable bounds through imageMatrix, then centers any axis no larger than the view
     * or removes a blank gap at an edge. Example: with vw 1080, width 2000 and left 50, dx is −50.
     * Only imageMatrix changes here, so callers still call setImageMatrix.
     */
    public final void clampTranslation() {
        final Drawable d = getDrawable();
        if (d == null) return;

        final int dw = d.getIntrinsicWidth();
        final int dh = d.getIntrinsicHeight();
        final RectF r = new RectF(0, 0, dw, dh);
        imageMatrix.mapRect(r);

        final int vw = getWidth();
        final int vh = getHeight();

        float dx = 0, dy = 0;

        if (r.width() <= vw) {
            // 内容比视图窄，居中
            dx = (vw - r.width()) / 2f - r.left;
        } else {
            // 内容比视图宽，不允许出现空白
            if (r.left > 0) dx = -r.left;
            else if (r.right < vw) dx = vw - r.right;
        }

        if (r.height() <= vh) {
            // 内容比视图矮，居中
            dy = (vh - r.height()) / 2f - r.top;
        } else {
            // 内容比视图高，不允许出现空白
            if (r.top > 0) dy = -r.top;
            else if (r.bottom < vh) dy = vh - r.bottom;
        }

        if (dx != 0 || dy != 0) {
            imageMatrix.postTranslate(dx, dy);
        }
    }

    /**
     * The matrix is only built from uniform scales and translations, so MSCALE_X is the current
     * zoom on both axes.
     */
    private float getCurrentScale() {
        final Matrix m = imageMatrix;
        m.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * 替换图片内容但不重置缩放/平移矩阵，
     * 保持用户当前的放大比例与查看区域。
     */
    public void setImageBitmapKeepingZoom(final Bitmap bitmap) {
        final Drawable current = getDrawable();
        // With no drawable, no fit yet or a null bitmap there is no view to keep, so this falls
        // back to a normal set, which refits or clears the image.
        if (current == null || !fitApplied || bitmap == null) {
            setImageBitmap(bitmap);
            return;
        }
        // 保留旧矩阵
        final Matrix old = new Matrix(imageMatrix);
        final int oldW = current.getIntrinsicWidth();
        final int newW = bitmap.getWidth();
        if (oldW > 0 && newW > 0 && oldW != newW) {
            // 按新旧原始宽度比例等比缩放矩阵
            final float ratio = (float) oldW / (float) newW;
            final Matrix rescale = new Matrix(old);
            rescale.preScale(ratio, ratio);
            old.set(rescale);
            // minScale 也随比例同步缩放
            minScale *= ratio;
        }
        // 直接替换 drawable，不触发 fitToView
        final BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
        // Calls the superclass directly to skip this class's override, which would clear
        // fitApplied and refit.
        super.setImageDrawable(bd);
        imageMatrix.set(old);
        setImageMatrix(imageMatrix);
        fitApplied = true;
    }
}
