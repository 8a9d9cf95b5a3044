/*
 * Module-install callback whose two result methods both throw UnsupportedOperationException; the
 * class is not final, so a subclass must override any result it expects to receive.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public class ModuleInstallCallback2 extends ModuleInstallCallbackBase {
    @Override
    public void onModuleInstallResult(Status status, ModuleInstallResponse response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onModuleAvailabilityResult(Status status, ModuleAvailabilityResponse response) {
        throw new UnsupportedOperationException();
    }
}
