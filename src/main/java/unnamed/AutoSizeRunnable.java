package unnamed;

import android.widget.TextView;

/**
 * Fits one text view's text size between its starting size (the ceiling) and 11sp, so that no
 * line break splits a word (TextAutoSize's rule).
 */
public final class AutoSizeRunnable implements Runnable {
    public final TextView textView;
    public final float maxTextSize;

    public AutoSizeRunnable(TextView textView, float maxTextSize) {
        this.textView = textView;
        this.maxTextSize = maxTextSize;
    }

    @Override
    public final void run() {
        float size = TextAutoSize.findBestTextSize(textView, maxTextSize, 11f);
        if (size > 0f) {
            TextAutoSize.setAutoSizeTextSize(textView, size);
        }
    }
}
