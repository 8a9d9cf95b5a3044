package com.pelvalix.translate.google.module.file;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import unnamed.MultiTaskRunnable4;

/**
 * The share choices of an image history entry (kind 0): item 0 shares the translated image,
 * item 1 builds the source-over-translation comparison image off the main thread and shares it,
 * item 2 shares the texts.
 */
public final class ImageShareChoiceListener implements DialogInterface.OnClickListener {
    public final FileFragmentV4 fragment;
    public final TranslationHistoryItem item;
    public final int kind;

    public ImageShareChoiceListener(FileFragmentV4 fragment, TranslationHistoryItem item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            fragment.shareFile(item.getResultFilePath());
        } else if (which == 1) {
            ProgressDialog progressDialog = new ProgressDialog(fragment.requireContext());
            progressDialog.setMessage(fragment.getString(R.string.generating_file));
            progressDialog.setCancelable(false);
            progressDialog.show();
            AppExecutors.getInstance().diskExecutor.execute(new MultiTaskRunnable4(fragment, item.getFilePath(), item.getResultFilePath(), fragment.requireContext(), progressDialog));
        } else {
            fragment.shareTextContent(item);
        }
    }
}
