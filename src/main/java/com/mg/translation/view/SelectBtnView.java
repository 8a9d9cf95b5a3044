/*
 * Draws a cancel pill and an OK pill next to a crop area whose bounds another view writes into the
 * public crop fields, and reports taps on them. The two bitmaps are decoded only to size the
 * pills; the pills themselves are drawn as rounded rectangles with a cross and a check. The
 * bitmaps are recycled on detach and decoded again on attach or at the next draw. The buttons go
 * above the crop area when there is room and below it otherwise, right-aligned, with the OK pill
 * to the left of the cancel pill. A down event inside a pill calls the matching listener method
 * and consumes the event.
 */
package com.mg.translation.view;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;

import unnamed.ScreenMetrics;

public class SelectBtnView extends View {

    /**
     * Gap in pixels between the crop area and the buttons, and between the two buttons.
     */
    public final byte margin = 30;

    /**
     * Crop bounds set from outside before invalidate; onDraw bases its layout on them.
     */
    public int cropLeft;
    public int cropWidth;
    public int cropTop;
    public int cropHeight;
    public Paint paint = null;

    /**
     * Button positions computed in onDraw and read by onTouchEvent, so hit-testing follows the
     * most recent draw.
     */
    public int cancelX;
    public int cancelY;

    public int okX;
    public int okY;

    public Bitmap cancelBitmap;
    public Bitmap okBitmap;
    public int cancelWidth;
    public int cancelHeight;
    public int okWidth;
    public int okHeight;

    public SelectBtnView(Context context) {
        super(context);
        paint = new Paint();
        paint.setColor(Color.GREEN);
        loadBitmaps();
    }

    public SelectBtnView(Context context, AttributeSet attr) {
        super(context, attr);
        paint = new Paint();
        paint.setColor(Color.GREEN);
        loadBitmaps();
    }

    public SelectBtnView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        paint = new Paint();
        paint.setColor(Color.GREEN);
        loadBitmaps();
    }

    /**
     * Decodes only a missing or recycled bitmap, then refreshes the sizes; if decoding yields
     * null, the previous sizes remain.
     */
    public final void loadBitmaps() {
        if (cancelBitmap == null || cancelBitmap.isRecycled()) {
            cancelBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_position_cancel);
        }
        if (okBitmap == null || okBitmap.isRecycled()) {
            okBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_position_ok);
        }

        if (cancelBitmap != null) {
            cancelWidth = cancelBitmap.getWidth();
            cancelHeight = cancelBitmap.getHeight();
        }
        if (okBitmap != null) {
            okWidth = okBitmap.getWidth();
            okHeight = okBitmap.getHeight();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 重新附加到窗口时，检查并重新加载已回收的 Bitmap
        loadBitmaps();
    }

    /**
     * Frees the bitmap memory while detached; the null fields make loadBitmaps decode them again.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cancelBitmap != null && !cancelBitmap.isRecycled()) {
            cancelBitmap.recycle();
        }
        if (okBitmap != null && !okBitmap.isRecycled()) {
            okBitmap.recycle();
        }
        cancelBitmap = null;
        okBitmap = null;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        super.onDraw(canvas);
        // Reloads any bitmap recycled since the last draw, and skips drawing if either one is
        // unavailable.
        loadBitmaps();
        if (cancelBitmap == null || okBitmap == null) {
            return;
        }

        // With cancelHeight 90 and a margin of 30, cropTop 100 leaves 70 < 90, so the button goes
        // 30 below the crop area; cropTop 300 puts it at 180.
        if (cropTop - margin < cancelHeight) {
            cancelY = cropTop + cropHeight + margin;
        } else {
            cancelY = cropTop - cancelHeight - margin;
        }
        // Right-aligns the cancel button with the right edge of the crop area.
        cancelX = cropLeft + cropWidth - cancelWidth;

        // Rounded pill background for cancel
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.graphite));
        float cancelRadius = cancelHeight / 2f;
        canvas.drawRoundRect(cancelX, cancelY, cancelX + cancelWidth, cancelY + cancelHeight,
                cancelRadius, cancelRadius, paint);
        // Draw X icon
        paint.setColor(ContextCompat.getColor(getContext(), R.color.on_graphite));
        paint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The cross runs between 35% and 65% of the pill on each axis; a 100-pixel pill gets
        // strokes from 35 to 65.
        float pad = 0.35f;
        canvas.drawLine(cancelX + cancelWidth * pad, cancelY + cancelHeight * pad,
                cancelX + cancelWidth * 0.65f, cancelY + cancelHeight * 0.65f, paint);
        canvas.drawLine(cancelX + cancelWidth * 0.65f, cancelY + cancelHeight * pad,
                cancelX + cancelWidth * pad, cancelY + cancelHeight * 0.65f, paint);

        // The OK button sits one margin to the left of cancel, on the same row.
        okX = cancelX - margin - okWidth;
        okY = cancelY;
        // Primary-colored pill background for OK
        paint.setColor(ContextCompat.getColor(getContext(), R.color.primary_fill));
        float okRadius = okHeight / 2f;
        canvas.drawRoundRect(okX, okY, okX + okWidth, okY + okHeight,
                okRadius, okRadius, paint);
        // Draw check icon
        paint.setColor(ContextCompat.getColor(getContext(), R.color.on_primary));
        // The check mark joins the points at 27%, 44% and 73% across the pill, dipping to 66% of
        // its height.
        canvas.drawLine(okX + okWidth * 0.27f, okY + okHeight * 0.50f,
                okX + okWidth * 0.44f, okY + okHeight * 0.66f, paint);
        canvas.drawLine(okX + okWidth * 0.44f, okY + okHeight * 0.66f,
                okX + okWidth * 0.73f, okY + okHeight * 0.34f, paint);

    }

    public ButtonClickListen clickListener;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        float x = event.getX();
        float y = event.getY();

        // Only down events are tested, and strict bounds leave out the edge pixels; OK is checked
        // first.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (x > okX && x < okX + okWidth) {
                if (y > okY && y < okY + okHeight) {
                    //点击ok键

                    if (clickListener != null) {
                        // The owner reads the crop bounds, starts the capture and stores the area.
                        clickListener.onOkClick();
                    }
                    return true;
                }
            }
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (x > cancelX && x < cancelX + cancelWidth) {
                if (y > cancelY && y < cancelY + cancelHeight) {
                    if (clickListener != null) {
                        clickListener.onCancelClick();
                    }
                    return true;
                }
            }
        }
        // Touches outside both buttons go to the default View handling.
        return super.onTouchEvent(event);
    }

    public void setButtonClickListen(ButtonClickListen listener) {
        clickListener = listener;
    }

    /**
     * Callback for the two buttons; onTouchEvent calls at most one of its methods per down event.
     */
    public interface ButtonClickListen {
        void onCancelClick();

        void onOkClick();
    }

}
