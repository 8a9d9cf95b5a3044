/*
 * Holds a target, a payload and a kind. run acts only on kind 4, so any other kind does nothing.
 */
package unnamed;

/**
 * Kind 4: shows the file tab's progress layout with the given processing text.
 */
public final class ProgressTextRunnable implements Runnable {
    public final Object target;
    public final Object text;
    public final byte kind;

    public ProgressTextRunnable(Object target, Object text, byte kind) {
        this.target = target;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                FileTranslateFragment fragment = (FileTranslateFragment) target;
                // A posted task may run after the fragment has left or its view binding was
                // cleared, and it then does nothing.
                if (!fragment.isAdded() || fragment.mViewDataBinding == null) return;
                fragment.setProgressVisible(true);
                if (fragment.mViewDataBinding.progressText != null) {
                    fragment.mViewDataBinding.progressText.setText((CharSequence) text);
                }
                break;
            }
        }
    }
}
