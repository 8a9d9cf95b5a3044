package com.pelvalix.translate.google.module.comic;

import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.BubbleModelDownloadDialog;

import java.util.ArrayList;

/**
 * Resumes translation after the bubble model download only if the fragment is attached and an
 * image is still selected. startTranslation then checks the inpaint model.
 */
class ComicTranslateFragment$3 implements BubbleModelDownloadDialog.Listener {
    public final ComicTranslateFragment fragment;

    @Override // com.pelvalix.translate.google.dialog.BubbleModelDownloadDialog.Listener
    public final void onConfirm() {
        ComicTranslateFragment comicTranslateFragment = this.fragment;
        if (comicTranslateFragment.isAdded()) {
            Toast.makeText(comicTranslateFragment.requireContext(), R.string.on_device_download_success_str, 0).show();
            if (comicTranslateFragment.singleBitmap == null) {
                ArrayList arrayList = comicTranslateFragment.bitmaps;
                if (arrayList == null || arrayList.isEmpty()) {
                    return;
                }
            }
            comicTranslateFragment.startTranslation();
        }
    }

    public ComicTranslateFragment$3(ComicTranslateFragment comicTranslateFragment) {
        this.fragment = comicTranslateFragment;
    }
}
