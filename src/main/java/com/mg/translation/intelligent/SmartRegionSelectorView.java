/*
 * Draws a bitmap fitted inside the view and outlines text regions on top of it, so the user can
 * tap to focus and select them. onDraw computes the fit scale and centering offsets and stores
 * them in fields. findRegionAt reuses those same fields to map touches back onto region bounds, so
 * hit-testing matches whatever was last drawn. showRecommendedOnly decides which list is drawn and
 * searched. onTouchEvent focuses a region on down and move, and selects or toggles it on up;
 * selection goes through selectRegion, which keeps each region's selected flag and the
 * selectedRegions list in step and notifies the listener.
 */
package com.mg.translation.intelligent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 智能区域选择视图
 */
public class SmartRegionSelectorView extends View {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds every candidate region. It is drawn and searched when showRecommendedOnly is false,
     * and it is the list whose selected flags are reset in single-select mode.
     */
    public final java.util.ArrayList<SmartTextRegion> regions = new java.util.ArrayList<>();
    /**
     * Regions drawn with the pulsing outline and numbered badges. The contains() checks against
     * this list rely on SmartTextRegion.equals, which compares only regionId.
     */
    public final java.util.ArrayList<SmartTextRegion> recommendedRegions = new java.util.ArrayList<>();
    /**
     * Regions currently marked selected. selectRegion keeps duplicates out of it, and
     * getSelectedRegions hands out a copy.
     */
    public final java.util.ArrayList<SmartTextRegion> selectedRegions = new java.util.ArrayList<>();
    public Bitmap backgroundBitmap;
    public Paint regionPaint;
    public Paint selectedPaint;
    public Paint recommendedPaint;
    public Paint textPaint;
    public Paint labelBackgroundPaint;
    public Paint indexPaint;

    /**
     * When true, only recommendedRegions are drawn and touchable, and the index badges appear only
     * in this mode.
     */
    public boolean showRecommendedOnly = true;
    public boolean multiSelectMode = false;
    /**
     * Region whose confidence and language label is drawn. Touch handling sets it, and it can
     * become null while a drag passes over empty space.
     */
    public SmartTextRegion focusedRegion = null;

    /**
     * Bitmap-to-view scale and centering offsets. onDraw writes them and findRegionAt reads them;
     * they stay at 1 and 0 until a bitmap has been drawn.
     */
    public float scale = 1.0f;
    public float offsetX = 0;
    public float offsetY = 0;

    public android.animation.ValueAnimator pulseAnimator;
    /**
     * Current alpha factor from pulseAnimator, between 0.3 and 1.0, applied to the recommended
     * outline.
     */
    public float pulseAlpha = 1.0f;

    public OnRegionSelectionListener selectionListener;

    /**
     * Selected fires on every selectRegion call. Deselected fires when a selected region is tapped
     * in multi-select mode. Focused fires when a drag moves onto a different non-null region.
     */
    public interface OnRegionSelectionListener {
        void onRegionSelected(SmartTextRegion region);

        void onRegionDeselected(SmartTextRegion region);

        void onRegionFocused(SmartTextRegion region);
    }

    public SmartRegionSelectorView(Context context) {
        super(context);
        initPaints();
    }

    public SmartRegionSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SmartRegionSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Each constructor calls this, so the paints and the animator exist before the first draw. The
     * animator runs from 0.3 to 1.0 over one second and back, repeating without end, and
     * invalidates the view on each frame so the recommended outline fades in and out. It is
     * created here but started in setRecommendedRegions.
     */
    public final void initPaints() {
        regionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        regionPaint.setStyle(Paint.Style.STROKE);
        regionPaint.setStrokeWidth(3f);
        regionPaint.setColor(Color.parseColor("#2196F3"));

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(5f);
        selectedPaint.setColor(Color.parseColor("#4CAF50"));

        recommendedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        recommendedPaint.setStyle(Paint.Style.STROKE);
        recommendedPaint.setStrokeWidth(3f);
        recommendedPaint.setColor(Color.parseColor("#FF9800"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(24f);
        textPaint.setColor(Color.WHITE);
        textPaint.setShadowLayer(2f, 1f, 1f, Color.BLACK);

        labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelBackgroundPaint.setColor(Color.parseColor("#80000000"));

        indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexPaint.setTextSize(32f);
        indexPaint.setColor(Color.WHITE);
        indexPaint.setTextAlign(Paint.Align.CENTER);
        indexPaint.setShadowLayer(3f, 1f, 1f, Color.BLACK);

        pulseAnimator = android.animation.ValueAnimator.ofFloat(0.3f, 1.0f);
        pulseAnimator.setDuration(1000);
        pulseAnimator.setRepeatCount(android.animation.ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(android.animation.ValueAnimator.REVERSE);
        pulseAnimator.setInterpolator(new DecelerateInterpolator());
        pulseAnimator.addUpdateListener(animation -> {
            pulseAlpha = (float) animation.getAnimatedValue();
            invalidate();
        });

        setClickable(true);
        setFocusable(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            float bitmapWidth = backgroundBitmap.getWidth();
            float bitmapHeight = backgroundBitmap.getHeight();
            float viewWidth = getWidth();
            float viewHeight = getHeight();

            // Taking the smaller axis ratio fits the whole bitmap, and the leftover space is split
            // evenly on both sides. For a 1000x2000 bitmap in a 1080x1920 view, scaleX is 1.08 and
            // scaleY is 0.96, so scale is 0.96, offsetX is (1080 - 960) / 2 = 60 and offsetY is 0.
            float scaleX = viewWidth / bitmapWidth;
            float scaleY = viewHeight / bitmapHeight;
            scale = Math.min(scaleX, scaleY);

            offsetX = (viewWidth - bitmapWidth * scale) / 2;
            offsetY = (viewHeight - bitmapHeight * scale) / 2;

            // save and restore limit the translate and scale to the bitmap. The region boxes below
            // are mapped by hand with the same numbers instead.
            canvas.save();
            canvas.translate(offsetX, offsetY);
            canvas.scale(scale, scale);
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
            canvas.restore();
        }

        java.util.List<SmartTextRegion> displayRegions = showRecommendedOnly ? recommendedRegions : regions;

        for (int i = 0; i < displayRegions.size(); i++) {
            SmartTextRegion region = displayRegions.get(i);

            Rect rect = region.bounds;
            // Region bounds are in bitmap pixels and are mapped into view coordinates exactly as
            // findRegionAt maps them.
            float left = rect.left * scale + offsetX;
            float top = rect.top * scale + offsetY;
            float right = rect.right * scale + offsetX;
            float bottom = rect.bottom * scale + offsetY;

            RectF drawRect = new RectF(left, top, right, bottom);

            Paint paintToUse;
            // Selected takes precedence over recommended, which takes precedence over plain. The
            // recommended paint's alpha follows the pulse. The plain paint is set back to full
            // alpha each time because these paints are shared across frames.
            if (region.selected) {
                paintToUse = selectedPaint;
            } else if (recommendedRegions.contains(region)) {
                paintToUse = recommendedPaint;
                paintToUse.setAlpha((int) (255 * pulseAlpha));
            } else {
                paintToUse = regionPaint;
                paintToUse.setAlpha(255);
            }

            canvas.drawRoundRect(drawRect, 8, 8, paintToUse);

            if (region.selected) {
                // The fill uses a copy of selectedPaint, so switching to FILL and alpha 30 (about
                // 12% opacity) leaves the shared stroke paint unchanged.
                Paint fillPaint = new Paint(selectedPaint);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setAlpha(30);
                canvas.drawRoundRect(drawRect, 8, 8, fillPaint);
            }

            // The badge number is i + 1, the region's position in recommendedRegions, because that
            // is the list being iterated in this mode. The circle takes paintToUse's color, and
            // its center sits one radius above the box's top edge. The number's baseline is 5 px
            // below that center.
            if (showRecommendedOnly && recommendedRegions.contains(region)) {
                float cx = drawRect.centerX();
                float cy = drawRect.centerY();
                float radius = 20;

                Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                circlePaint.setColor(paintToUse.getColor());
                circlePaint.setStyle(Paint.Style.FILL);

                canvas.drawCircle(cx, cy - drawRect.height() / 2 - radius, radius, circlePaint);

                String indexText = String.valueOf(i + 1);
                canvas.drawText(indexText, cx, cy - drawRect.height() / 2 - radius + 5, indexPaint);
            }

            // The focused region gets a label such as "87.5% | en" for confidence 0.875 and
            // language "en", placed 10 px above the box.
            if (region == focusedRegion) {
                String infoText = String.format("%.1f%% | %s",
                        region.confidence * 100,
                        region.language);

                float textWidth = textPaint.measureText(infoText);
                float textHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;

                float textX = drawRect.left;
                float textY = drawRect.top - textHeight - 10;

                // If the label would go above the top of the view, it moves 10 px below the box.
                // If it would pass the right edge, it is shifted left to end 10 px inside the
                // view.
                if (textY < 0) {
                    textY = drawRect.bottom + 10;
                }

                if (textX + textWidth > getWidth()) {
                    textX = getWidth() - textWidth - 10;
                }

                // The background pads the measured text box by 5 px on each side.
                RectF textBg = new RectF(
                        textX - 5,
                        textY - 5,
                        textX + textWidth + 5,
                        textY + textHeight + 5
                );

                canvas.drawRoundRect(textBg, 5, 5, labelBackgroundPaint);
                canvas.drawText(infoText, textX, textY + textHeight - 5, textPaint);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning false when a touch starts outside every region leaves the gesture to other
            // views, and this view then gets no move or up events for it.
            case MotionEvent.ACTION_DOWN:
                SmartTextRegion region = findRegionAt(event.getX(), event.getY());
                if (region != null) {
                    focusedRegion = region;
                    invalidate();
                    return true;
                }
                return false;

            // During a drag the focus follows the finger, including to null over empty space. The
            // listener hears only about non-null changes, and move events are always consumed.
            case MotionEvent.ACTION_MOVE:
                region = findRegionAt(event.getX(), event.getY());
                if (region != focusedRegion) {
                    focusedRegion = region;
                    if (selectionListener != null && region != null) {
                        selectionListener.onRegionFocused(region);
                    }
                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_UP:
                region = findRegionAt(event.getX(), event.getY());
                if (region != null) {
                    // Multi-select toggles the tapped region. Deselecting removes it from the list
                    // and notifies the listener directly, while selecting goes through
                    // selectRegion.
                    if (multiSelectMode) {
                        if (region.selected) {
                            region.selected = false;
                            selectedRegions.remove(region);
                            if (selectionListener != null) {
                                selectionListener.onRegionDeselected(region);
                            }
                            invalidate();
                        } else {
                            selectRegion(region);
                        }
                    } else {
                        // Single-select clears the list and every flag in regions without sending
                        // deselect callbacks, then selects the tapped region.
                        selectedRegions.clear();
                        for (SmartTextRegion r : regions) {
                            r.selected = false;
                        }
                        invalidate();
                        selectRegion(region);
                    }
                    return true;
                }
                return false;
        }

        // Actions other than down, move and up are left to the base View.
        return super.onTouchEvent(event);
    }

    /**
     * Returns the first region, in list order, whose view-space box grown by 20 px on each side
     * contains the point; otherwise null. With scale 0.5, offsetX 40 and bounds.left 100, the box
     * starts at x = 90 and the touch area starts at x = 70. Where touch areas overlap, the earlier
     * region wins.
     */
    public final SmartTextRegion findRegionAt(float touchX, float touchY) {
        float x = touchX;
        float y = touchY;

        java.util.List<SmartTextRegion> searchRegions = showRecommendedOnly ? recommendedRegions : regions;

        for (SmartTextRegion region : searchRegions) {
            Rect rect = region.bounds;
            float left = rect.left * scale + offsetX;
            float top = rect.top * scale + offsetY;
            float right = rect.right * scale + offsetX;
            float bottom = rect.bottom * scale + offsetY;

            RectF rectF = new RectF(left, top, right, bottom);
            RectF expanded = new RectF(
                    rectF.left - 20,
                    rectF.top - 20,
                    rectF.right + 20,
                    rectF.bottom + 20
            );

            if (expanded.contains(x, y)) {
                return region;
            }
        }

        return null;
    }

    /**
     * The region is added only if no region with the same regionId is already listed. The listener
     * is notified even when the region was already selected.
     */
    public final void selectRegion(SmartTextRegion region) {
        region.selected = true;
        if (!selectedRegions.contains(region)) {
            selectedRegions.add(region);
        }

        if (selectionListener != null) {
            selectionListener.onRegionSelected(region);
        }

        invalidate();
    }

    /**
     * The list's contents are replaced rather than the list itself, and null clears it.
     * selectedRegions is not changed here.
     */
    public void setRegions(java.util.List<SmartTextRegion> newRegions) {
        regions.clear();
        if (newRegions != null) {
            regions.addAll(newRegions);
        }
        invalidate();
    }

    public void setRecommendedRegions(java.util.List<SmartTextRegion> newRecommendedRegions) {
        recommendedRegions.clear();
        if (newRecommendedRegions != null) {
            recommendedRegions.addAll(newRecommendedRegions);
        }

        // Starts the pulse once there is something to pulse. Clearing the list does not stop an
        // animator that is already running.
        if (!recommendedRegions.isEmpty() && pulseAnimator != null && !pulseAnimator.isRunning()) {
            pulseAnimator.start();
        }

        invalidate();
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
        invalidate();
    }

    public void setShowRecommendedOnly(boolean showRecommendedOnly) {
        this.showRecommendedOnly = showRecommendedOnly;
        invalidate();
    }

    /**
     * Turning multi-select off drops every selection in regions and the list without listener
     * callbacks. Turning it on keeps the current selection.
     */
    public void setMultiSelectMode(boolean enabled) {
        multiSelectMode = enabled;
        if (!enabled) {
            selectedRegions.clear();
            for (SmartTextRegion region : regions) {
                region.selected = false;
            }
            invalidate();
        }
    }

    public void setOnRegionSelectionListener(OnRegionSelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Produces, for example, "Total: 12, Recommended: 3, Selected: 1".
     */
    public String getRegionStats() {
        return String.format("Total: %d, Recommended: %d, Selected: %d",
                regions.size(),
                recommendedRegions.size(),
                selectedRegions.size());
    }

    /**
     * Returns a new list, so callers can change it without affecting the view. The region objects
     * inside it are shared with the view.
     */
    public java.util.List<SmartTextRegion> getSelectedRegions() {
        return new java.util.ArrayList<>(selectedRegions);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless pulse when the view leaves the window, and resets alpha so a later
        // draw shows the outline at full strength. setRecommendedRegions starts the animator again
        // when given a non-empty list.
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
            pulseAlpha = 1.0f;
            invalidate();
        }
    }
}
