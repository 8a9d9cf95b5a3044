/*
 * Handles a click on a copy button in the subtitle history detail screen by joining every
 * non-empty subtitle text of one kind into a single block and passing it to the fragment's
 * copyText method. Mode 0 collects the original text and any other mode collects the translated
 * text. Both paths show a short toast instead of copying when nothing is available.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.history.SubtitleHistoryDetailFragment;

public final class CopySubtitleClickListener implements View.OnClickListener {
    /**
     * Picks the text side: 0 copies originals with copyText's flag set to true, and any other
     * value copies translations with the flag set to false.
     */
    public final int mode;
    public final SubtitleHistoryDetailFragment fragment;

    public CopySubtitleClickListener(SubtitleHistoryDetailFragment subtitleHistoryDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = subtitleHistoryDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SubtitleHistoryDetailFragment subtitleHistoryDetailFragment = this.fragment;
                // An empty list is rejected early, so copyText never receives an empty string.
                if (subtitleHistoryDetailFragment.entries.isEmpty()) {
                    Toast.makeText(subtitleHistoryDetailFragment.getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
                    return;
                }
                StringBuilder sb = new StringBuilder();
                for (SubtitleHistoryDetailFragment.SubtitleEntryItem subtitleEntryItem : subtitleHistoryDetailFragment.entries) {
                    // Null or empty originals are skipped, so entries without text add no blank
                    // paragraphs.
                    if (!TextUtils.isEmpty(subtitleEntryItem.original)) {
                        // The separator goes only before the second and later pieces, so originals
                        // "A", "" and "B" give "A\n\nB".
                        if (sb.length() > 0) {
                            sb.append("\n\n");
                        }
                        sb.append(subtitleEntryItem.original);
                    }
                }
                // The builder can still be empty when no entry had an original, and that case gets
                // the same toast as an empty list.
                if (sb.length() > 0) {
                    subtitleHistoryDetailFragment.copyText(sb.toString(), true);
                    return;
                } else {
                    Toast.makeText(subtitleHistoryDetailFragment.getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                SubtitleHistoryDetailFragment subtitleHistoryDetailFragment2 = this.fragment;
                if (subtitleHistoryDetailFragment2.entries.isEmpty()) {
                    Toast.makeText(subtitleHistoryDetailFragment2.getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
                    return;
                }
                StringBuilder textBuilder = new StringBuilder();
                for (SubtitleHistoryDetailFragment.SubtitleEntryItem subtitleEntryItem2 : subtitleHistoryDetailFragment2.entries) {
                    // Uses the same joining rule as the original branch, applied to the translated
                    // field.
                    if (!TextUtils.isEmpty(subtitleEntryItem2.translated)) {
                        if (textBuilder.length() > 0) {
                            textBuilder.append("\n\n");
                        }
                        textBuilder.append(subtitleEntryItem2.translated);
                    }
                }
                if (textBuilder.length() > 0) {
                    // The false flag is the only difference from the copy call in the original
                    // branch.
                    subtitleHistoryDetailFragment2.copyText(textBuilder.toString(), false);
                    return;
                } else {
                    Toast.makeText(subtitleHistoryDetailFragment2.getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
