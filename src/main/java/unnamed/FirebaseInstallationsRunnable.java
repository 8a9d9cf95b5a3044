/*
 * Holds a FirebaseInstallations instance and a boolean as a Runnable, and on run passes both to
 * one of two static helpers, c or b, picked by a mode fixed at construction.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsRunnable implements Runnable {
    public final int mode;
    public final FirebaseInstallations installations;
    public final boolean enabled;

    /**
     * Argument order is instance, then boolean, then mode.
     */
    public FirebaseInstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean z, int i) {
        this.mode = i;
        this.installations = firebaseInstallations;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        boolean z = this.enabled;
        FirebaseInstallations firebaseInstallations = this.installations;
        switch (i) {
            case 0:
                FirebaseInstallations.c(firebaseInstallations, z);
                return;
            // Any mode other than 0, including negative ones, calls b.
            default:
                FirebaseInstallations.b(firebaseInstallations, z);
                return;
        }
    }
}
