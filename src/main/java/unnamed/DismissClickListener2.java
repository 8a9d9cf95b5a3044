/*
 * Click handler for one row of a BottomOptionSheet; it dismisses the sheet first and then reports
 * the row's fixed position to the sheet's listener, so anything the listener opens appears after
 * the sheet has closed.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final BottomOptionSheet dialog;
    public final int position;

    public DismissClickListener2(BottomOptionSheet dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.listener.onOptionSelected(position);
    }
}
