/*
 * Runs one of two UI actions on a target object, chosen by a kind code fixed at construction. Kind
 * 0 treats the target as an AdActivity: it closes the wait dialog, shows a short toast saying the
 * rewarded ad is unavailable and finishes the activity. Kind 3 treats the target as a
 * FileTranslateFragment and ends its loading state. Any other kind does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.ad.AdActivity;





public final class DispatchTask8 implements Runnable {
    /**
     * Selects the branch in run, and the target must be of the type that branch casts to, or run
     * throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public DispatchTask8(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch(this.kind) {
            case 0: {
                AdActivity adActivity = (AdActivity)target;
                // Skips everything once the activity is already going away, so the dialog and
                // toast are never touched on a dead activity.
                if(!adActivity.isDestroyed() && !adActivity.isFinishing()) {
                    try {
                        adActivity.hideWaitDialog();
                        Toast.makeText(adActivity.getApplicationContext(), adActivity.getString(R.string.rewarded_ad_unavailable_str), Toast.LENGTH_SHORT).show();
                        adActivity.finish();
                    }
                    catch(Exception e) {
                        // Still finishes the activity when closing the dialog or showing the toast
                        // fails.
                        adActivity.finish();
                    }
                }
                return;
            }
            case 3: {
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment)target;
                // Hides the progress view, clears the loading flag and recomputes
                // the lock state, but only while the view binding still exists.
                if(fileTranslateFragment.isAdded() && fileTranslateFragment.mViewDataBinding != null) {
                    fileTranslateFragment.mViewDataBinding.progressLayout.setVisibility(View.GONE);
                    fileTranslateFragment.isLoading = false;
                    fileTranslateFragment.updateLockState();
                }
                return;
            }
        }
    }
}
