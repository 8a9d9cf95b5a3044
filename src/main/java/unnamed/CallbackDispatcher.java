package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Confirm action of the volume-key shortcut's permission dialog (kind 1): opens the system page
 * where this app is given the float (overlay) permission. The switch stays off until the user
 * turns it on again with the permission granted.
 */
public final class CallbackDispatcher implements UnifiedDialog.OnClickListener {
    public final byte kind;
    public final Object target;

    public CallbackDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        Fragment fragment = (Fragment) this.target;
        if (!fragment.isAdded()) {
            return;
        }
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
        try {
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
