/*
 * Touch-driven selection overlay that fills its area with a black dim and erases that dim inside
 * selectionRect so the region under it stands out. A press fixes one corner and every move
 * stretches the rectangle to the finger, swapping sides as needed so left stays at or below right
 * and top at or below bottom. On release the rectangle left by the last move decides which
 * listener callback runs. setCanDraw switches the drag off while events are still consumed, and
 * setSelectionRect places the rectangle from code.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Full-size dimming overlay where the user drags out a capture rectangle. On release the area goes
 * to the listener; a dragged rectangle too small to use asks it for the small-area tip.
 */
public class AreaDragView extends View {
    public UpListen listener;

    public Paint paint = null;
    public final Rect selectionRect = new Rect(0, 0, 0, 0);

    public boolean drawEnabled = true;
    public int startX = 0;
    public int startY = 0;
    /**
     * Becomes true once the finger is 3 px or more from the press point on either axis, and stays
     * true until the next press.
     */
    public boolean moved;

    public AreaDragView(@NonNull Context context) {
        super(context);
        initPaint();
    }

    public AreaDragView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public AreaDragView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        // 设置绘制的颜色
        paint.setColor(Color.RED);
        // setAntiAlias 设置是否使用抗锯齿功能，如果使用会导致绘图速度变慢
        paint.setAntiAlias(true);
        // 设置绘制的填充样式
        paint.setStyle(Style.STROKE);
        // 设置划线宽度
        paint.setStrokeWidth(5);
        // Only the last colour and alpha apply, so the paint ends up green at alpha 100; onDraw
        // later switches it to FILL with a CLEAR transfer mode.
        paint.setColor(Color.GREEN);
        paint.setAlpha(100);
    }

    public final void setSelectionRect(int left, int top, int width, int height) {
        selectionRect.left = left;
        selectionRect.top = top;
        selectionRect.bottom = top + height;
        selectionRect.right = left + width;
        invalidate();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // 创建一个 Paint 对象，用于绘制半透明的黑色
        Paint paint1 = new Paint();
        paint1.setColor(Color.BLACK);
        paint1.setAlpha(130); // 设置透明度为 130
        // 绘制半透明的黑色矩形，覆盖整个 View 的区域
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint1);
        this.paint.setStyle(Style.FILL);

        // CLEAR erases the pixels under selectionRect, removing the black dim there instead of
        // painting over it.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(this.selectionRect, this.paint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled every event is still reported as handled, so no drag starts and nothing
        // else receives it.
        if (!drawEnabled) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            // No break here: the press also runs the MOVE code, so the rectangle collapses to the
            // press point at zero size.
            case MotionEvent.ACTION_DOWN:
                invalidate(selectionRect);
                startX = x;
                startY = y;
                moved = false;
            case MotionEvent.ACTION_MOVE:
                if (startX < x) {
                    selectionRect.left = startX;
                    selectionRect.right = x;
                } else {
                    selectionRect.left = x;
                    selectionRect.right = startX;
                }
                if (startY < y) {
                    selectionRect.top = startY;
                    selectionRect.bottom = y;
                } else {
                    selectionRect.top = y;
                    selectionRect.bottom = startY;
                }
                // Example: press at (100,100) with the finger at (102,101) leaves moved false; at
                // (104,100) it becomes true.
                if (Math.abs(startX - x) < 3 && Math.abs(startY - y) < 3) {
                } else {
                    moved = true;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (listener == null) {
                    break;
                }
                // Sizes come from the rectangle left by the last MOVE, not from the UP
                // coordinates.
                int width = Math.abs(selectionRect.width());
                int height = Math.abs(selectionRect.height());
                if (width > 0 && height > 0) {
                    int areaLeft = selectionRect.left <= selectionRect.right ? selectionRect.left : selectionRect.right;
                    int areaTop = selectionRect.top <= selectionRect.bottom ? selectionRect.top : selectionRect.bottom;
                    // The owner decides by area type whether the rectangle starts a capture.
                    listener.onRectSelected(areaLeft, areaTop, width, height);
                } else {
                    // A drag that left one side at zero but the other nonzero calls destroy; a
                    // plain tap, or a drag that returned to a single point, reports nothing.
                    if (moved) {
                        //拖动了，但是截图区域太小，提示
                        if (width != 0 || height != 0) {
                            listener.destroy();
                        }
                    } else {
                        //没有拖动直接点击了,不做任何处理
                    }
                }
            default:
                break;
        }
        return true;
    }

    public void setCanDraw(boolean can) {
        drawEnabled = can;
    }

    public void setUpListen(UpListen listener) {
        this.listener = listener;
    }

    public interface UpListen {
        void onRectSelected(int x, int y, int width, int height);

        void destroy();
    }
}
