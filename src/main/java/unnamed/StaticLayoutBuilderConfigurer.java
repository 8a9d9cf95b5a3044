package unnamed;

import android.widget.TextView;

/**
 * TextAutoSize's shared task for a group of text views: each view's best size is found between
 * its starting size and the minimum, and the smallest of them is applied to all, so the group
 * keeps one size.
 */
public final class StaticLayoutBuilderConfigurer implements Runnable {
    public final float minimumTextSize;
    public final TextView[] textViews;
    public final float[] maximumTextSizes;

    public StaticLayoutBuilderConfigurer(float minimumTextSize, TextView[] textViews) {
        this.minimumTextSize = minimumTextSize;
        this.textViews = textViews;
        this.maximumTextSizes = new float[textViews.length];
        for (int i = 0; i < textViews.length; i++) {
            TextView view = textViews[i];
            maximumTextSizes[i] = view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    @Override
    public final void run() {
        float size = -1f;
        for (int i = 0; i < textViews.length; i++) {
            float best = TextAutoSize.findBestTextSize(textViews[i], maximumTextSizes[i], minimumTextSize);
            if (best > 0f && (size < 0f || best < size)) {
                size = best;
            }
        }
        if (size < 0f) {
            return;
        }
        for (TextView view : textViews) {
            TextAutoSize.setAutoSizeTextSize(view, size);
        }
    }
}
