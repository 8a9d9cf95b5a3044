/*
 * Renders at most the first 50 pages of the PDF at a uri into bitmaps and posts them as a List to
 * the given LiveData. It posts null when the file cannot be opened, when no page renders, or when
 * rendering fails. PdfConverterUtils opens the file and renders each page against a shrinking
 * memory budget. The finally block hands the renderer and open result to closeQuietly on every
 * path, including the early return.
 */
package com.pelvalix.translate.google.module.file.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PdfLoadTask implements Runnable {
    public final Uri uri;
    public final Context context;
    /**
     * Results arrive through postValue, which is safe to call from a background thread. Observers
     * receive either a List of Bitmap or null.
     */
    public final MediatorLiveData liveData;

    public PdfLoadTask(Uri uri, Context context, MediatorLiveData mediatorLiveData) {
        this.uri = uri;
        this.context = context;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final void run() {
        Uri uri = this.uri;
        Context context = this.context;
        MutableLiveData mutableLiveData = this.liveData;
        List<Bitmap> bitmapList = new ArrayList<>();
        PdfRenderer renderer = null;
        PdfConverterUtils.PdfOpenResult result = null;
        try {
            Objects.toString(uri);
            result = PdfConverterUtils.openPdf(context, uri);
            // A null result or a missing descriptor leaves renderer null, and the check below
            // reports that as null.
            if (result != null && result.descriptor != null) {
                renderer = new PdfRenderer(result.descriptor);
            }

            if (renderer == null) {
                mutableLiveData.postValue(null);
                return;
            }

            int totalPageCount = renderer.getPageCount();
            int maxPreviewPages = 50;
            // For example, a 120-page file renders pages 0 to 49, while a 3-page file renders all
            // 3.
            int pageCount = Math.min(totalPageCount, maxPreviewPages);
            // 64 MB memory budget for all rendered page bitmaps
            long totalCacheBudget = 67108864L;

            for (int i = 0; i < pageCount; i++) {
                // Once the kept bitmaps have used up the budget, later pages are skipped and the
                // pages rendered so far are still posted.
                if (totalCacheBudget <= 0) {
                    break;
                }

                // Passes the remaining byte budget and the number of pages still to render. For
                // example, at i = 10 with pageCount 50, 40 pages remain.
                Bitmap bitmap = PdfConverterUtils.renderPage(renderer, i, totalCacheBudget, pageCount - i);
                if (bitmap != null) {
                    bitmapList.add(bitmap);
                    // Each kept bitmap is charged at 4 bytes per pixel (ARGB_8888). A 1240x1754
                    // page costs 8,699,840 bytes, so about 7 such pages fit in the 64 MB budget.
                    totalCacheBudget -= (long) bitmap.getWidth() * bitmap.getHeight() * 4;
                    bitmap.getWidth();
                    bitmap.getHeight();
                }
            }

            bitmapList.size();
            if (!bitmapList.isEmpty()) {
                mutableLiveData.postValue(bitmapList);
                return;
            } else {
                mutableLiveData.postValue(null);
                return;
            }

        } catch (OutOfMemoryError e) {
            e.getMessage();
            // Recycles every bitmap already kept so its pixel memory is released, because after an
            // out-of-memory failure observers get null instead of this partial list.
            for (Object object : bitmapList) {
                Bitmap bitmap = (Bitmap) object;
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            bitmapList.clear();
            mutableLiveData.postValue(null);

        } catch (Exception e) {
            e.getMessage();
            mutableLiveData.postValue(null);
        } finally {
            PdfConverterUtils.closeQuietly(renderer, result);
        }

    }
}
