package unnamed;

import android.text.TextUtils;

import com.pelvalix.translate.google.module.history.SubtitleHistoryDetailFragment;

/**
 * Option sheet answers by kind. Kind 4: the subtitle history's copy sheet, whose options are
 * translated, original and both, in that order.
 */
public final class OptionSelectDispatcher implements BottomOptionSheet.OnOptionSelectedListener {
    public final Object target;
    public final byte kind;

    public OptionSelectDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onOptionSelected(int index) {
        switch (this.kind) {
            default:
                SubtitleHistoryDetailFragment fragment = (SubtitleHistoryDetailFragment) this.target;
                if (index == 0) {
                    new CopySubtitleClickListener(fragment, 1).onClick(null);
                } else if (index == 1) {
                    new CopySubtitleClickListener(fragment, 0).onClick(null);
                } else {
                    // Each entry gives its original and its translation on two lines; entries are
                    // separated by a blank line, as in the single-side copies.
                    StringBuilder sb = new StringBuilder();
                    for (SubtitleHistoryDetailFragment.SubtitleEntryItem entry : fragment.entries) {
                        if (TextUtils.isEmpty(entry.original) && TextUtils.isEmpty(entry.translated)) {
                            continue;
                        }
                        if (sb.length() > 0) {
                            sb.append("\n\n");
                        }
                        if (!TextUtils.isEmpty(entry.original)) {
                            sb.append(entry.original);
                            if (!TextUtils.isEmpty(entry.translated)) {
                                sb.append('\n');
                            }
                        }
                        if (!TextUtils.isEmpty(entry.translated)) {
                            sb.append(entry.translated);
                        }
                    }
                    fragment.copyText(sb.toString(), true);
                }
        }
    }
}
