/*
 * Opens an edit dialog for one glossary entry when its row is tapped. The tap goes from the
 * holder's adapter to the adapter's edit callback, whose target is cast to the glossary fragment.
 * Nothing happens if that callback is null or the fragment is not added. The dialog view is filled
 * with the entry's source text and current translation and wrapped in a cancelable UnifiedDialog,
 * which is stored on the fragment. Its two buttons get listeners before it is shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class GlossaryEditClickListener implements View.OnClickListener {
    public final GlossaryViewHolder dialogHolder;
    public final Entry entry;

    public GlossaryEditClickListener(GlossaryViewHolder dialogHolder, Entry entry) {
        this.dialogHolder = dialogHolder;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        GlossaryAdapter adapter = this.dialogHolder.adapter;
        EditClickListener editClickListener = adapter.editClickListener;
        if (editClickListener != null) {
            // The cast assumes the callback is a HostCallback whose target is a GlossaryFragment;
            // any other type fails with ClassCastException.
            GlossaryFragment glossaryFragment = (GlossaryFragment) ((HostCallback) editClickListener).target;
            // Checked first because requireContext below throws when the fragment has no context.
            if (glossaryFragment.isAdded()) {
                View dialogView = LayoutInflater.from(glossaryFragment.requireContext()).inflate(R.layout.dialog_edit_translation, null);
                TextView tvDialogTitle = dialogView.findViewById(R.id.dialog_title);
                TextView tvSourceText = dialogView.findViewById(R.id.tvSourceText);
                EditText etTranslation = dialogView.findViewById(R.id.etTranslation);
                tvDialogTitle.setText(R.string.glossary_edit_title);
                Entry entry = this.entry;
                tvSourceText.setText(entry.source);
                etTranslation.setText(entry.translation);
                etTranslation.setHint(R.string.glossary_edit_hint);
                // Puts the cursor after the prefilled translation, so typing continues the
                // existing text.
                etTranslation.setSelection(etTranslation.getText().length());
                UnifiedDialog.Builder builder = new UnifiedDialog.Builder(glossaryFragment.requireContext());
                builder.customView = dialogView;
                builder.cancelable = true;
                UnifiedDialog dialog = builder.build();
                glossaryFragment.dialog = dialog;
                // The save listener receives the fragment, the input field, the entry and the
                // dialog, so it has the edited text and the entry it belongs to.
                dialogView.findViewById(R.id.dialog_positive_button).setOnClickListener(new SaveClickListener(glossaryFragment, etTranslation, entry, dialog));
                dialogView.findViewById(R.id.dialog_negative_button).setOnClickListener(new ClickDispatcher12(dialog, (byte) 0));
                dialog.show();
            }
        }
    }
}
