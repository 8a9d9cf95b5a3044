package unnamed;

import com.pelvalix.translate.google.ad.AdResultListener;
import com.pelvalix.translate.google.ad.RewardedAdManager;
import com.pelvalix.translate.google.module.editor.ComicImageEditorFragment;
import com.pelvalix.translate.google.module.editor.TranslationImageEditorFragment;

/**
 * The rewarded-ad load result of an image editor, run on its UI thread: the load timeout is
 * cancelled and the loading dialog closed; a loaded ad is shown to the listener, otherwise the
 * listener hears that the ad was skipped. Kind 0 is the comic editor, any other kind the
 * translation editor.
 */
public final class EditorAdResultRunnable implements Runnable {
    public final Object fragment;
    public final boolean loaded;
    public final AdResultListener listener;
    public final int kind;

    public EditorAdResultRunnable(Object fragment, boolean loaded, AdResultListener listener, int kind) {
        this.fragment = fragment;
        this.loaded = loaded;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ComicImageEditorFragment editor = (ComicImageEditorFragment) fragment;
            editor.uiHandler.removeCallbacks(editor.idleTask);
            editor.dismissLoadingDialog();
            if (loaded) {
                RewardedAdManager.getInstance().show(editor.requireActivity(), listener);
                return;
            }
        } else {
            TranslationImageEditorFragment editor = (TranslationImageEditorFragment) fragment;
            editor.handler.removeCallbacks(editor.idleTask);
            editor.dismissLoadingDialog();
            if (loaded) {
                RewardedAdManager.getInstance().show(editor.requireActivity(), listener);
                return;
            }
        }
        listener.onAdSkipped();
    }
}
