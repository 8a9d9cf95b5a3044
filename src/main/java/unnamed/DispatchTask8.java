package unnamed;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.ad.AdActivity;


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
            case 0: {
                AdActivity adActivity = (AdActivity)target;
                int loadState = AdActivity.LOAD_STATE;
                // Skips all UI work once the activity is finishing or destroyed.
                if(!adActivity.isDestroyed() && !adActivity.isFinishing()) {
                    try {
                        LoadingDialog loadingDialog = adActivity.loadingDialog;
                        if(loadingDialog != null && loadingDialog.isShowing()) {
                            adActivity.loadingDialog.dismiss();
                        }
                        Toast.makeText(adActivity.getApplicationContext(), adActivity.getString(R.string.rewarded_ad_unavailable_str), 0).show();
                        adActivity.finish();
                    }
                    catch(Exception e) {
                        // The activity still finishes if dismissing the dialog or showing the
                        // toast throws.
                        adActivity.finish();
                    }
                }
                return;
            }
            case 1: {
                ListPickerState pickerState = (ListPickerState)target;
                Context context = pickerState.context;
                String[] entries = context.getResources().getStringArray(R.array.translate_ocr_training_data_entries);
                // Any nonzero show mode maps to the second entry, so only index 0 or 1 is ever
                // checked.
                int checkedItem = BaseUtils.getOcrResultShowMode(context) != 0 ? 1 : 0;
                OptionsDialogBuilder optionsDialogBuilder = new OptionsDialogBuilder(context);
                optionsDialogBuilder.setTitle(R.string.translate_show_result_str);
                optionsDialogBuilder.items = entries;
                optionsDialogBuilder.checkedItem = checkedItem;
                optionsDialogBuilder.listener = new ResultModeSelectListener(pickerState);
                optionsDialogBuilder.show();
                return;
            }
            case 2: {
                ContentLoadingProgressBar.c(((ContentLoadingProgressBar)target));
                return;
            }
            case 3: {
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment)target;
                // Hides the progress view (8 is View.GONE), clears the loading flag and recomputes
                // the lock state, but only while the view binding still exists.
                if(fileTranslateFragment.isAdded() && fileTranslateFragment.mViewDataBinding != null) {
                    ((AbstractSubtitleBinding)fileTranslateFragment.mViewDataBinding).progressContainer.setVisibility(8);
                    fileTranslateFragment.isLoading = false;
                    fileTranslateFragment.updateLockState();
                }
                return;
            }
            case 5: {
                ((SurfaceOutputBase)target).release();
                return;
            }
        }
    }
}
