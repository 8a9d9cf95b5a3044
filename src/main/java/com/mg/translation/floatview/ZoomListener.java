/*
 * Turns pinch gestures into the ZoomController's state: the scale is multiplied by the gesture
 * factor and clamped to 1..4. The translation is then updated with the focus point measured from
 * the zoom target's centre, and applyZoom is called.
 */
package com.mg.translation.floatview;

import android.view.ScaleGestureDetector;
import android.view.View;

import unnamed.MiscFactories;

/**
 * 缩放手势监听器 —— 将 ScaleGestureDetector 事件回传 ZoomController。
 */
public final class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final TranslationResultView.ZoomController state;

    public ZoomListener(TranslationResultView.ZoomController state) {
        this.state = state;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        TranslationResultView.ZoomController s = state;
        float newScale = s.zoomScale * detector.getScaleFactor();
        float focusX = detector.getFocusX();
        float focusY = detector.getFocusY();
        TranslationResultView view = s.owner;
        View anchor = view.binding.overlay.getComicZoomTarget();
        // Clamping comes before the ratio: a scale of 3.5 times 1.5 is 5.25, clamped to 4, so the
        // ratio is 4/3.5, about 1.14.
        float clamped = Math.max(1f, Math.min(4f, newScale));
        float ratio = clamped / s.zoomScale;
        float pivotX = anchor.getWidth() / 2f;
        float pivotY = anchor.getHeight() / 2f;
        // Sums the offsets of each parent up to this view, using the target's own left/top and its
        // parents' translations, to find the target's centre in this view's coordinates.
        View current = anchor;
        while (current != null && current != view) {
            pivotX += current.getLeft() + (current == anchor ? 0f : current.getTranslationX());
            pivotY += current.getTop() + (current == anchor ? 0f : current.getTranslationY());
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        float localX = focusX - pivotX;
        float localY = focusY - pivotY;
        s.translateX = MiscFactories.lerp(s.translateX, localX, ratio, localX);
        s.translateY = MiscFactories.lerp(s.translateY, localY, ratio, localY);
        s.zoomScale = clamped;
        // Within 1% of unzoomed, it snaps to exactly 1 and clears the translation so the content
        // recentres.
        if (s.zoomScale <= 1.01f) {
            s.zoomScale = 1f;
            s.translateX = 0f;
            s.translateY = 0f;
        }
        s.applyZoom();
        return true;
    }
}
