/*
 * Binder interface for a remote text recognizer. It can create a detector from wrapped context and
 * options, or get one with the wrapped object alone.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;

public interface TextRecognizerService extends IInterface {
    TextRecognizerStub newDetector(ObjectWrapper3 objectWrapper, zzvh options) throws RemoteException;

    TextRecognizerStub getDetector(ObjectWrapper3 objectWrapper) throws RemoteException;
}
