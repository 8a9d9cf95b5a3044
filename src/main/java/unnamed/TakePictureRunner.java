/*
 * Wraps a CameraX picture-taking manager in a Runnable. Mode 0 calls issueNextRequest on the
 * manager, and any other mode passes it to the manager class's static method b. Either call
 * happens only when run executes, on whatever thread runs it.
 */
package unnamed;

import androidx.camera.core.imagecapture.TakePictureManagerImpl;

public final class TakePictureRunner implements Runnable {
    public final int mode;
    public final TakePictureManagerImpl manager;

    public TakePictureRunner(TakePictureManagerImpl takePictureManagerImpl, int mode) {
        this.mode = mode;
        this.manager = takePictureManagerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        TakePictureManagerImpl takePictureManagerImpl = this.manager;
        switch (mode) {
            case 0:
                takePictureManagerImpl.issueNextRequest();
                return;
            default:
                TakePictureManagerImpl.b(takePictureManagerImpl);
                return;
        }
    }
}
