/*
 * Dialog fragment whose g() returns an explicitly assigned dialog when present, otherwise a plain
 * AlertDialog built once from the fragment's context and cached; cancel events go to an optional
 * listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {
  public Dialog dialog;
  public DialogInterface.OnCancelListener cancelListener;
  public AlertDialog alertDialog;

  @Override
  public final Dialog g() {
    Dialog d = this.dialog;
    if (d != null) {
      return d;
    }

    h = false;

    d = this.alertDialog;
    // Built only on the first call without a preset dialog; later calls reuse alertDialog, and the
    // context goes through Preconditions5.checkNotNull before the builder runs.
    if (d == null) {
      Context context = getContext();
      Preconditions5.checkNotNull(context);
      AlertDialog created = new AlertDialog.Builder(context).create();
      d = created;
      this.alertDialog = created;
    }
    return d;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
    if (onCancelListener != null) {
      onCancelListener.onCancel(dialog);
    }
  }
}
