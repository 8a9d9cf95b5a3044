/*
 * Runs work chosen by a kind code. Kind 4 treats target as an InpaintModelManager and starts its
 * download, with payload as the listener; any other kind returns without doing anything.
 */
package unnamed;

import com.mg.translation.erasure.InpaintModelManager;


public final class DispatchRunnable23 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public DispatchRunnable23(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        ModelDownloader.DownloadInfo downloadInfo = null;
        switch (kind) {
            case 4:
                ((InpaintModelManager) target).runDownload((InpaintModelManager.DownloadListener) payload);
                return;
        }
    }
}
