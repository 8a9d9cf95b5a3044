package unnamed;






/**
 * One Runnable serves several unrelated actions. kind selects the branch and fixes the type target
 * must have. Any value outside 0 to 7 falls to the default branch.
 */
public final class DispatchTask8 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchTask8(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 3: {
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment)target;
                // Hides the progress view (8 is View.GONE), clears the loading flag and recomputes
                // the lock state, but only while the view binding still exists.
                if(fileTranslateFragment.isAdded() && fileTranslateFragment.mViewDataBinding != null) {
                    fileTranslateFragment.mViewDataBinding.progressLayout.setVisibility(8);
                    fileTranslateFragment.isLoading = false;
                    fileTranslateFragment.updateLockState();
                }
                return;
            }
        }
    }
}
