/*
 * Receives the result of generating a shareable file from a history record. Both outcomes dismiss
 * the progress dialog, even when the fragment is detached. While the fragment is attached, success
 * stores the new file path on the item, persists it if a manager exists, and shares the file;
 * failure shows the generation-failed toast.
 */
package com.pelvalix.translate.google.module.history;

import android.app.ProgressDialog;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.utils.TranslatedFileGenerator;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

class TranslationHistoryFragmentV4$8 implements TranslatedFileGenerator.GenerateCallback {

    public final ProgressDialog progressDialog;

    public final TranslationHistoryItem item;

    public final TranslationHistoryFragmentV4 fragment;

    public TranslationHistoryFragmentV4$8(TranslationHistoryFragmentV4 fragment, ProgressDialog progressDialog, TranslationHistoryItem item) {
        this.progressDialog = progressDialog;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        if (!this.fragment.isAdded()) {
            this.progressDialog.dismiss();
            return;
        }
        this.progressDialog.dismiss();
        this.fragment.showToast(this.fragment.getString(R.string.generate_file_failed));
    }

    @Override
    public void onSuccess(File resultFile) {
        if (!this.fragment.isAdded()) {
            this.progressDialog.dismiss();
            return;
        }
        // Saving the path lets a later share reuse this file, because onItemShare checks
        // resultFilePath before generating a new one.
        this.item.setResultFilePath(resultFile.getAbsolutePath());
        if (this.fragment.historyManager != null) {
            this.fragment.historyManager.update(this.item);
        }
        resultFile.getAbsolutePath();
        this.progressDialog.dismiss();
        this.fragment.shareFileByPath(resultFile.getAbsolutePath());
    }
}
