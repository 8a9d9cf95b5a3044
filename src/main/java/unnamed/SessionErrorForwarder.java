/*
 * Forwards a camera session error to one of four static handlers, chosen by a number fixed at
 * construction, passing both onError arguments on unchanged. The stored target is cast to the type
 * its handler expects: kind 0 needs an ImageCapture, 1 a Preview, 2 a
 * SessionConfig.ValidatingBuilder, and any other value a VideoCapture. A mismatched pair throws
 * ClassCastException only when onError runs.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

public final class SessionErrorForwarder implements SessionConfig.ErrorListener {
    public final int kind;
    public final Object target;

    public SessionErrorForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ImageCapture.a((ImageCapture) obj, sessionConfig, sessionError);
                return;
            case 1:
                Preview.a((Preview) obj, sessionConfig, sessionError);
                return;
            case 2:
                SessionConfig.ValidatingBuilder.a((SessionConfig.ValidatingBuilder) obj, sessionConfig, sessionError);
                return;
            default:
                VideoCapture.b((VideoCapture) obj, sessionConfig, sessionError);
                return;
        }
    }
}
