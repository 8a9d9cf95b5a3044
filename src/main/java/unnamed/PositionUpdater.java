/*
 * Places the bubble of a TranslationTipsView beside a target point and then notifies the view. The
 * bubble's top margin is clamped so the bubble stays centred on centerY within a scaled 16-unit
 * margin. The tail chosen by above is moved vertically to point at centerY, the bubble is shown
 * and onLayoutChanged is called. It reads measured heights, which are zero before layout, so it
 * must run after the bubble has been laid out.
 */
package unnamed;

import android.view.View;

import com.mg.translation.databinding.TranslationTipsViewBinding;
import android.widget.FrameLayout;

public final class PositionUpdater implements Runnable {
    public final float scale;
    public final int centerY;
    public final boolean above;
    public final int maxHeight;
    public final int inset;
    public final TranslationTipsView tipsView;

    public PositionUpdater(TranslationTipsView translationTipsView, boolean above, float scale, int inset, int centerY, int maxHeight) {
        this.tipsView = translationTipsView;
        this.above = above;
        this.scale = scale;
        this.inset = inset;
        this.centerY = centerY;
        this.maxHeight = maxHeight;
    }

    @Override
    public final void run() {
        TranslationTipsView tipsView = this.tipsView;
        TranslationTipsViewBinding binding = tipsView.binding;
        View arrowView = binding.bubbleLayout;
        View parentView = binding.bubbleLayout;
        View tipView;
        if (this.above) {
            tipView = binding.rightTail;
        } else {
            tipView = binding.leftTail;
        }

        int arrowHeight = arrowView.getHeight();
        // The margin scales with the display, e.g. a scale of 2.0 gives 32 pixels.
        int margin = (int) (this.scale * 16.0F);
        int inset = this.inset;
        int minTop = margin - inset;
        int halfArrowHeight = arrowHeight / 2;
        int centerY = this.centerY;
        // Keep the arrow centered on centerY while staying inside the allowed range.
        int top = Math.max(minTop, Math.min(this.maxHeight - minTop - arrowHeight, centerY - halfArrowHeight));

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) arrowView.getLayoutParams();
        layoutParams.topMargin = top;
        arrowView.setLayoutParams(layoutParams);

        // Upper limit for the tail within the bubble; the inner max below keeps this limit from
        // dropping under the margin when the bubble is short.
        int maxTranslation = parentView.getHeight() - margin - tipView.getHeight();
        // Offset that puts the tail's middle at centerY, measured from the bubble's top plus the
        // inset.
        int translation = centerY - top - inset - tipView.getHeight() / 2;
        tipView.setTranslationY(Math.max(margin, Math.min(Math.max(margin, maxTranslation), translation)));

        arrowView.setVisibility(View.VISIBLE);

        tipsView.onLayoutChanged();
    }
}
