package unnamed;

/**
 * Runs what a back press does for the view it was made for: kind picks the view class.
 */
public final class BackPressHandler implements Runnable {
    public final byte kind;
    public final Object target;

    public BackPressHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Same as the back key in CaptureAreaResultView.dispatchKeyEvent.
                CaptureAreaResultView resultView = (CaptureAreaResultView) this.target;
                if (resultView.isEditing) {
                    resultView.deactivateEditing();
                } else if (resultView.callback != null) {
                    resultView.callback.onClose();
                }
                return;
            }
        }
    }
}
