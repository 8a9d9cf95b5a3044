/*
 * Runs after an ad load attempt for an ImageEditorFragment. If the fragment is still added, it
 * cancels the fragment's pending helper runnable and hides the wait dialog, then branches on
 * loaded; when loading failed it shows a load-failed toast.
 */
package unnamed;

import com.pelvalix.translate.google.R;

public final class FragmentLoadTask implements Runnable {

    public final ImageEditorFragment fragment;
    public final boolean loaded;
    public final AdCallback callback;

    public FragmentLoadTask(ImageEditorFragment imageEditorFragment, boolean loaded, AdCallback adCallback) {
        this.fragment = imageEditorFragment;
        this.loaded = loaded;
        this.callback = adCallback;
    }

    @Override
    public final void run() {
        ImageEditorFragment imageEditorFragment = this.fragment;
        if (imageEditorFragment.isAdded()) {
            DispatchRunnable17 runnable = imageEditorFragment.helper;
            // Removing the pending runnable and clearing the field keeps it from firing after the
            // outcome has been handled.
            if (runnable != null) {
                imageEditorFragment.mainHandler.removeCallbacks(runnable);
                imageEditorFragment.helper = null;
            }
            imageEditorFragment.hideWaitDialog();
            boolean loaded = this.loaded;
            AdCallback adCallback = this.callback;
            if (loaded) {
                ((AppOpenAdManager2.Holder) null).ad.showAd(imageEditorFragment.requireActivity(), adCallback, null);
            } else {
                imageEditorFragment.showToast(R.string.ad_load_failed);
            }
        }
    }
}
