/*
 * Client-side Binder proxy that asks a remote service to create a text recognizer.
 * newTextRecognizer writes a request parcel, sends transaction 1, and turns the returned binder
 * into a TextRecognizerProxy2. It prefers a local in-process implementation when the binder
 * provides one.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;

public final class TextRecognizerProxy extends RemoteProxy implements TextRecognizerCreator {

    public TextRecognizerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final TextRecognizerProxy2 newTextRecognizer(ObjectWrapper3 objectWrapper3, zzvh zzvh) throws RemoteException {
        TextRecognizerProxy2 textRecognizerProxy2;
        Parcel data = obtainRequest();
        BinderParcelUtil.writeBinder(data, objectWrapper3);
        // The parcel layout must match the remote side's reading order: the wrapped object, a null
        // binder, the int 1 marking a present parcelable, then the options.
        data.writeStrongBinder(null);
        data.writeInt(1);
        zzvh.writeToParcel(data, 0);
        Parcel reply = transactAndRead(1, data);
        IBinder strongBinder = reply.readStrongBinder();
        // When the service returns no binder, the method returns null.
        if (strongBinder == null) {
            textRecognizerProxy2 = null;
        } else {
            // A non-null local interface means the recognizer lives in the same process and is
            // used directly; otherwise the binder is wrapped in a new remote proxy.
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            textRecognizerProxy2 = queryLocalInterface instanceof TextRecognizerProxy2 ? (TextRecognizerProxy2) queryLocalInterface : new TextRecognizerProxy2(strongBinder);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return textRecognizerProxy2;
    }
}
