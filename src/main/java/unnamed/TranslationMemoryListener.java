/*
 * Handles events on the translation memory screen for a TranslationMemoryFragment: file-picker
 * results, confirm, edit and delete taps from the list adapter, and a dialog button that clears
 * all entries. Each handler except onEdit first fetches the fragment's translation memory and
 * stops if it is null. The mutating handlers change TranslationMemoryImpl's in-memory maps at
 * once, queue a task on its executor, post a list refresh to the RecyclerView 200 ms later and
 * show a toast. Only onActivityResult reads $type.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.mg.translation.R;
import com.mg.translation.cache.ITranslationMemory;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.adapter.TmAdapter;
import com.pelvalix.translate.google.databinding.FragmentTranslationMemoryBinding;
import com.pelvalix.translate.google.module.file.cache.EntryIdPredicate;
import com.pelvalix.translate.google.module.file.cache.TranslationMemoryImpl;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryFragment;

import java.util.Collection;
import java.util.List;

public final class TranslationMemoryListener implements UnifiedDialog.OnButtonClickListener, ActivityResultCallback, TmAdapter.OnDeleteClickListener, TmAdapter.OnConfirmClickListener, TmAdapter.OnEditClickListener {

    /**
     * Chooses the task type that onActivityResult starts: 1 passes task type 0 and any other value
     * passes task type 1. The other callbacks ignore it.
     */
    public final int $type;
    public final TranslationMemoryFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int type = this.$type;
        TranslationMemoryFragment translationMemoryFragment = this.fragment;
        switch (type) {
            case 1:
                Uri uri = (Uri) obj;
                // A null Uri, or a fragment that is no longer attached, ends the call here. This
                // check comes before requireContext, which throws when the fragment is detached.
                if (uri != null && translationMemoryFragment.isAdded()) {
                    ITranslationMemory tmCache = translationMemoryFragment.getTranslationMemory();
                    if (tmCache != null) {
                        ContentResolver contentResolver = translationMemoryFragment.requireContext().getContentResolver();
                        // The work runs on the fragment's ioExecutor, not in this callback. The
                        // ContentResolver is fetched here, while the fragment is known to be
                        // attached, and handed to the task.
                        translationMemoryFragment.ioExecutor.execute(new TranslationMemoryIoTask(translationMemoryFragment, contentResolver, uri, tmCache, 0));
                        break;
                    }
                } else {
                    return;
                }
                break;
            default:
                Uri uri2 = (Uri) obj;
                // Same flow as case 1; only the task type passed below differs.
                if (uri2 != null && translationMemoryFragment.isAdded()) {
                    ITranslationMemory tmCache2 = translationMemoryFragment.getTranslationMemory();
                    if (tmCache2 != null) {
                        ContentResolver contentResolver2 = translationMemoryFragment.requireContext().getContentResolver();
                        // Task type 1 marks the second direction of the file operation; the Uri
                        // and memory are captured the same way as in case 1.
                        translationMemoryFragment.ioExecutor.execute(new TranslationMemoryIoTask(translationMemoryFragment, contentResolver2, uri2, tmCache2, 1));
                        break;
                    }
                } else {
                    return;
                }
                break;
        }
    }

    @Override // com.pelvalix.translate.google.adapter.TmAdapter.OnConfirmClickListener
    public void onConfirm(ITranslationMemory.TmItem tmItem) {
        TranslationMemoryFragment translationMemoryFragment = this.fragment;
        ITranslationMemory tmCache = translationMemoryFragment.getTranslationMemory();
        // When the memory is present it is cast to TranslationMemoryImpl, so another
        // ITranslationMemory implementation would throw ClassCastException before markConfirmed.
        if (tmCache != null) {
            long rowId = tmItem.rowId;
            ((TranslationMemoryImpl) tmCache).markConfirmed(rowId);
            // The delayed refresh is skipped when the fragment is detached, but the toast below is
            // still requested either way.
            if (translationMemoryFragment.isAdded()) {
                // Runnable type 4 runs on the RecyclerView's message queue after 200 ms, not right
                // away.
                translationMemoryFragment.binding.listRecyclerView.postDelayed(new TranslationMemoryRunnable(translationMemoryFragment, 4), 200L);
            }
            translationMemoryFragment.showToast(translationMemoryFragment.getString(com.pelvalix.translate.google.R.string.tm_confirmed_toast));
        }
    }

    @Override // com.pelvalix.translate.google.adapter.TmAdapter.OnEditClickListener
    public void onEdit(ITranslationMemory.TmItem tmItem) {
        TranslationMemoryFragment translationMemoryFragment = this.fragment;
        // Checked first because requireContext, used twice below, throws when the fragment is not
        // attached.
        if (!translationMemoryFragment.isAdded()) {
            return;
        }
        // Inflated with a null parent, so the view is not attached to any parent here and is used
        // as the dialog's custom content.
        View dialogView = LayoutInflater.from(translationMemoryFragment.requireContext()).inflate(R.layout.dialog_edit_translation, null);
        TextView titleView = (TextView) dialogView.findViewById(R.id.dialog_title);
        TextView sourceTextView = (TextView) dialogView.findViewById(R.id.tvSourceText);
        EditText editText = (EditText) dialogView.findViewById(R.id.etTranslation);
        titleView.setText(R.string.tm_edit_title);
        sourceTextView.setText(tmItem.sourceText);
        editText.setText(tmItem.targetText);
        editText.setHint(R.string.tm_edit_hint);
        // Puts the cursor after the existing translation, so typing continues from the end of the
        // text.
        editText.setSelection(editText.getText().length());
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(translationMemoryFragment.requireContext());
        builder.customView = dialogView;
        builder.cancelable = true;
        // The dialog is created before the buttons are wired, because both listeners capture the
        // built instance.
        UnifiedDialog build = builder.create();
        // The positive button passes the field, the item and the dialog to the edit listener; the
        // negative button's listener gets only the dialog.
        dialogView.findViewById(R.id.dialog_positive_button).setOnClickListener(new EditDialogClickListener(translationMemoryFragment, editText, tmItem, build, 1));
        dialogView.findViewById(R.id.dialog_negative_button).setOnClickListener(new DismissDialogClickListener(build, 4));
        build.show();
    }

    @Override // com.pelvalix.translate.google.adapter.TmAdapter.OnDeleteClickListener
    public void onDelete(ITranslationMemory.TmItem tmItem) {
        TranslationMemoryFragment translationMemoryFragment = this.fragment;
        ITranslationMemory tmCache = translationMemoryFragment.getTranslationMemory();
        // Without a memory there is nothing to delete, and no toast or refresh follows.
        if (tmCache == null) {
            return;
        }
        long rowId = tmItem.rowId;
        TranslationMemoryImpl translationMemoryImpl = (TranslationMemoryImpl) tmCache;
        // Removes the row from both in-memory indexes with predicates on rowId, mode 0 for map
        // entries and mode 1 for list items, before queuing the background task. Every entry with
        // that rowId is removed.
        translationMemoryImpl.entriesByKey.entrySet().removeIf(new EntryIdPredicate(rowId, 0));
        // Only matching items leave each list; a list that becomes empty stays in entriesByPair.
        for (List list : translationMemoryImpl.entriesByPair.values()) {
            list.removeIf(new EntryIdPredicate(rowId, 1));
        }
        // Queues task type 2 with the rowId on the memory's own executor, after the in-memory
        // removal has finished.
        translationMemoryImpl.executor.execute(new TranslationMemoryTask(translationMemoryImpl, rowId, 2));
        if (translationMemoryFragment.isAdded()) {
            translationMemoryFragment.binding.listRecyclerView.postDelayed(new TranslationMemoryRunnable(translationMemoryFragment, 0), 200L);
        }
        translationMemoryFragment.showToast(translationMemoryFragment.getString(com.pelvalix.translate.google.R.string.tm_deleted));
    }

    @Override // com.mg.translation.dialog.UnifiedDialog.OnButtonClickListener
    public void onClick(UnifiedDialog unifiedDialog) {
        TranslationMemoryFragment translationMemoryFragment = this.fragment;
        ITranslationMemory tmCache = translationMemoryFragment.getTranslationMemory();
        // Clearing stops here if the fragment has no memory, before any refresh or toast.
        if (tmCache == null) {
            return;
        }
        TranslationMemoryImpl translationMemoryImpl = (TranslationMemoryImpl) tmCache;
        // Empties both in-memory indexes at once, then queues task type 3 with a rowId of 0 on the
        // executor.
        translationMemoryImpl.entriesByKey.clear();
        translationMemoryImpl.entriesByPair.clear();
        translationMemoryImpl.executor.execute(new TranslationMemoryTask(translationMemoryImpl, 0L, 3));
        // Unlike the other handlers, this refresh is posted without an isAdded check.
        translationMemoryFragment.binding.listRecyclerView.postDelayed(new TranslationMemoryRunnable(translationMemoryFragment, 1), 200L);
        // Uses the same deleted-toast string as a single delete.
        translationMemoryFragment.showToast(translationMemoryFragment.getString(com.pelvalix.translate.google.R.string.tm_deleted));
    }

    public TranslationMemoryListener(TranslationMemoryFragment translationMemoryFragment, int type) {
        this.$type = type;
        this.fragment = translationMemoryFragment;
    }
}
