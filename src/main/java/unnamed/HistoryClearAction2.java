/*
 * Runs one completion step for history-clearing work as an RxJava Action. The int passed to the
 * constructor decides which type the target is cast to and what happens next. The two fragment
 * kinds show a success toast. Kind 1 then reloads the records, and kind 0 closes the host
 * activity.
 */
package unnamed;

import com.mg.translation.R;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;
import com.pelvalix.translate.google.module.history.ConversationHistoryGroupFragment;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import io.reactivex.functions.Action;

public final class HistoryClearAction2 implements Action {
    public final int kind;
    /**
     * Its real type depends on kind. A mismatch throws ClassCastException when run is called.
     */
    public final Object target;

    @Override
    public final void run() {
        Object object = this.target;
        switch (this.kind) {
            // Reached for kind 3 and any value outside 0 to 2, where the target must be a
            // TranslationRecord.
            default: {
                ((TranslationRecord) object).getId();
                return;
            }
            case 2: {
                TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) object;
                translationHistoryItem.getFileName();
                return;
            }
            case 1: {
                ConversationHistoryGroupFragment conversationHistoryGroupFragment = (ConversationHistoryGroupFragment) object;
                conversationHistoryGroupFragment.showToast(conversationHistoryGroupFragment.getString(R.string.history_clear_success_str));
                // The records are reloaded after the toast, so the list shows the cleared state.
                conversationHistoryGroupFragment.loadRecords();
                return;
            }
            case 0: {
                ConversationHistoryDetailFragment conversationHistoryByDateFragment = (ConversationHistoryDetailFragment) object;
                conversationHistoryByDateFragment.showToast(conversationHistoryByDateFragment.getString(R.string.history_clear_success_str));
                // getActivity returns null once the fragment is detached. This check lets a late
                // completion show its toast without failing on finish.
                if (conversationHistoryByDateFragment.getActivity() != null) {
                    conversationHistoryByDateFragment.getActivity().finish();
                }
                return;
            }
        }
    }

    public HistoryClearAction2(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }
}
