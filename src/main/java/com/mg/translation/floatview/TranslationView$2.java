package com.mg.translation.floatview;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TranslationView$2 extends GestureDetector.SimpleOnGestureListener {
    public final TranslationView view;


    public TranslationView$2(final TranslationView view) {
        super();
        this.view = view;
    }

    /**
     * Velocity is ignored. Any raw displacement over 200 px in any of the four directions counts
     * as a close gesture.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The first event can be null here, so the check falls back to default handling instead of
        // dereferencing it.
        if (e1 == null) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }
        final float startX = e1.getRawX();
        final float startY = e1.getRawY();
        final float endX = e2.getRawX();
        final float endY = e2.getRawY();
        // 设定一个滑动阈值，判断是否为下滑手势
        if ((endY - startY) > 200) { // 200 是一个简单的判断阈值，可以根据需要调整
            view.closeByGesture();
            return true;
        }

        if ((startY - endY) > 200) {
            view.closeByGesture();
            return true;
        }

        if ((endX - startX) > 200) {
            view.closeByGesture();
            return true;
        }

        if ((startX - endX) > 200) {
            view.closeByGesture();
            return true;
        }

        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
