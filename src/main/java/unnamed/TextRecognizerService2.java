/*
 * Binder interface for creating text recognizer handles, either from a wrapped object alone or
 * with an extra options argument.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbom;

public interface TextRecognizerService2 extends IInterface {
    TextRecognizerHandle newTextRecognizer(ObjectWrapper2 objectWrapper2) throws RemoteException;

    TextRecognizerHandle newTextRecognizerWithOptions(ObjectWrapper2 objectWrapper2, zbom options) throws RemoteException;
}
