/*
 * Shows a resizable, draggable crop rectangle with a translucent rounded fill, a centered hint
 * text and a rounded border, and keeps a SelectBtnView's crop bounds in step with it. A touch-down
 * picks a drag mode from where the finger lands: one of four corners, one of four edges, or the
 * center. Each move then applies the raw-coordinate delta since the last event. Edge and corner
 * drags resize through the adjust methods, which clamp to the screen and the size limits. A center
 * drag moves the whole view inside the screen. Every touch event invalidates the view, and each
 * redraw pushes the current bounds to the button bar.
 */
package com.mg.translation.view;

import com.mg.translation.utils.ScreenUtil;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;

import unnamed.MultiCallback;
import unnamed.ScreenMetrics;
import com.mg.translation.floatview.SelectLocationView;

public class DragScaleView extends View implements View.OnTouchListener {

    /**
     * Distinct tags for the drag mode chosen on touch-down; only equality against dragMode is
     * used, so the numbers carry no other meaning.
     */
    private static final int ACTION_NONE = 0;
    private static final int ACTION_LEFT = 22;
    private static final int ACTION_TOP = 21;
    private static final int ACTION_RIGHT = 24;
    private static final int ACTION_BOTTOM = 23;
    private static final int ACTION_CENTER = 25;
    private static final int ACTION_LEFT_TOP = 17;
    private static final int ACTION_RIGHT_TOP = 18;
    private static final int ACTION_LEFT_BOTTOM = 19;
    private static final int ACTION_RIGHT_BOTTOM = 20;
    /**
     * Width in pixels of the corner zones and of the left and right edge bands, measured inward
     * from the view's own edges.
     */
    private static final int REGION_PADDING = 80;
    public int dragMode;
    /**
     * Smallest allowed width and height in pixels, used by every adjust method.
     */
    public final byte minCropSize = 100;
    /**
     * Height cap for the vertical adjust methods; initDefaults replaces it with 70% of the screen
     * height, for example 1400 on a 2000-pixel screen.
     */
    public int maxCropSize = 600;

    /**
     * Raw screen position of the previous touch event; on each move it is reset so the next delta
     * covers only the new motion.
     */
    public int touchDownX;
    public int touchDownY;
    /**
     * Working bounds in parent coordinates, copied from the view on touch-down and then edited by
     * the adjust methods before being applied with layout.
     */
    public int cropLeft;
    public int cropRight;
    public int cropTop;
    public int cropBottom;

    /**
     * Clamping limits read once at construction; the move and adjust code compares parent
     * coordinates against them.
     */
    public int screenWidth;
    public int screenHeight;

    public final Paint backgroundPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint outlinePaint = new Paint();
    public final Paint tipPaint = new Paint();
    public int tipTextSize = 18;
    public int tipTextColor = 0;
    public String tipText = null;

    public DragScaleView(Context context) {
        super(context);
        setOnTouchListener(this);
        initDefaults();
    }

    public DragScaleView(Context context, AttributeSet attr) {
        super(context, attr);
        setOnTouchListener(this);
        initDefaults();
    }

    public DragScaleView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        setOnTouchListener(this);
        initDefaults();
    }

    /**
     * Shared by all three constructors, so every instance starts with screen-based limits and the
     * resource-based tip style and text.
     */
    public final void initDefaults() {
        screenHeight = ScreenUtil.getScreenHeight(getContext());
        screenWidth = ScreenUtil.getScreenWidth(getContext());
        maxCropSize = (int) (screenHeight * 0.7);
        tipTextSize = getResources().getDimensionPixelSize(R.dimen.default_crop_tip_text_size);
        tipTextColor = ContextCompat.getColor(getContext(), R.color.ai_card_grammar_fg);
        tipText = getResources().getString(R.string.translation_drag_tips);
    }

    public int getCutWidth() {
        return getWidth();
    }

    public int getCutHeight() {
        return getHeight();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 12dp corner radius converted to pixels.
        float cornerRadius = getResources().getDisplayMetrics().density * 12f;

        // Draw rounded rectangle background
        backgroundPaint.setColor(tipTextColor);
        // Must follow setColor, which also sets the alpha; this leaves the tip color at 45 of 255
        // opacity for the fill.
        backgroundPaint.setAlpha(45);
        backgroundPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(5f, 5f, getWidth() - 5, getHeight() - 5, cornerRadius, cornerRadius, backgroundPaint);

        borderPaint.setColor(tipTextColor);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 3f);
        borderPaint.setStyle(Paint.Style.STROKE);

        outlinePaint.setColor(0);
        outlinePaint.setStrokeWidth(10);
        outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Draw tip text centered
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(tipTextSize);
        float textWidth = tipPaint.measureText(tipText);
        getHeight();
        int textX;
        // Both branches give (width - textWidth) / 2, which is negative when the text is wider;
        // for example, 400-pixel text in a 300-pixel view starts at -50, so it overflows both
        // sides evenly.
        if (textWidth < getWidth()) {
            textX = (int) ((getWidth() - textWidth) / 2f + 0);
        } else {
            textX = (int) (0 - (textWidth - getWidth()) / 2f);
        }
        Paint.FontMetrics fontMetrics = tipPaint.getFontMetrics();
        // fontMetrics.top is negative, so subtracting it moves the baseline down from the top of
        // the centered text box; with top -40, bottom 10 and height 300, the baseline is 150 - 25
        // + 40 = 165.
        float baseline = getHeight() / 2 - (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.top;
        canvas.drawText(tipText, textX, baseline, tipPaint);

        // Draw rounded border
        canvas.drawRoundRect(2f, 2f, getWidth() - 2, getHeight() - 2, cornerRadius, cornerRadius, borderPaint);

        // Copies the current bounds into the button bar on every draw. This only works when the
        // listener is a MultiCallback whose owner is a SelectLocationView; any other type
        // throws ClassCastException.
        if (positionListener != null) {
            // These are bounds relative to the parent, as most recently set by layout.
            int left = getLeft();
            int top = getTop();
            int width = getWidth();
            int height = getHeight();
            // Keep the button bar aligned with the crop area
            SelectBtnView selectBtnView = ((SelectLocationView) ((MultiCallback) positionListener).target).binding.selectButton;
            selectBtnView.cropLeft = left;
            selectBtnView.cropTop = top;
            selectBtnView.cropWidth = width;
            selectBtnView.cropHeight = height;
            selectBtnView.invalidate();
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The codes below are the MotionEvent values: 0 is down, 1 is up and 2 is move.
        int action = event.getAction();
        switch (action) {
            case 0:
                cropLeft = view.getLeft();
                cropRight = view.getRight();
                cropTop = view.getTop();
                cropBottom = view.getBottom();
                touchDownY = (int) event.getRawY();
                touchDownX = (int) event.getRawX();
                int x = (int) event.getX();
                int y = (int) event.getY();
                int left = view.getLeft();
                int right = view.getRight();
                int bottom = view.getBottom();
                int top = view.getTop();
                // Top and bottom edge bands use half the minimum size, 50 pixels, while left and
                // right use REGION_PADDING.
                int halfMinSize = minCropSize / 2;
                // Corners are tested before edges, so a point near two edges resizes both; in a
                // 400x300 view, a touch at (390, 290) gives 10 < 80 on both axes, so it picks the
                // right-bottom mode.
                if (x < REGION_PADDING && y < REGION_PADDING) {
                    dragMode = ACTION_LEFT_TOP;
                } else if (y < REGION_PADDING && (right - left) - x < REGION_PADDING) {
                    dragMode = ACTION_RIGHT_TOP;
                } else if (x < REGION_PADDING && (bottom - top) - y < REGION_PADDING) {
                    dragMode = ACTION_LEFT_BOTTOM;
                } else if ((right - left) - x < REGION_PADDING && (bottom - top) - y < REGION_PADDING) {
                    dragMode = ACTION_RIGHT_BOTTOM;
                } else if (x < REGION_PADDING) {
                    dragMode = ACTION_LEFT;
                } else if (y < halfMinSize) {
                    dragMode = ACTION_TOP;
                } else if ((right - left) - x < REGION_PADDING) {
                    dragMode = ACTION_RIGHT;
                } else if ((bottom - top) - y < halfMinSize) {
                    dragMode = ACTION_BOTTOM;
                } else {
                    dragMode = ACTION_CENTER;
                }
                break;
            // Clearing the mode makes any later move ignored until the next touch-down.
            case 1:
                dragMode = ACTION_NONE;
                break;
            case 2:
                // Raw coordinates are used because the view moves under the finger, which would
                // distort view-local coordinates.
                int rawX = ((int) event.getRawX()) - touchDownX;
                int rawY = ((int) event.getRawY()) - touchDownY;
                switch (dragMode) {
                    case ACTION_LEFT:
                        adjustLeft(rawX);
                        break;
                    case ACTION_TOP:
                        adjustTop(rawY);
                        break;
                    case ACTION_RIGHT:
                        adjustRight(rawX);
                        break;
                    case ACTION_BOTTOM:
                        adjustBottom(rawY);
                        break;
                    case ACTION_CENTER:
                        // The view keeps its size; only its offset changes.
                        int newLeft = view.getLeft() + rawX;
                        int newTop = view.getTop() + rawY;
                        int newRight = view.getRight() + rawX;
                        int newBottom = view.getBottom() + rawY;
                        // Each clamp keeps the size and pins one side to the screen edge; with a
                        // 1080 screen width, a 400-wide view at left 700 moved by +50 becomes 680
                        // to 1080.
                        if (newLeft < 0) {
                            newLeft = 0;
                            newRight = view.getWidth();
                        }
                        if (newRight > screenWidth) {
                            newLeft = screenWidth - view.getWidth();
                            newRight = screenWidth;
                        }
                        if (newTop < 0) {
                            newTop = 0;
                            newBottom = view.getHeight();
                        }
                        if (newBottom > screenHeight) {
                            newTop = screenHeight - view.getHeight();
                            newBottom = screenHeight;
                        }
                        view.layout(newLeft, newTop, newRight, newBottom);
                        break;
                    case ACTION_LEFT_TOP:
                        adjustLeft(rawX);
                        adjustTop(rawY);
                        break;
                    case ACTION_RIGHT_TOP:
                        adjustRight(rawX);
                        adjustTop(rawY);
                        break;
                    case ACTION_LEFT_BOTTOM:
                        adjustLeft(rawX);
                        adjustBottom(rawY);
                        break;
                    case ACTION_RIGHT_BOTTOM:
                        adjustRight(rawX);
                        adjustBottom(rawY);
                        break;
                }
                // The resize modes apply their accumulated crop bounds here; the center mode has
                // already done its layout.
                if (dragMode != ACTION_CENTER) {
                    view.layout(cropLeft, cropTop, cropRight, cropBottom);
                }
                touchDownX = (int) event.getRawX();
                touchDownY = (int) event.getRawY();
                break;
        }
        // Redraws on every event so onDraw passes the new bounds to the button bar.
        invalidate();
        return false;
    }

    /**
     * Grows or shrinks the bottom edge, then clamps it to the screen and to the size limits in
     * that order; with top 100, bottom 150 and delta -20, the bottom becomes 130 and is then
     * raised to 200.
     */
    public final void adjustBottom(int delta) {
        cropBottom += delta;
        if (cropBottom > screenHeight) {
            cropBottom = screenHeight;
        }
        if (cropBottom - cropTop < minCropSize) {
            cropBottom = cropTop + minCropSize;
        }
        if (cropBottom - cropTop > maxCropSize) {
            cropBottom = cropTop + maxCropSize;
        }
    }

    /**
     * Clamps the right edge to the screen width, then enforces the minimum width by pushing the
     * right edge out from cropLeft.
     */
    public final void adjustRight(int delta) {
        cropRight += delta;
        if (cropRight > screenWidth) {
            cropRight = screenWidth;
        }
        if (cropRight - cropLeft < minCropSize) {
            cropRight = cropLeft + minCropSize;
        }
    }

    /**
     * Clamps the left edge at zero, then enforces the minimum width by pulling the left edge back
     * from cropRight.
     */
    public final void adjustLeft(int delta) {
        cropLeft += delta;
        if (cropLeft < 0) {
            cropLeft = 0;
        }
        if (cropRight - cropLeft < minCropSize) {
            cropLeft = cropRight - minCropSize;
        }
    }

    /**
     * Mirrors adjustBottom, but moves the top edge so the bottom stays fixed while the height
     * stays between the minimum and maxCropSize.
     */
    public final void adjustTop(int delta) {
        cropTop += delta;
        if (cropTop < 0) {
            cropTop = 0;
        }
        if (cropBottom - cropTop < minCropSize) {
            cropTop = cropBottom - minCropSize;
        }
        if (cropBottom - cropTop > maxCropSize) {
            cropTop = cropBottom - maxCropSize;
        }
    }

    /**
     * The value stored here drives the button-bar update in onDraw.
     */
    public void setCropPositionListen(CropPositionListener callback) {
        positionListener = callback;
    }

    public CropPositionListener positionListener;

    /**
     * Replaces the hint text and redraws at once.
     */
    public void setTipStr(String tipStr) {
        tipText = tipStr;
        invalidate();
    }

    /**
     * Has no methods. onDraw casts the instance to a MultiCallback.
     */
    public interface CropPositionListener {
    }
}
