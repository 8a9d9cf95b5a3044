/*
 * A Binder stub registered under the measurement upload-batches callback descriptor. A remote
 * transaction with code 2 runs the stored CompletionTask.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class UploadBatchesCallback extends BinderStub implements UploadBatchesListener {
  public final CompletionTask completion;

  public UploadBatchesCallback(DynamiteContext c, CompletionTask completion) {
    super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
    this.completion = completion;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
    switch (code) {
      // Code 1 leaves the switch and returns false, the same result as an unknown code.
      case 1:
        break;
      case 2:
        onComplete();
        return true;
      default:
        return false;
    }
    return false;
  }

  @Override
  public final void onComplete() {
    completion.run();
  }
}
