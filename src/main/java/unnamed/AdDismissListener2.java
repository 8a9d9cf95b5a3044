/*
 * Registers as a dialog dismiss listener and, on dismissal, calls set(false) on the k field of the
 * owner it was built with.
 */
package unnamed;

import android.content.DialogInterface;

public final class AdDismissListener2 implements DialogInterface.OnDismissListener {
    public final ads_mobile_sdk.ll0 owner;

    public AdDismissListener2(ads_mobile_sdk.ll0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.k.set(false);
    }
}
