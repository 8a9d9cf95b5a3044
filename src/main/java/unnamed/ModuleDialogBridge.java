package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.pelvalix.translate.google.module.image.ImageFragment;

/**
 * The owner's type depends on the callback used. onClick needs a listener or null, and the result
 * callback an ImageFragment; a mismatch fails the cast.
 */
public final class ModuleDialogBridge implements ActivityResultCallback, UnifiedDialog.OnClickListener {

    public final Object owner;

    public ModuleDialogBridge(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        UnifiedDialog.OnClickListener listener = (UnifiedDialog.OnClickListener) owner;
        // The dialog is dismissed before the listener runs. A null owner only dismisses.
        dialog.dismiss();
        if (listener != null) listener.onClick(dialog);
    }

    @Override
    public final void onActivityResult(Object result) {
        ((ImageFragment) owner).onCameraPermissionResult((Boolean) result);
    }

}
