/*
 * Client-side binder proxy. newTextRecognizer writes the wrapped object and the options into a
 * parcel and sends transaction code 1 to the remote. It then turns the returned binder into a
 * NativeTextRecognizer.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

/**
 * Binder proxy that creates com.google.android.gms.vision.text.internal.client.INativeTextRecognizer instances.
 */
public final class NativeTextRecognizerProxy extends RemoteProxy implements TextRecognizerCreator {

    public NativeTextRecognizerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public final NativeTextRecognizer newTextRecognizer(ObjectWrapper3 objectWrapper, zzp options) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        BinderParcelUtil.writeBinder(data, objectWrapper);
        // Writes 1 as a presence marker before the parcelable options, following the usual binder
        // convention for a non-null parcelable argument.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transactAndReadException(1, data);
        IBinder binder = reply.readStrongBinder();
        NativeTextRecognizer recognizer = null;
        // A null binder in the reply gives a null recognizer to the caller.
        if (binder != null) {
            // queryLocalInterface returns the implementation itself when the binder lives in this
            // process, so no proxy is built in that case.
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            if (iface instanceof NativeTextRecognizer) {
                recognizer = (NativeTextRecognizer) iface;
            } else {
                recognizer = new NativeTextRecognizer(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            }
        }
        reply.recycle();
        return recognizer;
    }
}
