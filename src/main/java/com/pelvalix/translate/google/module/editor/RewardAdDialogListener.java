/*
 * Handles a click in a rewarded-ad dialog by showing or loading a rewarded ad for one of two image
 * editor fragments. The mode field picks the fragment class: 0 means ComicImageEditorFragment, and
 * any other value means TranslationImageEditorFragment. Both branches follow the same path. They
 * dismiss the dialog, then check that the fragment is still attached, then wrap the callback in
 * that fragment's RewardedAdResultListener. If the RewardedAdManager singleton already has an ad
 * ready, it is shown at once. Otherwise the branch shows a loading message, schedules a 15-second
 * task and starts a load.
 */
package com.pelvalix.translate.google.module.editor;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.RewardedAdManager;
import com.pelvalix.translate.google.base.BaseFragment;

import unnamed.CallbackBridge2;
import unnamed.ComicImageEditorAction;
import unnamed.MultiListenerDispatcher;
import unnamed.TranslationImageEditorAction;

public final class RewardAdDialogListener implements UnifiedDialog.OnButtonClickListener {
    /**
     * Branch selector for onClick. The fragment must match it: a mode of 0 with a
     * TranslationImageEditorFragment, or a nonzero mode with a ComicImageEditorFragment, throws
     * ClassCastException at the cast.
     */
    public final int mode;
    public final BaseFragment fragment;
    /**
     * This is not run here; it is passed into the fragment's RewardedAdResultListener.
     */
    public final Runnable callback;

    public RewardAdDialogListener(BaseFragment baseFragment, Runnable r, int v) {
        super();
        this.mode = v;
        this.fragment = baseFragment;
        this.callback = r;
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        final int mode = this.mode;
        Runnable r = this.callback;
        BaseFragment f = this.fragment;
        switch(mode) {
            case 0: {
                // The cast relies on the constructor having paired mode 0 with a comic editor
                // fragment.
                ComicImageEditorFragment editorFragment = (ComicImageEditorFragment) f;

                // The dialog is dismissed before the attachment check, so it closes even when the
                // fragment has detached and nothing else happens.
                dialog.dismiss();
                // requireActivity and requireContext below throw when the fragment has no host, so
                // both calls are guarded by this check.
                if (editorFragment.isAdded() && editorFragment.getActivity() != null) {
                    ComicImageEditorFragment.RewardedAdResultListener adListener = new ComicImageEditorFragment.RewardedAdResultListener(editorFragment, r);
                    RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance();
                    if (rewardedAdManager.isAdReady()) {
                        RewardedAdManager rewardedAdManager1 = RewardedAdManager.getInstance();
                        FragmentActivity activity = editorFragment.requireActivity();
                        rewardedAdManager1.show(activity, adListener);
                    } else {
                        editorFragment.showLoading(editorFragment.getString(R.string.ad_loading), false);
                        // The task goes into the fragment's idleTask field, replacing any earlier
                        // one. It is then posted to run on uiHandler 15000 ms (15 s) from now,
                        // while the load continues.
                        editorFragment.idleTask = new ComicImageEditorAction(editorFragment, 3);
                        editorFragment.uiHandler.postDelayed(editorFragment.idleTask, 15000L);
                        RewardedAdManager rewardedAdManager2 = RewardedAdManager.getInstance();
                        Context context = editorFragment.requireContext();
                        // The load receives this dispatcher, built from the fragment and
                        // adListener, rather than adListener itself.
                        MultiListenerDispatcher multiListenerDispatcher = new MultiListenerDispatcher(editorFragment, adListener, 16);
                        rewardedAdManager2.load(context, multiListenerDispatcher);
                    }
                }
                break;
            }
            default: {
                // This branch mirrors case 0 but uses the translation editor's handler field and
                // CallbackBridge2 in place of uiHandler and MultiListenerDispatcher.
                TranslationImageEditorFragment editorFragment = (TranslationImageEditorFragment) f;
                dialog.dismiss();

                if (editorFragment.isAdded() && editorFragment.getActivity() != null) {
                    TranslationImageEditorFragment.RewardedAdResultListener adListener = new TranslationImageEditorFragment.RewardedAdResultListener(editorFragment, r);

                    RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance();
                    if (rewardedAdManager.isAdReady()) {
                        RewardedAdManager rewardedAdManager1 = RewardedAdManager.getInstance();
                        FragmentActivity activity = editorFragment.requireActivity();
                        rewardedAdManager1.show(activity, adListener);
                    } else {
                        editorFragment.showLoading(editorFragment.getString(R.string.ad_loading), false);
                        editorFragment.idleTask = new TranslationImageEditorAction(editorFragment, 3);

                        editorFragment.handler.postDelayed(editorFragment.idleTask, 15000L);

                        RewardedAdManager rewardedAdManager2 = RewardedAdManager.getInstance();
                        Context context = editorFragment.requireContext();
                        CallbackBridge2 multiListenerDispatcher = new CallbackBridge2(editorFragment, adListener, 1);
                        rewardedAdManager2.load(context, multiListenerDispatcher);
                    }
                }
                break;
            }
        }
    }
}
