/*
 * Handles three glossary actions for a GlossaryFragment: deleting one entry, editing one entry in
 * a dialog, and clearing all entries after a dialog confirms. Delete and clear change the
 * provider's in-memory maps at once and hand the stored-data change to the provider's executor.
 * They then schedule a list refresh 200 ms later and show a toast. Edit only builds and shows the
 * dialog, and saving is done by the positive button's listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mg.translation.cache.IGlossaryProvider;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.GlossaryAdapter;
import com.pelvalix.translate.google.module.setting.glossary.GlossaryFragment;

/**
 * One listener serves the glossary fragment's delete button, its edit button and a dialog's
 * confirm button. It casts the provider to GlossaryCache without checking.
 */
public final class GlossaryListener implements UnifiedDialog.OnButtonClickListener, GlossaryAdapter.OnDeleteClickListener, GlossaryAdapter.OnEditClickListener {
    public final GlossaryFragment fragment;

    public GlossaryListener(GlossaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDeleteClick(IGlossaryProvider.GlossaryItem glossaryItem) {
        GlossaryFragment glossaryFragment = this.fragment;
        IGlossaryProvider provider = glossaryFragment.getProvider();
        // With no provider the click is ignored, so nothing is removed, refreshed or shown.
        if (provider != null) {
            long rowId = glossaryItem.rowId;
            GlossaryCache glossaryProviderImpl = (GlossaryCache) provider;
            // Drop the in-memory entry first, then delete the stored row in the background
            String key = (String) glossaryProviderImpl.pendingTranslations.remove(Long.valueOf(rowId));
            // Removing the row id from pendingTranslations returns the key stored for it in
            // translations. A null result means nothing was mapped for that row id, so only the
            // stored row is deleted.
            if (key != null) {
                glossaryProviderImpl.translations.remove(key);
            }
            // The row deletion runs on the executor and may finish after this method returns. The
            // refresh below is only delayed by 200 ms and is not joined to this task.
            glossaryProviderImpl.executor.execute(new GlossaryDeleteTask(2, rowId, glossaryProviderImpl));
            // The refresh is posted only while the fragment is attached; the toast below is shown
            // either way.
            if (glossaryFragment.isAdded()) {
                glossaryFragment.binding.glossaryList.postDelayed(new GlossaryRefreshTask(glossaryFragment, 1), 200);
            }
            glossaryFragment.showToast(glossaryFragment.getString(R.string.glossary_deleted));
        }
    }

    @Override
    public final void onEditClick(IGlossaryProvider.GlossaryItem glossaryItem) {
        GlossaryFragment glossaryFragment = this.fragment;
        // requireContext() would throw IllegalStateException on a detached fragment, so the edit
        // is skipped instead.
        if (!glossaryFragment.isAdded()) {
            return;
        }
        View inflate = LayoutInflater.from(glossaryFragment.requireContext()).inflate(com.mg.translation.R.layout.dialog_edit_translation, null);
        TextView titleView = (TextView) inflate.findViewById(com.mg.translation.R.id.dialog_title);
        TextView sourceTextView = (TextView) inflate.findViewById(com.mg.translation.R.id.tvSourceText);
        EditText editText = (EditText) inflate.findViewById(com.mg.translation.R.id.etTranslation);
        titleView.setText(com.mg.translation.R.string.glossary_edit_title);
        sourceTextView.setText(glossaryItem.sourceText);
        editText.setText(glossaryItem.targetText);
        editText.setHint(com.mg.translation.R.string.glossary_edit_hint);
        // Puts the cursor after the last character of the current translation, e.g. at position 5
        // for a five-character text.
        editText.setSelection(editText.getText().length());
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(glossaryFragment.requireContext());
        builder.customView = inflate;
        builder.cancelable = true;
        UnifiedDialog create = builder.create();
        // Both buttons are looked up in the inflated custom view. The positive listener gets the
        // edit box, the item and the dialog so it can read the new text when clicked.
        inflate.findViewById(com.mg.translation.R.id.dialog_positive_button).setOnClickListener(new EditDialogClickListener(glossaryFragment, editText, glossaryItem, create, 0));
        inflate.findViewById(com.mg.translation.R.id.dialog_negative_button).setOnClickListener(new DismissDialogClickListener(create, 2));
        create.show();
    }

    /**
     * Clears every glossary entry when the confirming dialog button is pressed; the dialog
     * argument is not used.
     */
    @Override
    public final void onClick(UnifiedDialog unifiedDialog) {
        GlossaryFragment glossaryFragment = this.fragment;
        IGlossaryProvider provider = glossaryFragment.getProvider();
        if (provider != null) {
            GlossaryCache glossaryProviderImpl = (GlossaryCache) provider;
            // Both in-memory maps are emptied before the stored data is cleared in the background,
            // so lookups see an empty glossary at once.
            glossaryProviderImpl.translations.clear();
            glossaryProviderImpl.pendingTranslations.clear();
            glossaryProviderImpl.executor.execute(new GlossaryClearTask(glossaryProviderImpl, 0));
            glossaryFragment.binding.glossaryList.postDelayed(new GlossaryRefreshTask(glossaryFragment, 0), 200);
            glossaryFragment.showToast(glossaryFragment.getString(R.string.glossary_deleted));
        }
    }
}
