/*
 * A custom view for picking a color in HSV, with a saturation/value square filling the top and a
 * hue bar of fixed height below it, separated by a gap. Touches write the hue, saturation and
 * value fields, onDraw reads them to paint the gradients and thumbs, and each touch change is
 * reported through the listener as the int built by getColor. setColor goes the other way, loading
 * the three fields from an int and redrawing without calling the listener. The two rectangles are
 * laid out in onSizeChanged, so touch mapping and drawing depend on it having run.
 */
package com.pelvalix.translate.google.module.pop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPaletteView extends View {

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    /**
     * Hue is in degrees from 0 to 360, while saturation and value run from 0 to 1; these three
     * fields alone hold the picked color.
     */
    private float hue = 0f;
    private float saturation = 1f;
    private float value = 1f;
    private final RectF satValRect = new RectF();
    private final RectF hueRect = new RectF();
    private final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int hueBarHeight;
    private int gapSize;
    private int thumbRadius;
    private int cornerRadius;
    /**
     * Set on ACTION_DOWN so that a drag stays with the region where it began, even if the finger
     * crosses the gap.
     */
    private boolean isDraggingSatVal;
    private boolean isDraggingHue;
    private OnColorPickedListener onColorPickedListener;

    public ColorPaletteView(Context context) { super(context); init(); }
    public ColorPaletteView(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public ColorPaletteView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); init(); }

    /**
     * Converts dp sizes to whole pixels; at density 2 the hue bar is 48px, the gap 24px and the
     * thumb radius 18px.
     */
    private void init() {
        float density = getResources().getDisplayMetrics().density;
        hueBarHeight = (int) (24f * density);
        gapSize = (int) (12f * density);
        thumbRadius = (int) (9f * density);
        cornerRadius = (int) (8f * density);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2.5f * density);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    private void pushColorToDialog() {
        if (onColorPickedListener != null) {
            onColorPickedListener.onColorPicked(getColor());
        }
    }

    /**
     * The left edge of the square gives saturation 0 and the right edge 1, while the top gives
     * value 1 and the bottom 0; with a 200px-wide square, x = 50 gives saturation 0.25, and points
     * outside the square are clamped to its edges.
     */
    private void updateSatVal(float x, float y) {
        saturation = clamp((x - satValRect.left) / satValRect.width(), 0f, 1f);
        value = 1f - clamp((y - satValRect.top) / satValRect.height(), 0f, 1f);
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag until UP or CANCEL releases
                // it.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Touches above the middle of the gap drag the saturation/value square, below it the hue bar
                if (y <= satValRect.bottom + gapSize / 2f) {
                    isDraggingSatVal = true;
                    updateSatVal(x, y);
                } else {
                    isDraggingHue = true;
                    // The horizontal fraction is scaled to degrees, so a touch a quarter of the
                    // way across sets hue to 90.
                    hue = clamp((x - hueRect.left) / hueRect.width(), 0f, 1f) * 360f;
                }
                invalidate();
                pushColorToDialog();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDraggingSatVal) {
                    updateSatVal(x, y);
                } else if (isDraggingHue) {
                    hue = clamp((x - hueRect.left) / hueRect.width(), 0f, 1f) * 360f;
                }
                invalidate();
                pushColorToDialog();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                isDraggingSatVal = false;
                isDraggingHue = false;
                return true;
        }
        // Any other action gets the default handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The square takes whatever height the bar and gap leave; with h = 300, a 48px bar and a
        // 24px gap, the square is 228px tall and the bar spans 252 to 300, and a view too short
        // for the bar gets a zero-height square.
        int satValH = h - hueBarHeight - gapSize;
        if (satValH < 0) satValH = 0;
        satValRect.set(0, 0, w, satValH);
        float top = satValH + gapSize;
        hueRect.set(0, top, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0 || getHeight() <= 0) return;
        RectF r = satValRect;
        if (r.width() > 0 && r.height() > 0) {
            // Three layers in this order: solid pure hue, then white fading to transparent from
            // left to right to lower saturation, then transparent fading to black downward to
            // lower value.
            int fullHue = Color.HSVToColor(new float[]{hue, 1f, 1f});
            gradientPaint.setShader(null);
            gradientPaint.setColor(fullHue);
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, gradientPaint);
            gradientPaint.setShader(new LinearGradient(r.left, 0, r.right, 0,
                    0xFFFFFFFF, 0x00000000, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, gradientPaint);
            gradientPaint.setShader(new LinearGradient(0, r.top, 0, r.bottom,
                    0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, gradientPaint);
            gradientPaint.setShader(null);
        }
        r = hueRect;
        if (r.width() > 0) {
            // Seven stops at 0, 60, … 360 degrees, so the bar ends on the same red it starts with.
            int[] hueColors = new int[7];
            for (int i = 0; i < 7; i++) hueColors[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
            gradientPaint.setShader(new LinearGradient(r.left, 0, r.right, 0,
                    hueColors, null, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, gradientPaint);
            gradientPaint.setShader(null);
        }
        // Inverse of updateSatVal: saturation sets x and (1 − value) sets y inside the square.
        float svX = satValRect.left + saturation * satValRect.width();
        float svY = satValRect.top + (1f - value) * satValRect.height();
        svX = clamp(svX, satValRect.left, satValRect.right);
        svY = clamp(svY, satValRect.top, satValRect.bottom);
        // A translucent dark circle, offset by 1px and slightly larger, drawn beneath the thumb as
        // a shadow.
        fillPaint.setColor(0x30000000);
        canvas.drawCircle(svX + 1f, svY + 1f, thumbRadius + 1, fillPaint);
        fillPaint.setColor(getColor());
        canvas.drawCircle(svX, svY, thumbRadius, fillPaint);
        ringPaint.setColor(Color.WHITE);
        canvas.drawCircle(svX, svY, thumbRadius, ringPaint);
        float huePos = hueRect.left + (hue / 360f) * hueRect.width();
        float hueThumbY = hueRect.centerY();
        huePos = clamp(huePos, hueRect.left, hueRect.right);
        // The hue thumb's diameter equals the bar height, and its fill is inset by the ring's
        // stroke width.
        float thumbR = hueRect.height() / 2f;
        ringPaint.setColor(Color.WHITE);
        canvas.drawCircle(huePos, hueThumbY, thumbR, ringPaint);
        fillPaint.setColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
        canvas.drawCircle(huePos, hueThumbY, thumbR - ringPaint.getStrokeWidth(), fillPaint);
    }

    public int getColor() {
        // HSVToColor gives a fully opaque color, so the result always has alpha 0xFF.
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }

    /**
     * Alpha in the argument is dropped, and the listener is not called, so callers can sync the
     * view without getting a callback.
     */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        value = hsv[2];
        invalidate();
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.onColorPickedListener = listener;
    }
}
