/*
 * Measures a string's width and ascent with an anti-aliased TextPaint and caches the results until
 * the dirty flag is set. applyStyle puts a new style onto the paint, marks the cache dirty and
 * notifies the listener. The font callback does the same marking and notifying when font retrieval
 * fails, or when onFontRetrieved reports false. The listener is held weakly, so every use first
 * checks it for null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TextMeasurer
{
    public float ascent;
    public boolean dirty;
    public final TextPaint paint;
    public float width;
    /**
     * Because this reference is weak, the measurer does not keep its listener alive, and get() can
     * return null once the listener has been collected.
     */
    public WeakReference<Listener> listener;
    public final KeysetEntry fontCallback;
    public TextStyleSpec style;
    
    public TextMeasurer(final Listener listener) {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        this.fontCallback = new KeysetEntry(0) {
            @Override
            public final void onFontRetrievalFailed(final int n) {
                TextMeasurer.this.dirty = true;
                final Listener listener = TextMeasurer.this.listener.get();
                if (listener != null) {
                    listener.invalidate();
                }
            }
            
            @Override
            public final void onFontRetrieved(final Typeface typeface, final boolean b) {
                if (!b) {
                    TextMeasurer.this.dirty = true;
                    final Listener listener = TextMeasurer.this.listener.get();
                    if (listener != null) {
                        listener.invalidate();
                    }
                }
            }
        };
        this.dirty = true;
        this.listener = new WeakReference<Listener>(null);
        this.listener = new WeakReference<Listener>(listener);
    }
    
    /**
     * The cache is keyed only on dirty and not on the string. For example, after getWidth("ab")
     * has measured, a call to getWidth("abcdef") returns the width of "ab" until something sets
     * dirty again, so call measure directly whenever the text changes.
     */
    public final float getWidth(final String s) {
        if (this.dirty) {
            this.measure(s);
        }
        return this.width;
    }
    
    public final void measure(final String s) {
        final TextPaint paint = this.paint;
        // A null string yields a width of 0 and an ascent of 0. FontMetrics.ascent is negative
        // because it lies above the baseline, so abs turns it into a positive height.
        this.width = ((s == null) ? 0.0f : paint.measureText((CharSequence)s, 0, s.length()));
        this.ascent = ((s != null) ? Math.abs(paint.getFontMetrics().ascent) : 0.0f);
        this.dirty = false;
    }
    
    public final void applyStyle(final TextStyleSpec style, final Context context) {
        // Styles are compared by reference, so passing the same style object again does nothing,
        // even if its contents have changed.
        if (this.style != style) {
            this.style = style;
            final Reference reference = this.listener;
            // A null style clears the stored style but leaves the paint and the dirty flag
            // untouched, yet the listener is still invalidated and its state is reapplied.
            if (style != null) {
                final TextPaint paint = this.paint;
                final KeysetEntry fontCallback = this.fontCallback;
                style.applyMeasureState(context, paint, fontCallback);
                final Listener listener = (Listener) reference.get();
                if (listener != null) {
                    // The listener's drawable state is copied onto the paint before applyDrawState
                    // runs, so that state is already in place for that call.
                    paint.drawableState = listener.getState();
                }
                style.applyDrawState(context, paint, fontCallback);
                this.dirty = true;
            }
            final Listener listener2 = (Listener) reference.get();
            if (listener2 != null) {
                listener2.invalidate();
                listener2.onStateChange(listener2.getState());
            }
        }
    }
    
    public interface Listener
    {
        void invalidate();
        
        int[] getState();
        
        boolean onStateChange(final int[] p0);
    }
}
