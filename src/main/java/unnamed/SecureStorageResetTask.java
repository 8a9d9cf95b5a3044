/*
 * Clears stored entitlement state: it updates flags in the encrypted preferences and data in the
 * secure subscription storage, then sets the verification grace deadline to 0. The two booleans
 * choose the scope, and resetAll wins if both are true.
 */
package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.security.SecureSubscriptionStorage;
import com.pelvalix.translate.google.security.SecureVerifyManager;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

public final class SecureStorageResetTask implements Runnable {
    public final SecureVerifyManager manager;
    public final boolean resetAll;
    public final boolean resetPrefsOnly;

    public SecureStorageResetTask(SecureVerifyManager manager, boolean resetAll, boolean resetPrefsOnly) {
        this.manager = manager;
        this.resetAll = resetAll;
        this.resetPrefsOnly = resetPrefsOnly;
    }

    @Override
    public final void run() {
        SecureSubscriptionStorage storage;
        Context appContext = this.manager.appContext;
        try {
            EncryptedSharedPreferencesUtils prefs = EncryptedSharedPreferencesUtils.getInstance(appContext);
            storage = SecureSubscriptionStorage.getInstance(appContext);
            // This branch clears only the VIP flags and subscription data; the permanent flags and
            // permission data stay.
            if (this.resetAll) {
                prefs.setVip(false);
                prefs.setVipStateVerified(false);
                storage.clearSubscriptionData();
            } else if (this.resetPrefsOnly) {
                prefs.setPermanent(false);
                prefs.setPermanentStateVerified(false);
                storage.clearPermissionData();
            } else {
                prefs.setVip(false);
                prefs.setVipStateVerified(false);
                prefs.setPermanent(false);
                prefs.setPermanentStateVerified(false);
                storage.clearSubscriptionData();
                storage.clearPermissionData();
            }
            // Reached from every branch, but skipped if an earlier call threw.
            storage.setVerifyGraceUntil(0L);
        } catch (Throwable th) {
            th.getMessage();
        }
    }
}
