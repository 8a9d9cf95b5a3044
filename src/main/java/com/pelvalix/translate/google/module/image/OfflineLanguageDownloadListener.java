/*
 * Ends an offline language model download made through GoogleLocalTranslate: it closes the
 * translator, shows a success or error toast and dismisses the fragment's loading dialog. Both
 * paths first check that the owning ImageFragment is still added. If it is not, they return before
 * doing anything, so the translator is not closed here.
 */
package com.pelvalix.translate.google.module.image;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.mg.translation.translate.GoogleLocalTranslate;

public final class OfflineLanguageDownloadListener implements OnSuccessListener<Void>, OnFailureListener {
    public final ImageLanguageCallback fragment;
    public final GoogleLocalTranslate translator;

    public OfflineLanguageDownloadListener(ImageLanguageCallback callback, GoogleLocalTranslate translate) {
        this.fragment = callback;
        this.translator = translate;
    }

    @Override
    public void onFailure(Exception e) {
        ImageFragment fragment = this.fragment.owner;
        if (!fragment.isAdded()) {
            return;
        }
        // Runs only after the isAdded check above, which requireContext below also needs; the
        // translator is closed before the toast appears.
        translator.close();
        fragment.showToast(
                fragment.requireContext().getString(
                        com.mg.translation.R.string.google_offline_language_download_error_str
                )
        );
        fragment.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(Void unused) {
        ImageFragment fragment = this.fragment.owner;
        if (!fragment.isAdded()) {
            return;
        }
        this.translator.close();
        fragment.showToast(
                fragment.requireContext().getString(
                        com.mg.translation.R.string.google_offline_language_download_success_str
                )
        );
        fragment.dismissLoadingDialog();
    }
}
