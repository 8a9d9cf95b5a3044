/*
 * NestedScrollView whose layout, measure, size-change, invalidation, attach/detach and scrolling
 * callbacks run the parent implementation inside try/catch, so any Exception thrown there is
 * caught and not propagated. Only onMeasure adds recovery, because a measure pass must end with a
 * measured size set. All these overrides are final, so subclasses cannot replace the guarding.
 */
package com.mg.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class SafeNestedScrollView extends NestedScrollView {
    
    public SafeNestedScrollView(@NonNull Context context) {
        super(context);
    }
    
    public SafeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    public SafeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            e.getMessage();
            // Falls back to standard default sizing: the suggested minimum for an UNSPECIFIED
            // spec, otherwise the spec's size. Setting a dimension here is required, because
            // View.measure throws IllegalStateException if onMeasure returns without one.
            setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 
                    View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            super.onSizeChanged(w, h, oldw, oldh);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    @Override
    public final void invalidate() {
        try {
            super.invalidate();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void requestLayout() {
        try {
            super.requestLayout();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void scrollBy(int x, int y) {
        try {
            // An exception while scrolling is swallowed, leaving the scroll position as the parent
            // set it before the throw.
            super.scrollBy(x, y);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    @Override
    public final void scrollTo(int x, int y) {
        try {
            super.scrollTo(x, y);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void computeScroll() {
        // The draw pass calls this while an animated scroll runs; catching here keeps a failing
        // step from escaping drawing.
        try {
            super.computeScroll();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
