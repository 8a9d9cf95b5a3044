/*
 * A click listener for a story-history detail screen that copies one of the fragment's texts to
 * the clipboard through the fragment's own copyToClipboard, picking the text by a selector fixed
 * at construction.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.history.StoryHistoryDetailFragment;

public final class StoryHistoryClickListener implements View.OnClickListener {
    public final int switching_field;
    public final StoryHistoryDetailFragment fragment;

    public StoryHistoryClickListener(StoryHistoryDetailFragment storyHistoryDetailFragment, int i) {
        this.switching_field = i;
        this.fragment = storyHistoryDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        StoryHistoryDetailFragment storyHistoryDetailFragment = this.fragment;
        // The text field is read at click time, so it reflects the fragment's current value. Only
        // selector 0, the original text, passes true as the second argument.
        switch (i) {
            case 0:
                storyHistoryDetailFragment.copyToClipboard(storyHistoryDetailFragment.originalText, true);
                return;
            case 1:
                storyHistoryDetailFragment.copyToClipboard(storyHistoryDetailFragment.translatedText, false);
                return;
            default:
                storyHistoryDetailFragment.copyToClipboard(storyHistoryDetailFragment.aiExplanation, false);
                return;
        }
    }
}
