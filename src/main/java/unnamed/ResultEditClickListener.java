package unnamed;

import android.view.View;

/**
 * The result dialog's edit button: outside edit mode it starts editing; in edit mode it ends the
 * edit and translates again only if the text changed beyond surrounding white space.
 */
public final class ResultEditClickListener implements View.OnClickListener {
    public final TranslationResultDialog dialog;

    public ResultEditClickListener(TranslationResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!dialog.expanded) {
            dialog.expand();
            return;
        }
        String edited = dialog.binding.sourceEditText.getText().toString();
        dialog.collapse();
        if (!edited.trim().equals(dialog.lastText.trim())) {
            dialog.sourceText = edited;
            dialog.translate(edited);
        }
    }
}
