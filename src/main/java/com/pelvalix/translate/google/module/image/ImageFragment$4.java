/*
 * Confirm action for the offline-model dialog. It builds a GoogleLocalTranslate for the given
 * source and target languages and asks ML Kit to download that model if it is not already present.
 * One OfflineLanguageDownloadListener class receives both success and failure, with a separate
 * instance for each. A loading dialog is shown once the download has been requested. Cancel does
 * nothing.
 */
package com.pelvalix.translate.google.module.image;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.common.model.DownloadConditions;
import com.mg.translation.R;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.pelvalix.translate.google.module.pop.CommonDialog;

class ImageFragment$4 implements CommonDialog.CommonClickListen {
    final String sourceLanguage;
    final String targetLanguage;
    final ImageFragment fragment;

    ImageFragment$4(final ImageFragment fragment, final String sourceLanguage, final String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        /**下载离线语言*/
        if (!fragment.isAdded()){
            return;
        }
        GoogleLocalTranslate localTranslate = new GoogleLocalTranslate(fragment.requireContext());
        // The translator is created and given the language pair before downloadModelIfNeeded reads
        // localTranslate.translator.
        localTranslate.createTranslator();
        localTranslate.updateLanguages(sourceLanguage,targetLanguage);
        OnSuccessListener successListener = new OfflineLanguageDownloadListener(this,localTranslate);
        OnFailureListener failureListener = new OfflineLanguageDownloadListener(this,localTranslate);
        // Default DownloadConditions set no Wi-Fi or charging requirement, so the download may run
        // on any network.
        DownloadConditions conditions = new DownloadConditions.Builder()
                .build();
        localTranslate.translator.downloadModelIfNeeded(conditions).addOnSuccessListener(successListener).addOnFailureListener(failureListener);
        // Task listeners added without an executor run on the main thread, so they cannot fire
        // before this dialog is shown.
        fragment.showLoading(fragment.requireContext().getString(R.string.downloading_language),true);
    }

    @Override
    public void onCancel() {

    }
}
