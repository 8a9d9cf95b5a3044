/*
 * Handles a click by closing a screen, choosing the action from the kind byte and casting the
 * stored listener to the screen type that kind implies.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;

import android.view.View;

import com.pelvalix.translate.google.module.text.ProcessTextActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final byte kind;
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, byte kind) {
        this.kind = kind;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 3 stops speech, cancels pending work and hides the keyboard before finishing.
            // Any kind other than 3 or 4 does nothing.
            case 3:
                ProcessTextActivity processTextActivity = (ProcessTextActivity) this.target;
                TtsAdapter.stop();
                processTextActivity.cancelPending();
                processTextActivity.hideSoftInput();
                processTextActivity.finish();
                return;
            case 4:
                ((BaseFragment) this.target).requireActivity().finish();
                return;
        }
    }
}
