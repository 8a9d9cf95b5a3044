/*
 * Runnable with two modes, chosen by which constructor built it. Mode 1 forwards a rewarded-ad
 * callback to its listener. Mode 0 finishes a file translation: it closes the loading dialog, then
 * shares the result file or shows an error toast. The Object fields are cast back according to the
 * mode.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.pelvalix.translate.google.R;

import java.io.File;

public final class RunnableTask2 implements Runnable {
    public final byte kind;

    public final Object dialog;

    public final Object file;

    public final Object fragment;

    public final boolean memoryError;

    public RunnableTask2(FileTranslateFragment fragment, LoadingDialog dialog, boolean memoryError, File file) {
        this.kind = 0;
        this.fragment = fragment;
        this.dialog = dialog;
        this.memoryError = memoryError;
        this.file = file;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean memoryError = this.memoryError;

        // Mode 1 ignores memoryError and passes the dialog and file fields on as the ad and the
        // reward.
        if (kind != 0) {
            ((MaxRewardedAdListener) this.fragment).onUserRewarded((MaxAd) this.dialog, (MaxReward) this.file);
            return;
        }

        File file = (File) this.file;
        LoadingDialog dialog = (LoadingDialog) this.dialog;
        FileTranslateFragment fragment = (FileTranslateFragment) this.fragment;

        // A detached fragment cannot resolve strings or share, so only the dialog is closed.
        if (!fragment.isAdded()) {
            dialog.dismiss();
            return;
        }
        dialog.dismiss();
        // A memory error takes priority over a file; a null file with no memory error shows the
        // comparison-failed message.
        if (memoryError) {
            fragment.showToast(fragment.getString(R.string.file_memory_error));
        } else if (file != null) {
            fragment.shareFile(file.getAbsolutePath());
        } else {
            fragment.showToast(fragment.getString(R.string.create_comparison_failed));
        }
    }

    public RunnableTask2(boolean memoryError, MaxRewardedAdListener listener, MaxAd ad, MaxReward reward) {
        this.kind = 1;
        this.memoryError = memoryError;
        this.fragment = listener;
        this.dialog = ad;
        this.file = reward;
    }
}
