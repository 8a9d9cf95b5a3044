/*
 * Shows the pages of a PDF as a vertical list of bitmaps and translates those pages one at a time.
 * The `type` argument picks the pages: 0 shows the source pages from
 * `FileProcessor.Holder.INSTANCE.bitmaps`, and any other value shows its `resultBitmaps`. A scroll
 * listener keeps a page indicator in step with the list. A translation run starts in
 * `EngineReadyCallback.onReady`, which resets `pageIndex`, `totalPages`, `pageBitmaps` and
 * `translating`. Each page then goes through `recognizeBitmap`, `PageOcrListener` and
 * `PageTranslateListener`, and `addBitmap` stores the finished page before moving to the next one.
 * After the last page, `addBitmap` publishes the results, refreshes the second fragment of
 * `PdfImagePreviewActivity` and switches to it. Any failure clears `translating`, and every later
 * callback checks that flag and stops.
 */
package com.pelvalix.translate.google.module.file.pdf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.erasure.InpaintEngineGate;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.pelvalix.translate.google.adapter.ImageAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentPreviewBinding;
import com.pelvalix.translate.google.module.pop.CommonDialog;
import unnamed.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileProcessor;
import unnamed.DispatchRunnable2;
import unnamed.SourceObserver;
import unnamed.TaskRunnable;
import unnamed.TextReplacementTask;

/**
 * 预览pdf页面的fragment
 */
public class PdfImagePreviewFragment extends BaseFragment<FragmentPreviewBinding> {

    /**
     * Translated pages, indexed like the source pages. A slot is null when its source page was
     * missing or recycled. When the last page finishes, a copy of this list becomes the session's
     * result bitmaps.
     */
    public final ArrayList<Bitmap> pageBitmaps = new ArrayList<>();

    /**
     * Source pages for the current run, taken from the holder in `onReady`; `addBitmap` reads the
     * next page to process from here by `pageIndex`.
     */
    public ArrayList<Bitmap> bitmaps;

    public ImageAdapter imageAdapter;
    /**
     * Number of pages in the list on screen; it is the second number shown in the page indicator.
     */
    public int pageCount = 0;
    /**
     * 0 shows source pages; any other value shows translated pages.
     */
    public int fileType = 0;

    /**
     * Volatile and true only from `onReady` until the last page finishes or a step fails. The
     * listeners test it so that results arriving after the run has stopped are dropped.
     */
    public volatile boolean translating = false;
    /**
     * Zero-based index of the page being processed; `addBitmap` writes into this slot, then
     * advances it.
     */
    public int pageIndex = 0;
    /**
     * Set to the number of source pages when the run starts; the run ends when `pageIndex` reaches
     * `totalPages - 1`.
     */
    public int totalPages = 0;
    @Override
    public int getLayoutId() {
        return com.pelvalix.translate.google.R.layout.fragment_preview;
    }

    @Override
    public void initView() {
    }

    @Override
    public void setupWindow() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments the fragment falls back to type 0, the source-page view.
        fileType = getArguments() != null ? getArguments().getInt("type") : 0;
        if (binding.loadingView != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        imageAdapter = new ImageAdapter(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(imageAdapter);

        RecyclerView recyclerView = binding.recyclerView;
        // The pool comes from `RecyclerViewUtils`, so lists that use the same pool can reuse each
        // other's item views.
        RecyclerView.RecycledViewPool sharedPool = RecyclerViewUtils.sharedPool;
        if (recyclerView != null) {
            recyclerView.setRecycledViewPool(sharedPool);
            recyclerView.setItemViewCacheSize(5);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
        }
        // Caps recycled views of view type 0 at 5 in the shared pool, matching the item view cache
        // size set above.
        sharedPool.setMaxRecycledViews(0, 5);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), com.pelvalix.translate.google.R.color.color_eeeeee)));
        binding.recyclerView.addItemDecoration(itemDecoration);

        List<Bitmap> bitmapList;
        if (fileType == 0) {
            bitmapList = FileProcessor.Holder.INSTANCE.bitmaps;
        } else {
            bitmapList = FileProcessor.Holder.INSTANCE.resultBitmaps;
        }

        // The list is read synchronously from the holder, so the loading view is hidden before the
        // empty check.
        if (binding.loadingView != null) {
            binding.loadingView.setVisibility(View.GONE);
        }
        // With no pages, the empty view is shown. In source mode, a `PdfImagePreviewTask` with
        // argument 0 is posted after 500 ms, unless the holder already has a result and a
        // non-empty `resultBitmaps`.
        if (bitmapList == null || bitmapList.isEmpty()) {
            showEmpty();
            if (fileType == 0) {
                //原图
                if (FileProcessor.Holder.INSTANCE.hasResult) {
                    List<Bitmap> translateList = FileProcessor.Holder.INSTANCE.resultBitmaps;
                    if (translateList != null && !translateList.isEmpty()) {
                        return;
                    }
                }
                // Reached only when no stored translation exists; the delayed task runs on the
                // main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new PdfImagePreviewTask(this, 0), 500);
            }
            return;
        }

        // 图片预览
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);

        // Example: a 4-page list sets `pageCount` to 4, and the indicator starts at page 1 of 4.
        pageCount = bitmapList.size();
        imageAdapter.submitList(bitmapList);
        // 页码显示
        if (pageCount <= 1) {
            binding.pageIndicatorLayout.setVisibility(View.GONE);
        } else {
            binding.pageIndicatorLayout.setVisibility(View.VISIBLE);
            updatePageIndicator(1, pageCount);

            // 滚动监听更新页码
            binding.recyclerView.addOnScrollListener(new PageIndicatorScrollListener(this, layoutManager));
        }

        // Same stored-result check as in the empty branch, but here the delayed task gets argument
        // 1 because pages are already on screen.
        if (fileType == 0) {
            // 原图处理，读取翻译图片
            if (FileProcessor.Holder.INSTANCE.hasResult) {
                List<Bitmap> translateList = FileProcessor.Holder.INSTANCE.resultBitmaps;
                if (translateList != null && !translateList.isEmpty()) {
                    return;
                }
            }
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new PdfImagePreviewTask(this, 1), 500);
        }
    }

    /**
     * Formats the `preview_page_indicator` string with the 1-based current page and the total.
     */
    public void updatePageIndicator(int currentPage, int totalPages) {
        String text = getString(com.pelvalix.translate.google.R.string.preview_page_indicator, currentPage, totalPages);
        binding.pageIndicatorText.setText(text);
    }

    /**
     * Hides the list and the page indicator together, so the indicator never shows for an empty
     * list.
     */
    public void showEmpty() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.pageIndicatorLayout.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the bitmap at `pageIndex` and then either finishes the run or moves to the next page.
     * Example with `totalPages` = 3: at index 0 it stores slot 0, advances to 1, shows "(2/3)" and
     * recognizes page 1. At index 2 it takes the finishing branch.
     */
    public void addBitmap(Bitmap bitmap) {
        // Pads the list with nulls up to `pageIndex` so `set` cannot go out of bounds. Example:
        // size 0 and `pageIndex` 2 add three nulls.
        if (pageBitmaps.size() <= pageIndex) {
            while (pageBitmaps.size() <= pageIndex) {
                pageBitmaps.add(null);
            }
        }
        pageBitmaps.set(pageIndex, bitmap);
        // The page is stored even after the run stops or the fragment detaches; only the next step
        // needs both conditions.
        if (translating && isAdded()) {
            //走完了
            if (pageIndex >= totalPages - 1) {
                    translating = false;
                    dismissLoadingDialog();
                    if (pageBitmaps.isEmpty()) {
                        showToast(getString(com.pelvalix.translate.google.R.string.file_processing_error));
                        return;
                    }

                    // A copy is published so that clearing `pageBitmaps` at the start of the next
                    // run leaves the stored result unchanged.
                    FileProcessor.Holder.INSTANCE.resultBitmaps = new ArrayList<>(pageBitmaps);
                    //开启线程，保存图片
                    if (isAdded() && getContext() != null) {
                        Context context = requireContext().getApplicationContext();
                        // Language names default to an empty string here and go with the file name
                        // and page copies to `DispatchRunnable2`, which runs on the disk executor,
                        // off the main thread.
                        String sourceCountryName = MmkvUtils.getInstance(context).getString("file_source_country_language", "");
                        String targetCountryName = MmkvUtils.getInstance(context).getString("file_translate_country_language", "");
                        String srcPath = FileProcessor.Holder.INSTANCE.fileName;
                        if (srcPath == null || srcPath.isEmpty()) {
                            // Without a file name, a name is built from the current time in
                            // milliseconds, for example "PDF_" followed by that number.
                            srcPath = "PDF_" + System.currentTimeMillis();
                        }
                        ArrayList<Bitmap> sourceList = FileProcessor.Holder.INSTANCE.bitmaps;
                        ArrayList<Bitmap> translateList = FileProcessor.Holder.INSTANCE.resultBitmaps;
                        ArrayList<Bitmap> srcList2;
                        // Copies are handed to the background task, so later changes to the
                        // holder's lists do not reach it.
                        srcList2 = sourceList == null ? new ArrayList<>() : new ArrayList<>(sourceList);
                        ArrayList<Bitmap> translateList2;
                        translateList2 = translateList == null ? new ArrayList<>() : new ArrayList<>(translateList);
                        BaseApplication.getInstance().getAppExecutors().diskExecutor.execute(new DispatchRunnable2(srcPath, sourceCountryName, targetCountryName, srcList2, context, translateList2, 5));

                    }

                    // Only inside `PdfImagePreviewActivity`: the fragment at index 1 of its
                    // `fragments` list is refreshed with the new pages before the switch.
                    if (getActivity() instanceof PdfImagePreviewActivity) {
                        PdfImagePreviewActivity activity = (PdfImagePreviewActivity) getActivity();
                        // 获取第二个 fragment
                        if (activity.fragments.size() > 1) {
                            Fragment fragment = activity.fragments.get(1);
                            if (fragment instanceof PdfImagePreviewFragment) {
                                PdfImagePreviewFragment pdfTranslateFragment = (PdfImagePreviewFragment) fragment;
                                // The refresh needs that fragment's view and adapter. If they do
                                // not exist yet, its own `onViewCreated` reads the holder when the
                                // view is built.
                                if (pdfTranslateFragment.isAdded() && pdfTranslateFragment.binding != null && pdfTranslateFragment.imageAdapter != null) {
                                    List<Bitmap> bitmapList;
                                    if (pdfTranslateFragment.fileType == 0) {
                                        bitmapList = FileProcessor.Holder.INSTANCE.bitmaps;
                                    } else {
                                        bitmapList = FileProcessor.Holder.INSTANCE.resultBitmaps;
                                    }
                                    if (bitmapList == null || bitmapList.isEmpty()) {
                                        pdfTranslateFragment.showEmpty();
                                    } else {
                                        // 图片预览
                                        pdfTranslateFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                                        pdfTranslateFragment.binding.emptyView.setVisibility(View.GONE);

                                        pdfTranslateFragment.pageCount = bitmapList.size();
                                        // A new list instance is submitted rather than the
                                        // holder's list itself.
                                        pdfTranslateFragment.imageAdapter.submitList(new ArrayList<>(bitmapList));

                                        // 页码显示
                                        if (pdfTranslateFragment.pageCount <= 1) {
                                            pdfTranslateFragment.binding.pageIndicatorLayout.setVisibility(View.GONE);
                                        } else {
                                            pdfTranslateFragment.binding.pageIndicatorLayout.setVisibility(View.VISIBLE);
                                            pdfTranslateFragment.updatePageIndicator(1, pdfTranslateFragment.pageCount);
                                        }
                                        // `post` queues the task on the list's main-thread queue,
                                        // so it runs after the current work, including the list
                                        // update above.
                                        pdfTranslateFragment.binding.recyclerView.post(new TaskRunnable(pdfTranslateFragment, 6));
                                    }
                                }
                            }
                        }
                        activity.switchToTranslatePage();
                    }
            } else {
                // Advances first, so the progress text is 1-based. Example: `pageIndex` becomes 1,
                // and 2 of `totalPages` is shown.
                pageIndex += 1;
                showProgress(pageIndex + 1, totalPages);
                //走流程
                if (bitmaps != null && bitmaps.size() > pageIndex) {
                    Bitmap pageBitmap = bitmaps.get(pageIndex);
                    // A missing or recycled page is recorded as null by calling `addBitmap` again.
                    // That call stores null at the new index and continues with the page after it.
                    if (pageBitmap == null || pageBitmap.isRecycled()) {
                        addBitmap(null);
                    } else {
                        recognizeBitmap(pageBitmap);
                    }
                }
            }
        }
    }

    /**
     * Example: page 2 of 5 shows the `translate_ing_str` text followed by " (2/5)" in the loading
     * dialog.
     */
    public void showProgress(int index, int total) {
        String msg = getString(com.pelvalix.translate.google.R.string.translate_ing_str) + " (" + index + "/" + total + ")";
        showLoading(msg, true);
    }

    /**
     * Does nothing after the run is stopped or the fragment is detached. Languages come from MMKV
     * with a null default. The result arrives in PageOcrListener.
     */
    public void recognizeBitmap(Bitmap bitmap) {
        if (!translating || !isAdded()) {
            return;
        }
        String source = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        String target = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
        // The listener keeps this bitmap and both languages, so the translation step after OCR
        // uses the same page and language pair.
        MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).recognizeAndTranslate(bitmap, source, target, null, true, new PageOcrListener(this, bitmap, source, target));
    }

    public void showError(int errorCode, String errorMsg) {
        // Code 69004 shows the fixed `translation_orc_no_data` text and ignores `errorMsg`.
        if (errorCode == 69004) {
            String noData = requireContext().getString(R.string.translation_orc_no_data);
            showConfirmDialog(noData, null, null, null);
        } else if (errorCode == 206) {
            //系统时间错误,需要设置系统时间
            showConfirmDialog(errorMsg, null, null, new TimeErrorConfirmListener(this));
        } else {
            // Other codes show the prefix, the message and the code. Example:
            // "<prefix>:timeout\t500" for message "timeout" and code 500.
            String errorPrefix = requireContext().getString(R.string.translation_result_error);
            errorPrefix = errorPrefix + ":" + errorMsg + "\t" + errorCode;
            showConfirmDialog(errorPrefix, null, null, null);
        }
    }

    /**
     * Starts a translation run once `InpaintEngineGate` reports that it is ready; cancellation is
     * ignored.
     */
    static class EngineReadyCallback implements InpaintEngineGate.ReadyCallback {
            private final PdfImagePreviewFragment fragment;

            EngineReadyCallback(PdfImagePreviewFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onReady() {
                // A detached fragment cannot show dialogs or read context, so the callback does
                // nothing.
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.bitmaps = FileProcessor.Holder.INSTANCE.bitmaps;
                if (fragment.bitmaps == null || fragment.bitmaps.isEmpty()) {
                    fragment.showToast(fragment.getString(com.pelvalix.translate.google.R.string.file_image_load_failed));
                    return;
                }

                fragment.bitmaps.size();
                // Clears the run state before the first page, so results from an earlier run
                // cannot mix into this one.
                fragment.pageBitmaps.clear();
                fragment.totalPages = fragment.bitmaps.size();
                fragment.pageIndex = 0;
                fragment.translating = true;
                fragment.showProgress(1, fragment.totalPages);
                //翻译第一页
                Bitmap bitmap = fragment.bitmaps.get(fragment.pageIndex);
                // Unlike later pages, which are skipped as null, an unusable first page ends the
                // whole run.
                if (bitmap == null || bitmap.isRecycled()) {
                    fragment.translating = false;
                    fragment.dismissLoadingDialog();
                    fragment.showToast(fragment.getString(com.pelvalix.translate.google.R.string.file_image_load_failed));
                    return;
                }
                fragment.recognizeBitmap(bitmap);
            }
        }

    /**
     * Receives the OCR result for one page and passes it on to translation.
     */
    static class PageOcrListener implements OcrListener {

            private final Bitmap bitmap;
            private final String sourceLanguage;
            private final String targetLanguage;
            private final PdfImagePreviewFragment fragment;

            PageOcrListener(PdfImagePreviewFragment fragment, Bitmap bitmap, String sourceLanguage, String targetLanguage) {
                this.bitmap = bitmap;
                this.sourceLanguage = sourceLanguage;
                this.targetLanguage = targetLanguage;
                this.fragment = fragment;
            }

            /**
             * Ends the whole run: translating is cleared, the loading dialog is closed and a toast is shown.
             */
            @Override
            public void onLanguageError(String message) {
                fragment.translating = false;
                fragment.dismissLoadingDialog();
                fragment.showToast(message);
            }

            @Override
            public void onResults(List<OcrResultVO> results) {
                // Results that arrive after detaching or after the run has stopped are dropped.
                if (!fragment.isAdded() || !fragment.translating) {
                    return;
                }
                // A page with no recognized text is stored unchanged, and the run moves to the
                // next page.
                if (results == null || results.isEmpty()) {
                    fragment.addBitmap(bitmap);
                } else {
                    // `PageTranslateListener` gets the same bitmap so the translated text can be
                    // drawn onto it.
                    MangoAnalyzerTranslator.getInstance(fragment.requireContext().getApplicationContext()).translateList(new PageTranslateListener(fragment, bitmap), sourceLanguage, targetLanguage, results);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (!fragment.isAdded()) {
                    return;
                }
                // Any OCR failure ends the whole run instead of skipping the page.
                fragment.translating = false;
                fragment.dismissLoadingDialog();
                fragment.showError(errorCode, errorMsg);
            }
        }

    /**
     * Receives the translated text for one page and starts drawing it onto the page bitmap.
     */
    static class PageTranslateListener implements TranslateListener {
            private final Bitmap bitmap;
            private final PdfImagePreviewFragment fragment;

            PageTranslateListener(PdfImagePreviewFragment fragment, Bitmap bitmap) {
                this.bitmap = bitmap;
                this.fragment = fragment;
            }

            @Override
            public void onSuccess(BaseTranslateVO baseTranslateVO, int code, boolean complete) {
                // Like the OCR step, results after detaching or after the run has stopped are
                // ignored.
                if (!fragment.isAdded() || !fragment.translating) {
                    return;
                }
                if (baseTranslateVO != null) {
                    if (baseTranslateVO instanceof ListTranslateVO) {
                        //添加翻译结果在图片上
                        ListTranslateVO translateVO = (ListTranslateVO) baseTranslateVO;
                        List<OcrResultVO> ocrResultVOList = translateVO.getOcrResultVOList();
                        // `TextReplacementTask` runs on the disk executor and delivers through
                        // this LiveData. Observing with the fragment as lifecycle owner makes
                        // `SourceObserver` run on the main thread, and only while the fragment is
                        // at least started.
                        MediatorLiveData resultLiveData = new MediatorLiveData<>();
                        Context context = fragment.requireContext().getApplicationContext();
                        // Here the target language defaults to "English", while `recognizeBitmap`
                        // defaults to null.
                        String targetLanguage = MmkvUtils.getInstance(context).getString("file_translate_country_language", "English");
                        BaseApplication.getInstance().getAppExecutors().diskExecutor.execute(new TextReplacementTask(context, ocrResultVOList, bitmap, targetLanguage, resultLiveData, 1));
                        resultLiveData.observe(fragment, new SourceObserver(fragment, bitmap, 2));
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (!fragment.isAdded()) {
                    return;
                }
                // A translation failure ends the whole run and shows the error dialog.
                fragment.translating = false;
                fragment.dismissLoadingDialog();
                fragment.showError(errorCode, errorMsg);
            }
        }

    /**
     * Handles the dialog for error 206 by opening the system date settings on confirm.
     */
    static class TimeErrorConfirmListener implements CommonDialog.CommonClickListen {
            private final PdfImagePreviewFragment fragment;

            TimeErrorConfirmListener(PdfImagePreviewFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onConfirm() {
                //跳转到系统时间设置
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                    // `NEW_TASK` opens the settings screen in its own task. If no activity can
                    // handle the intent, the exception is caught and nothing happens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.startActivity(intent);
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancel() {

            }
        }

    /**
     * Keeps the page indicator in step with the list while scrolling.
     */
    static class PageIndicatorScrollListener extends RecyclerView.OnScrollListener {
            private final LinearLayoutManager layoutManager;
            private final PdfImagePreviewFragment fragment;

            PageIndicatorScrollListener(PdfImagePreviewFragment fragment, LinearLayoutManager layoutManager) {
                this.layoutManager = layoutManager;
                this.fragment = fragment;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Returns -1 when no page is fully visible, for example a page taller than the
                // screen; the indicator then keeps its last value. Example: position 2 shows page
                // 3.
                int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisiblePosition >= 0) {
                    int currentPage = firstVisiblePosition + 1;
                    fragment.updatePageIndicator(currentPage, fragment.pageCount);
                }
            }
        }
}
