/*
 * A selection overlay that dims the whole view and lets the user drag out a rectangle, drawn as a
 * translucent green outline. A touch down fixes one corner and moves track the opposite corner. On
 * release the registered UpListen gets onSelected for a non-empty rectangle, or destroy otherwise.
 */
package com.pelvalix.translate.google.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class GameView extends View {
    public Paint paint = null;
    public final Rect selectionRect = new Rect(0,0,0,0); // 选择的矩形范围

    public UpListen upListen;

    public GameView(Context context) {
        super(context);
        initPaint();
    }

    public GameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true); // 抗锯齿
        paint.setStyle(Paint.Style.STROKE); // 设置为描边样式
        paint.setStrokeWidth(5); // 设置边框宽度
        paint.setColor(Color.GREEN); // 设置边框颜色
        // Alpha comes after the color because setColor also replaces alpha; setting alpha to 100
        // last leaves the stroke at about 39% opacity.
        paint.setAlpha(100); // 设置透明度，0为透明，255为不透明

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制半透明遮罩
        Paint overlayPaint = new Paint();
        overlayPaint.setColor(Color.BLACK); // 设置遮罩颜色为黑色
        overlayPaint.setAlpha(130); // 设置透明度，0为完全透明，255为完全不透明
        canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);
        canvas.drawRect(selectionRect, paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                invalidate(selectionRect); // 清除之前的矩形
                selectionRect.left = x;
                selectionRect.top = y;
            // ACTION_DOWN falls through to here, so each new touch starts with a zero-size
            // rectangle at the touch point.
            case MotionEvent.ACTION_MOVE:
                selectionRect.right = x;
                selectionRect.bottom = y;
                invalidate(); // 重绘整个View
                break;

            case MotionEvent.ACTION_UP:
                if (upListen != null) {
                    // width() and height() are right minus left and bottom minus top, so only a
                    // drag down and to the right counts; dragging up or left, or a plain tap,
                    // leads to destroy().
                    if (selectionRect.width() > 0 && selectionRect.height() > 0){
                        upListen.onSelected();
                    } else {
                        upListen.destroy();
                    }
                }
                break;
        }
        // Always consumes the event so this view keeps receiving the moves and the release of the
        // gesture.
        return true;
    }

    public void setUpListen(UpListen upListen) {
        this.upListen = upListen;
    }

    public interface UpListen {
        void onSelected();
        void destroy();
    }
}
