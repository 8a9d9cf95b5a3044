package com.pelvalix.translate.google.module.file.pdf;

import android.graphics.Bitmap;

import com.mg.translation.erasure.InpaintEngineGate;
import com.pelvalix.translate.google.R;
import unnamed.FileProcessor;

/**
 * Starts the page-by-page translation once the engine is ready.
 */
class PdfImagePreviewFragment$1 implements InpaintEngineGate.ReadyCallback {
        private final PdfImagePreviewFragment fragment;

        PdfImagePreviewFragment$1(PdfImagePreviewFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCancelled() {

        }

        @Override
        public void onReady() {
            if (!fragment.isAdded()) {
                return;
            }
            // With no source pages, only a toast is shown and translating stays false.
            fragment.bitmaps = FileProcessor.Holder.INSTANCE.bitmaps;
            if (fragment.bitmaps == null || fragment.bitmaps.isEmpty()) {
                fragment.showToast(fragment.getString(R.string.file_image_load_failed));
                return;
            }

            fragment.bitmaps.size();
            // Resets the state so pages from an earlier run are not mixed in.
            fragment.pageBitmaps.clear();
            fragment.totalPages = fragment.bitmaps.size();
            fragment.pageIndex = 0;
            fragment.translating = true;
            fragment.showProgress(1, fragment.totalPages);
            //翻译第一页
            Bitmap bitmap = fragment.bitmaps.get(fragment.pageIndex);
            // A bad first page aborts the whole run, while later bad pages are only skipped as
            // null.
            if (bitmap == null || bitmap.isRecycled()) {
                fragment.translating = false;
                fragment.dismissLoadingDialog();
                fragment.showToast(fragment.getString(R.string.file_image_load_failed));
                return;
            }
            fragment.recognizeBitmap(bitmap);
        }
    }
