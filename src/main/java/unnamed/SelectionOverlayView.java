/*
 * Overlay that, while selecting is true, dims the whole view and draws a translucent green
 * rectangle with a green outline between the start and end points. Callers set the public fields
 * directly, and the view never invalidates itself, so a redraw must be requested after each
 * change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public final class SelectionOverlayView extends View {
    /**
     * -1 marks an unset point, and any negative coordinate suppresses the rectangle.
     */
    public float startX = -1, startY = -1;
    public float endX = -1, endY = -1;
    public boolean selecting = false;
    public final Paint maskPaint = new Paint();
    public final Paint borderPaint;
    public final Paint fillPaint;

    public SelectionOverlayView(Context context) {
        super(context);
        maskPaint.setColor(0xFF000000);
        // setAlpha must come after setColor, because setColor would reset the alpha to the color's
        // own 0xFF.
        maskPaint.setAlpha(80);

        borderPaint = new Paint();
        borderPaint.setColor(0xFF00FF00);
        borderPaint.setStrokeWidth(4f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setAlpha(200);

        fillPaint = new Paint();
        fillPaint.setColor(0xFF00FF00);
        fillPaint.setAlpha(50);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public Rect getSelectionRect() {
        if (startX < 0 || startY < 0 || endX < 0 || endY < 0) {
            return new Rect();
        }
        // min and max make the rectangle independent of drag direction, and the casts truncate.
        // Example: start (300.7, 50) and end (100, 200) give Rect(100, 50, 300, 200).
        return new Rect(
                (int) Math.min(startX, endX),
                (int) Math.min(startY, endY),
                (int) Math.max(startX, endX),
                (int) Math.max(startY, endY)
        );
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selecting) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            if (startX >= 0 && startY >= 0 && endX >= 0 && endY >= 0) {
                float left = Math.min(startX, endX);
                float top = Math.min(startY, endY);
                float right = Math.max(startX, endX);
                float bottom = Math.max(startY, endY);
                // The fill is drawn before the outline so the border stays on top.
                canvas.drawRect(left, top, right, bottom, fillPaint);
                canvas.drawRect(left, top, right, bottom, borderPaint);
            }
        }
    }
}
