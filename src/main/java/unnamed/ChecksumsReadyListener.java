/*
 * Bridges PackageManager's checksum callback into a CallbackToFutureAdapter completer: when the
 * platform reports checksums, the list it delivers and the completer held since construction are
 * passed together to a static helper.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class ChecksumsReadyListener implements PackageManager.OnChecksumsReadyListener {
    public final CallbackToFutureAdapter.Completer completer;

    public ChecksumsReadyListener(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override // android.content.pm.PackageManager.OnChecksumsReadyListener
    public final void onChecksumsReady(List list) {
        ads_mobile_sdk.re.a(this.completer, list);
    }
}
