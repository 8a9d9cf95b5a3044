/*
 * Binder interface through which the results of module availability checks and module installs
 * arrive, each as a Status plus its response.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
    public void onAvailabilityResult(Status status, ModuleAvailabilityResponse response) throws RemoteException;

    public void onInstallResult(Status status, ModuleInstallResponse response) throws RemoteException;
}
