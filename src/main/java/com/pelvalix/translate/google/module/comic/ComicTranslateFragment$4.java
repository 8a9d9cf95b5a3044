package com.pelvalix.translate.google.module.comic;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.InpaintModelDownloadDialog;

import java.util.ArrayList;

/**
 * Same resume rule as the bubble listener, for the inpaint model. The bubble check already passed
 * before this dialog opened, so startTranslation goes straight on to translating.
 */
class ComicTranslateFragment$4 implements InpaintModelDownloadDialog.Listener {
    public final ComicTranslateFragment fragment;

    @Override // com.pelvalix.translate.google.dialog.InpaintModelDownloadDialog.Listener
    public final void onDownloadConfirmed() {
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

    @Override // com.pelvalix.translate.google.dialog.InpaintModelDownloadDialog.Listener
    public final void onDownloadCancelled() {
        Fragment fragment = this.fragment;
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.requireContext(), com.mg.translation.R.string.inpaint_model_cancelled_toast, 0).show();
    }

    public ComicTranslateFragment$4(ComicTranslateFragment comicTranslateFragment) {
        this.fragment = comicTranslateFragment;
    }
}
