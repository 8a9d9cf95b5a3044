/*
 * Resizable, movable crop frame that acts as its own touch listener and changes its layout
 * directly while the user drags. A press picks a mode from where it lands: a corner or edge band
 * resizes through the adjust methods, which edit the crop edge fields, and the interior moves the
 * whole view clamped to the screen. Each move applies the offset since the previous event and then
 * lays the view out again, and a release hands the final bounds to the listener. onDraw paints
 * coloured corner brackets and reports the frame's bounds to the listener on every draw.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;

import unnamed.ScreenMetrics;

public class DragAreaScaleView extends View implements View.OnTouchListener {

    /**
     * Receives press, release and per-draw position callbacks; when null the view still resizes
     * and moves.
     */
    public CropPositionListen cropListener;

    public interface CropPositionListen {
        void onTouchDown();

        void onTouchUp(int x, int y, int width, int height);

        void onPositionChanged(int x, int y, int width, int height);
    }

    /**
     * Smallest crop width and height in pixels; half of it, 50, is the depth of the top and bottom
     * edge bands.
     */
    public final byte minSize = 100;
    /**
     * Overwritten in initDefaults with 70% of the screen height; it caps only the crop height, not
     * the width.
     */
    public int maxSize = 600;//最大的边
    public int screenHeight;
    public int screenWidth;
    /**
     * Raw screen coordinates of the previous event; they are reset after each move, so offsets
     * count per event and not from the press.
     */
    public int touchStartY;
    public int touchStartX;

    /**
     * Working edges: copied from the view's bounds on press, changed by the adjust methods and
     * applied with layout after each resize move.
     */
    public int cropLeft;
    public int cropRight;
    public int cropTop;
    public int cropBottom;
    /**
     * Zero when idle; 17 to 20 for the corners, 21 to 24 for the top, left, bottom and right
     * edges, and 25 to move the whole frame.
     */
    public int dragMode;

    public final Paint maskPaint;
    public final Paint borderPaint;
    public final Paint gridPaint;
    public int borderColor;

    public final void initDefaults() {
        screenHeight = ScreenUtil.getScreenHeight(getContext());
        screenWidth = ScreenUtil.getScreenWidth(getContext());
        // Example: a screen 2000 px tall gives a maximum crop height of 1400 px.
        maxSize = (int) (screenHeight * 0.7);
        borderColor = ContextCompat.getColor(getContext(), R.color.color_3790fa);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                cropLeft = v.getLeft();
                cropRight = v.getRight();
                cropTop = v.getTop();
                cropBottom = v.getBottom();
                touchStartY = (int) event.getRawY();
                touchStartX = (int) event.getRawX();

                //默认拖动
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();
                int viewLeft = v.getLeft();
                int viewRight = v.getRight();
                int viewBottom = v.getBottom();
                int viewTop = v.getTop();
                // Checks run in order, so corners win over edges; left and right bands are 80 px
                // wide but top and bottom bands only 50 px deep. For a 400×300 view a press at
                // (200,40) gives top (21), while (200,60) gives move (25).
                int centerThreshold = minSize / 2;
                if (touchX < 80 && touchY < 80) {       //放大左上

                    dragMode = 17;

                } else if (touchY < 80 && (viewRight - viewLeft - touchX) < 80) {   //放在右上
                    dragMode = 18;

                } else if (touchX < 80 && (viewBottom - viewTop - touchY) < 80) {   //放大左下
                    dragMode = 19;

                } else if ((viewRight - viewLeft - touchX) < 80 && (viewBottom - viewTop - touchY) < 80) {   //放大右下
                    dragMode = 20;

                } else if (touchX < 80) {   //左边
                    dragMode = 22;

                } else if (touchY < centerThreshold) {      //上边
                    dragMode = 21;

                } else if ((viewRight - viewLeft - touchX) < 80) { //右边
                    dragMode = 24;

                } else if ((viewBottom - viewTop - touchY) < centerThreshold) { //下边
                    dragMode = 23;

                } else {        //移动
                    dragMode = 25;

                }
                break;
            case MotionEvent.ACTION_UP:
                // Reports the view's own laid-out bounds after the drag; the crop fields are not
                // read here.
                dragMode = 0;
                if (cropListener != null) {
                    int newLeft = this.getLeft();
                    int newTop = this.getTop();
                    int newWidth = this.getWidth();
                    int newHeight = this.getHeight();
                    // The owner starts the capture and stores the area as fractions of the screen.
                    cropListener.onTouchUp(newLeft, newTop, newWidth, newHeight);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are used because the view itself moves under the finger, which
                // would shift the values from getX and getY.
                int offsetX = (int) event.getRawX() - touchStartX;
                int offsetY = (int) event.getRawY() - touchStartY;
                switch (dragMode) {
                    case 24: //右边
                        adjustRight(offsetX);
                        break;
                    case 23: //下边
                        adjustBottom(offsetY);
                        break;

                    case 22: //左边
                        adjustLeft(offsetX);
                        break;

                    case 21: //上边
                        adjustTop(offsetY);
                        break;

                    case 17: //左上
                        adjustLeft(offsetX);
                        adjustTop(offsetY);
                        break;
                    case 18: //右上
                        adjustRight(offsetX);
                        adjustTop(offsetY);
                        break;
                    case 20: //右下
                        adjustRight(offsetX);
                        adjustBottom(offsetY);
                        break;
                    case 19: //左下
                        adjustLeft(offsetX);
                        adjustBottom(offsetY);
                        break;
                    case 25:
                        //实现拖动
                        int newLeft = v.getLeft() + offsetX;
                        int newTop = v.getTop() + offsetY;
                        int newRight = v.getRight() + offsetX;
                        int newBottom = v.getBottom() + offsetY;
                        // 边界检测
                        if (newLeft < 0) {      //左
                            newLeft = 0;
                            newRight = v.getWidth();
                        }
                        if (newRight > screenWidth) {   //右
                            newLeft = screenWidth - v.getWidth();
                            newRight = screenWidth;
                        }
                        if (newTop < 0) {    //上
                            newTop = 0;
                            newBottom = v.getHeight();
                        }
                        if (newBottom > screenHeight) { //下
                            newTop = screenHeight - v.getHeight();
                            newBottom = screenHeight;
                        }
                        // 应用新的位置
                        v.layout(newLeft, newTop, newRight, newBottom);
                        break;
                }
                // Resize modes apply the adjusted crop edges here; move mode has already laid the
                // view out above.
                if (dragMode != 25) {
                    // 应用新的位置
                    v.layout(cropLeft, cropTop, cropRight, cropBottom);
                }
                touchStartX = (int) event.getRawX();
                touchStartY = (int) event.getRawY();
                break;
        }
        // Sent after the switch, so the listener sees the mode already chosen for this press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (cropListener != null) {
                cropListener.onTouchDown();
            }
        }
        invalidate();
        // Returning false lets the view's own onTouchEvent run after this listener for each event.
        return false;
    }

    /**
     * 限制新的右边界不超过屏幕宽度，并且保持最小尺寸
     *
     * @param offsetX x方向偏移量
     */
    public final void adjustRight(int offsetX) {
        // Example: left 200, right 320 and an offset of -50 give 270, and the 100 px minimum then
        // pushes the right edge back to 300.
        cropRight += offsetX;
        // 边界检测：不超过屏幕宽度
        if (cropRight > screenWidth) {
            cropRight = screenWidth;
        }
        // 保持最小尺寸：确保宽度不小于最小尺寸
        if (cropRight - cropLeft < minSize) {
            cropRight = cropLeft + minSize;
        }
    }

    /**
     * 限制新的底边界不超过屏幕高度，并且保持最小和最大尺寸
     *
     * @param offsetY y方向偏移量
     */
    public final void adjustBottom(int offsetY) {
        cropBottom += offsetY;
        // 边界检测：不超过屏幕高度
        if (cropBottom > screenHeight) {
            cropBottom = screenHeight;
        }
        // 保持最小尺寸：确保高度不小于最小尺寸
        if (cropBottom - cropTop < minSize) {
            cropBottom = cropTop + minSize;
        }
        // 保持最大尺寸：确保高度不大于最大尺寸
        if (cropBottom - cropTop > maxSize) {
            cropBottom = cropTop + maxSize;
        }
    }

    /**
     * 限制新的左边界不小于0，并且保持最小尺寸
     *
     * @param offsetX x方向偏移量
     */
    public final void adjustLeft(int offsetX) {
        // Mirrors adjustRight: the right edge stays fixed, so the minimum width is restored by
        // moving the left edge back.
        cropLeft += offsetX;
        // 边界检测：不小于0
        if (cropLeft < 0) {
            cropLeft = 0;
        }
        // 保持最小尺寸：确保宽度不小于最小尺寸
        if (cropRight - cropLeft < minSize) {
            cropLeft = cropRight - minSize;
        }
    }

    /**
     * 限制新的上边界不小于0，并且保持最小和最大尺寸
     *
     * @param offsetY y方向偏移量
     */
    public final void adjustTop(int offsetY) {
        // Height is kept between minSize and maxSize by moving the top edge, while the bottom
        // stays where it was.
        cropTop += offsetY;
        // 边界检测：不小于0
        if (cropTop < 0) {
            cropTop = 0;
        }
        // 保持最小尺寸：确保高度不小于最小尺寸
        if (cropBottom - cropTop < minSize) {
            cropTop = cropBottom - minSize;
        }
        // 保持最大尺寸：确保高度不大于最大尺寸
        if (cropBottom - cropTop > maxSize) {
            cropTop = cropBottom - maxSize;
        }
    }

    public void setCropPositionListen(CropPositionListen cropListener) {
        this.cropListener = cropListener;
    }

    /**
     * Cut sizes are the view's current laid-out size, not the crop fields.
     */
    public int getCutHeight() {
        return getHeight();
    }

    public int getCutWidth() {
        return getWidth();
    }

    /**
     * Each constructor builds the paints, registers the view as its own touch listener, and reads
     * the screen sizes and border colour.
     */
    public DragAreaScaleView(Context context) {
        super(context);
        maskPaint = new Paint();
        borderPaint = new Paint();
        gridPaint = new Paint();
        this.setOnTouchListener(this);
        initDefaults();
    }

    public DragAreaScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint = new Paint();
        borderPaint = new Paint();
        gridPaint = new Paint();
        this.setOnTouchListener(this);
        initDefaults();
    }

    public DragAreaScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint = new Paint();
        borderPaint = new Paint();
        gridPaint = new Paint();
        this.setOnTouchListener(this);
        initDefaults();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // 绘制遮罩
        maskPaint.setColor(Color.TRANSPARENT);
        maskPaint.setStyle(Paint.Style.FILL);
        // The mask colour is fully transparent, so this fill leaves the frame's inside
        // see-through.
        canvas.drawRect(5, 5, getWidth() - 5, getHeight() - 5, maskPaint);

        int borderColor = this.borderColor;

        // 边框线
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(20);
        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // 边线
        gridPaint.setColor(Color.TRANSPARENT);
        gridPaint.setStrokeWidth(10);
        gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Each corner bracket is two 50 px strokes in borderColor; the gaps between brackets are
        // drawn with the transparent grid paint.
        int length = 50;
        int h = length;
        //左上角
        canvas.drawLine(0, 0, h, 0, borderPaint);
        canvas.drawLine(0, 0, 0, h, borderPaint);
        //上
        canvas.drawLine(h, 0, getWidth() - h, 0, gridPaint);
        //右上角
        canvas.drawLine(getWidth() - h, 0, getWidth(), 0, borderPaint);
        canvas.drawLine(getWidth(), 0, getWidth(), h, borderPaint);
        //左右
        canvas.drawLine(0, h, 0, getHeight() - h, gridPaint);
        canvas.drawLine(getWidth(), h, getWidth(), getHeight() - h, gridPaint);
        //左下角
        canvas.drawLine(0, getHeight(), h, getHeight(), borderPaint);
        canvas.drawLine(0, getHeight() - h, 0, getHeight(), borderPaint);
        //右下角
        canvas.drawLine(getWidth() - h, getHeight(), getWidth(), getHeight(), borderPaint);
        canvas.drawLine(getWidth(), getHeight() - h, getWidth(), getHeight(), borderPaint);
        //下
        canvas.drawLine(h, getHeight(), getWidth() - h, getHeight(), gridPaint);

        // The overlay's hole is set from this frame's left, top, width and height.
        if (this.cropListener != null) {
            this.cropListener.onPositionChanged(
                    this.getLeft(), this.getTop(), this.getWidth(), this.getHeight());
        }
    }
}
