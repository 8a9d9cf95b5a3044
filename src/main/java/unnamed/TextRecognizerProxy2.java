/*
 * Binder proxy that passes its IBinder and the text recognizer interface descriptor to
 * RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class TextRecognizerProxy2 extends RemoteProxy {
    public TextRecognizerProxy2(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer");
    }
}
