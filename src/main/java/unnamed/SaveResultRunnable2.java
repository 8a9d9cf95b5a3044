/*
 * Applies the outcome of a glossary save to the fragment's UI once the save finishes. It
 * re-enables the triggering view. On success it closes the dialog, clears the input field and the
 * pending entry, and shows an added message; on failure it shows a save-failed message.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.R;

public final class SaveResultRunnable2 implements Runnable {

    public final GlossaryFragment fragment;
    public final int requestId;
    public final View view;
    public final boolean success;
    public final UnifiedDialog dialog;

    public SaveResultRunnable2(GlossaryFragment glossaryFragment, int i, View view, boolean z, UnifiedDialog unifiedDialog) {
        this.fragment = glossaryFragment;
        this.requestId = i;
        this.view = view;
        this.success = z;
        this.dialog = unifiedDialog;
    }

    @Override
    public final void run() {
        // Only the result of the most recent save request is applied.
        if (this.fragment.isAdded() && this.fragment.getView() != null && this.requestId == this.fragment.currentRequestId) {
            View view = this.view;
            // The view is optional; a null view only skips re-enabling.
            if (view != null) {
                view.setEnabled(true);
            }
            if (this.success) {
                this.dialog.dismiss();
                ((SearchBinding) this.fragment.mViewDataBinding).inputField.setText("");
                this.fragment.setPendingEntry(null);
                this.fragment.showMessage(this.fragment.getString(R.string.glossary_added));
                // Returning here keeps the failure message from also being shown.
                return;
            }
            this.fragment.showMessage(this.fragment.getString(R.string.remediation_save_failed));
        }
    }
}
