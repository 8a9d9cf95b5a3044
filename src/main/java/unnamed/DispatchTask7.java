/*
 * Runnable that picks an action by its byte code and casts its target to match. Code 2 reads the
 * file-translate fragment's history item count and list view state, code 5 tells an image fragment
 * its orientation changed, and any other code does nothing.
 */
package unnamed;

import com.pelvalix.translate.google.module.image.ImageFragment;


public final class DispatchTask7 implements Runnable {
    public final byte taskType;
    public final Object target;

    /**
     * The caller must pair the code with a target of the matching class, or run throws
     * ClassCastException for codes 2 and 5.
     */
    public DispatchTask7(Object target, byte taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.taskType) {
            case 2:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) target;
                fileTranslateFragment.historyAdapter.getItemCount();
                fileTranslateFragment.mViewDataBinding.historyRecyclerView.getVisibility();
                fileTranslateFragment.mViewDataBinding.historyRecyclerView.getHeight();
                break;
            case 5:
                ((ImageFragment) target).onOrientationChanged();
                break;
        }
    }
}
