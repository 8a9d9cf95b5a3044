package unnamed;

import com.pelvalix.translate.google.R;

public final class DispatchRunnable18 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable18(Object target, Object arg1, Object arg2, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        switch (kind) {
            default:
                InpaintTask task = (InpaintTask) target;
                CallbackHolder holder = (CallbackHolder) arg1;
                Exception exception = (Exception) arg2;
                if (!task.cancelled.get()) {
                    exception.getMessage();
                    ImageEditorFragment imageEditorFragment = (ImageEditorFragment) holder.target;
                    if (imageEditorFragment.isAdded()) {
                        imageEditorFragment.hideWaitDialog();
                        imageEditorFragment.pendingRefresh = true;
                        imageEditorFragment.showToast(R.string.editor_inpaint_failed);
                        imageEditorFragment.refreshPreview();
                        break;
                    }
                }
                break;
        }
    }
}
