/*
 * Draws a black, 5-pixel-wide dashed line across the full width at the view's vertical middle. The
 * paint is set up once in the constructor, while the path is rebuilt on each draw.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DashedLineView extends View {
    public final Paint paint;
    public Path path;

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A new path each draw follows the current size. Integer halving puts the line at y=5 for
        // an 11-pixel-high view.
        path = new Path();
        // 设置虚线的起点和终点
        path.moveTo(0, getHeight() / 2);
        path.lineTo(getWidth(), getHeight() / 2);

        // 设置虚线的间隔和线段的长度
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{20, 10}, 0);
        // Dashes of 20 pixels and gaps of 10 repeat every 30 pixels, starting with a dash.
        paint.setPathEffect(dashPathEffect);

        // 绘制虚线
        canvas.drawPath(path, paint);
    }
}
