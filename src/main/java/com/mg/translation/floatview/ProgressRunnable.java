package com.mg.translation.floatview;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationDownloadViewBinding;

/**
 * Kind 0 reacts to a message inserted into the conversation list. Any other kind shows the
 * download retry hint.
 */
public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final int index;

    public ProgressRunnable(Object source, int index, int kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void run() {
        int index = this.index;
        switch (kind) {
            default:
                int totalTimes = 3;
                DownloadDialogView owner = ((DownloadDialogView$1) source).owner;
                TranslationDownloadViewBinding binding = owner.binding;

                binding.hintTv.setVisibility(0);
                // index is the current attempt and is formatted together with the fixed total of
                // 3.
                String retryMessage = owner.context.getString(R.string.offline_download_retrying, Integer.valueOf(index),
                        Integer.valueOf(totalTimes));
                binding.hintTv.setText(retryMessage);
                break;
            case 0:
                ConversationResultView outer = ((ConversationResultView$5) source).this$0;

                RecyclerView.Adapter adapter = outer.adapter;
                // With no adapter yet, the insert is not shown.
                if (adapter != null) {
                    adapter.notifyItemInserted(index);
                    // Auto-scroll to the new item is skipped while outer.touching is set.
                    if (!outer.touching) {
                        outer.binding.recyclerView.smoothScrollToPosition(index);
                    }
                }
                break;
        }
    }
}
