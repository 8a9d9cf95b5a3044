/*
 * Shows PDF pages as a vertical, divided list of bitmaps taken from the shared FileProcessor:
 * source pages when the argument type is 0, translated pages otherwise. translateBitmap and
 * onPageTranslated form a loop over bitmapList, indexed by currentIndex up to totalCount and gated
 * by isProcessing, that sends each page to OCR and collects the results in pageBitmaps. When the
 * last page finishes, pageBitmaps replaces the processor's result list, a disk task gets copies of
 * both lists, and the activity's second tab is refreshed and shown.
 */
package unnamed;

import androidx.recyclerview.widget.DividerItemDecoration;
import com.pelvalix.translate.google.adapter.ImageAdapter;
import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;
import com.pelvalix.translate.google.module.image.LineMerger;

import java.util.ArrayList;
import java.util.List;

public class PreviewFragment extends BaseFragment<ResultViewHolder> {
  public ImageAdapter pageAdapter;
  public int pageCount = 0;

  public int previewType = 0; // 0: origin, 1: translate
  /**
   * Collects translated pages by page index; when the run ends, this same list object becomes
   * FileProcessor's resultBitmaps.
   */
  public final ArrayList<Bitmap> pageBitmaps = new ArrayList<>();
  public PreviewLayoutListener layoutListener;

  /**
   * Read by OCR callbacks as well as on the UI thread; clearing it stops the page loop at its next
   * check in translateBitmap or onPageTranslated.
   */
  public volatile boolean isProcessing = false;
  /**
   * currentIndex, totalCount and bitmapList must be set before the first translateBitmap call,
   * because onPageTranslated stores into and advances from them.
   */
  public int currentIndex = 0;
  public int totalCount = 0;
  public ArrayList<Bitmap> bitmapList;

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_preview;
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initData();
    // Missing arguments default to type 0, the source-page view.
    previewType = getArguments() != null ? getArguments().getInt("type") : 0;

    if (mViewDataBinding.progressBar != null) {
      mViewDataBinding.progressBar.setVisibility(View.VISIBLE);
    }

    final Context context = requireContext();
    final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    requireContext();
    pageAdapter = new ImageAdapter(context);
    mViewDataBinding.resultList.setLayoutManager(layoutManager);
    mViewDataBinding.resultList.setAdapter(pageAdapter);
    RecyclerViewUtils.configure(mViewDataBinding.resultList);

    DividerItemDecoration divider =
        new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
    final int dividerColor = ContextCompat.getColor(requireContext(), R.color.color_eeeeee);
    divider.setDrawable(new ColorDrawable(dividerColor));
    mViewDataBinding.resultList.addItemDecoration(divider);

    ArrayList<Bitmap> bitmaps;

    FileProcessor fp = FileProcessor.Holder.INSTANCE;
    // For the source tab, an absent list is created and stored back, so this fragment and later
    // readers share the same list object.
    if (previewType == 0) {
      bitmaps = fp.bitmaps;
      if (bitmaps == null) {
        bitmaps = new ArrayList<>();
        fp.bitmaps = bitmaps;
      }
    } else {
      bitmaps = fp.resultBitmaps;
    }

    if (mViewDataBinding.progressBar != null) {
      mViewDataBinding.progressBar.setVisibility(View.GONE);
    }

    // With nothing to show, the placeholder appears. On the source tab a delayed action is still
    // posted after 500 ms, unless the processor already holds a non-empty result list.
    if (bitmaps == null || bitmaps.isEmpty()) {
      showEmptyState();
      if (previewType == 0) {
        boolean needToStart = true;

        if (fp.hasResult) {
          List<Bitmap> cachedResults = fp.resultBitmaps;
          if (cachedResults != null && !cachedResults.isEmpty()) {
            needToStart = false;
          }
        }

        if (needToStart) {
          new Handler(Looper.getMainLooper()).postDelayed(new TaggedAction(this, (byte) 6), 500);
        }
      }
      return;
    }

    mViewDataBinding.resultList.setVisibility(View.VISIBLE);
    mViewDataBinding.contentContainer.setVisibility(View.GONE);
    pageCount = bitmaps.size();
    pageAdapter.setItems(bitmaps);

    attachScrollListener(layoutManager);

    // The same cached-result check guards a second delayed task when pages are shown, so neither
    // task is posted once results exist.
    if (previewType == 0) {
      boolean needToStart = true;
      if (fp.hasResult) {
        List<Bitmap> cachedResults = fp.resultBitmaps;
        if (cachedResults != null && !cachedResults.isEmpty()) {
          needToStart = false;
        }
      }

      if (needToStart) {
        new Handler(Looper.getMainLooper()).postDelayed(new TaggedTask(this, (byte) 1), 500);
      }
    }
  }

  public RecyclerView.OnScrollListener scrollListener;

  public final void attachScrollListener(LinearLayoutManager layoutManager) {
    // Removing the previous listener first keeps repeated calls, such as the refresh from the
    // other tab, from stacking listeners.
    if (scrollListener != null) {
      mViewDataBinding.resultList.removeOnScrollListener(scrollListener);
      scrollListener = null;
    }

    // A single page or none needs no indicator, so its container is hidden and no scroll listener
    // is added.
    if (pageCount <= 1) {
      mViewDataBinding.emptyContainer.setVisibility(View.GONE);
      return;
    }

    mViewDataBinding.emptyContainer.setVisibility(View.VISIBLE);
    int currentPosition = getCurrentPageIndex(layoutManager);
    updatePageIndicator(currentPosition, pageCount);

    // The global layout listener is added only once per view; onDestroyView removes it and resets
    // the field.
    if (layoutListener == null) {
      layoutListener = new PreviewLayoutListener(this);
      mViewDataBinding.resultList.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    scrollListener = new RecyclerView.OnScrollListener() {
      @Override
      public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scroll callbacks can arrive after the binding is gone, so they stop here.
        if (mViewDataBinding == null) {
          return;
        }
        int currentPosition = getCurrentPageIndex(layoutManager);
        updatePageIndicator(currentPosition, pageCount);
      }
    };
    mViewDataBinding.resultList.addOnScrollListener(scrollListener);
  }

  @Override
  public final void onDestroyView() {
    if (mViewDataBinding != null && scrollListener != null) {
      mViewDataBinding.resultList.removeOnScrollListener(scrollListener);
    }
    // Calling removeOnGlobalLayoutListener on an observer that is no longer alive throws
    // IllegalStateException, hence the isAlive check.
    if (mViewDataBinding != null && layoutListener != null && mViewDataBinding.resultList.getViewTreeObserver().isAlive()) {
      mViewDataBinding.resultList.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
    scrollListener = null;
    layoutListener = null;
    super.onDestroyView();
  }

  @Override
  public final void initObserveForever() {

  }

  public final void showEmptyState() {
    mViewDataBinding.resultList.setVisibility(View.GONE);
    mViewDataBinding.emptyContainer.setVisibility(View.GONE);
    mViewDataBinding.contentContainer.setVisibility(View.VISIBLE);
  }

  public final void handleTranslateError(int code, String message) {
    // Code 69004 gets the no-OCR-data tip, 206 gets a tip whose listener offers a retry, and every
    // other code goes to the generic error dialog.
    if (code == 69004) {
      showTipsDialog(requireContext().getString(R.string.translation_orc_no_data), null);
    } else if (code == 206) {
      showTipsDialog(message, new TranslateRetryListener(this));
    } else {
      showErrorDialog(code, message);
    }
  }

  public final void translateBitmap(Bitmap bitmap) {
    // Returns at once if processing was stopped or the fragment detached, which also ends the page
    // loop.
    if (!isProcessing || !isAdded()) return;
    String sourceLanguage =
        MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
    String translateLanguage =
        MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);

    TranslationManager.getInstance(requireContext().getApplicationContext())
        .recognizeBitmap(
            bitmap, sourceLanguage, translateLanguage, null, true,
            new OcrCallback() {
              @Override
              public final void onResult(List result) {
                if (!isAdded() || !isProcessing) return;
                // A non-empty OCR result goes to a background BitmapProcessTask with a holder that
                // carries the page and both languages. An empty or null result records the
                // untouched source page as this page's result.
                if (result != null && !result.isEmpty()) {
                  TranslateResultHolder holder =
                      new TranslateResultHolder(this, bitmap, sourceLanguage, translateLanguage);
                  LineMerger.executor.execute(new BitmapProcessTask(bitmap, result, holder));
                } else {
                  onPageTranslated(bitmap);
                }
              }

              @Override
              public final void onFail(int errorCode, String errorMessage) {
                // Failure and error both end the run: isProcessing is cleared so pending callbacks
                // return early, and the progress UI is hidden.
                if (!isAdded()) return;
                isProcessing = false;
                hideWaitDialog();
                handleTranslateError(errorCode, errorMessage);
              }

              @Override
              public final void onError(String errorMessage) {
                if (!isAdded()) return;
                isProcessing = false;
                hideWaitDialog();
                showToast(errorMessage);
              }
            });
  }

  public final void onPageTranslated(Bitmap resultBitmap) {
    // Pads with nulls so set works for any index: with currentIndex 2 and an empty list, three
    // nulls are added and slot 2 receives the bitmap.
    while (pageBitmaps.size() <= currentIndex) {
      pageBitmaps.add(null);
    }
    pageBitmaps.set(currentIndex, resultBitmap);

    // The page is stored even when the run was stopped, but nothing further happens then.
    if (!isProcessing || !isAdded()) return;

    if (currentIndex < totalCount - 1) {
      // Progress shows the one-based number of the page about to start: with totalCount 5,
      // finishing page 0 moves currentIndex to 1 and shows 2/5.
      currentIndex++;
      updateProgressDialog(currentIndex + 1, totalCount);
      if (bitmapList != null && bitmapList.size() > currentIndex) {
        Bitmap nextBitmap = bitmapList.get(currentIndex);
        if (nextBitmap != null && !nextBitmap.isRecycled()) {
          translateBitmap(nextBitmap);
        } else {
          // A missing or recycled source page is recorded as null, and the loop moves straight on
          // by recursion.
          onPageTranslated(null);
        }
      }
    } else {
      isProcessing = false;
      hideWaitDialog();
      if (pageBitmaps.isEmpty()) {
        showToast(getString(R.string.file_processing_error));
        return;
      }
      FileProcessor fp = FileProcessor.Holder.INSTANCE;
      ArrayList<Bitmap> previousResults = fp.resultBitmaps;
      // The old result bitmaps are released only when they are in a different list, so a list that
      // already is pageBitmaps never has its own pages freed.
      if (previousResults != pageBitmaps) {
        FileProcessor.releaseBitmaps(previousResults);
        fp.resultBitmaps = pageBitmaps;
      }

      if (isAdded() && getContext() != null) {
        Context ctx = requireContext().getApplicationContext();
        String srcLang = MmkvUtils.getInstance(ctx)
            .getString("file_source_country_language", "");
        String dstLang = MmkvUtils.getInstance(ctx)
            .getString("file_translate_country_language", "");

        String title = fp.fileName;
        // Without a file name, the title falls back to PDF_ followed by the current time in
        // milliseconds.
        if (title == null || title.isEmpty()) {
          title = "PDF_" + System.currentTimeMillis();
        }

        ArrayList<Bitmap> sourceBitmaps = fp.bitmaps;
        if (sourceBitmaps == null) {
          sourceBitmaps = new ArrayList<>();
          fp.bitmaps = sourceBitmaps;
        }
        ArrayList<Bitmap> resultBitmaps = fp.resultBitmaps;

        final String finalTitle = title;
        // The disk task gets new lists, so later changes to the processor's lists don't change
        // what it receives; the bitmaps inside are the same objects.
        final ArrayList<Bitmap> sources = new ArrayList<>(sourceBitmaps);
        final ArrayList<Bitmap> results = resultBitmaps != null ? new ArrayList<>(resultBitmaps)
            : new ArrayList<>();

        BaseApp.instance
            .getSharedCache()
            .diskExecutor
            .execute(
                new TranslateTextTask(finalTitle, srcLang, dstLang, sources, ctx, results));
      }

      if (getActivity() instanceof PdfImagePreviewActivity) {
        PdfImagePreviewActivity activity = (PdfImagePreviewActivity) getActivity();
        List<Fragment> fragments = activity.fragments;
        // The activity's second fragment is treated as the translated-page tab, and it is
        // refreshed in place only if it is added and its binding and adapter exist.
        if (fragments.size() > 1) {
          Fragment fragment = fragments.get(1);
          if (fragment instanceof PreviewFragment) {
            PreviewFragment translateFragment = (PreviewFragment) fragment;
            if (translateFragment.isAdded()
                && translateFragment.mViewDataBinding != null
                && translateFragment.pageAdapter != null) {
              // Trigger immediate refresh of the translation tab with results
              ArrayList<Bitmap> bitmaps;
              // Repeats the list choice of onViewCreated for that fragment's own type.
              if (translateFragment.previewType == 0) {
                bitmaps = fp.bitmaps;
                if (bitmaps == null) {
                  bitmaps = new ArrayList<>();
                  fp.bitmaps = bitmaps;
                }
              } else {
                bitmaps = fp.resultBitmaps;
              }

              if (bitmaps != null && !bitmaps.isEmpty()) {
                translateFragment.mViewDataBinding.resultList.setVisibility(View.VISIBLE);
                translateFragment.mViewDataBinding.contentContainer.setVisibility(View.GONE);
                translateFragment.pageCount = bitmaps.size();
                // The adapter gets its own copy of the list.
                translateFragment.pageAdapter.setItems(new ArrayList<>(bitmaps));

                RecyclerView.LayoutManager tLayoutManager = translateFragment.mViewDataBinding.resultList.getLayoutManager();
                if (tLayoutManager instanceof LinearLayoutManager) {
                  translateFragment.attachScrollListener((LinearLayoutManager) tLayoutManager);
                }
                translateFragment.mViewDataBinding.resultList.post(new SwitchRunnable3(translateFragment, (byte) 3));
              } else {
                translateFragment.showEmptyState();
              }
            }
          }
        }
        // The switch happens whenever the host is PdfImagePreviewActivity, whether or not the
        // other tab could be refreshed.
        activity.switchToTranslatePage();
      }
    }
  }

  public final void updateProgressDialog(int current, int total) {
    // Example: current 3 and total 10 give the progress string followed by " 3/10".
    String msg = getString(R.string.translate_ing_str) + " " + current + "/" + total;
    AppUtils2.showTranslateProgress(getActivity(), msg, current, total);
  }

  @Override
  public final void hideWaitDialog() {
    super.hideWaitDialog();

    // Besides the base dialog, the activity's translate progress strip is hidden if the activity
    // has one.
    Activity activity = getActivity();
    if (activity != null) {
      View progressStrip = activity.findViewById(R.id.translateProgressStrip);
      if (progressStrip != null) {
        progressStrip.setVisibility(View.GONE);
      }
    }
  }

  public final int getCurrentPageIndex(LinearLayoutManager layoutManager) {
    // Falls back to the first partly visible item when none fits fully, as with a page taller than
    // the list, and -1 becomes 0. The result is one-based and capped at pageCount: first visible 3
    // gives 4, and with pageCount 0 it gives 0.
    int index = layoutManager.findFirstCompletelyVisibleItemPosition();
    if (index < 0) {
      index = layoutManager.findFirstVisibleItemPosition();
    }
    index = Math.max(0, index) + 1;
    return Math.min(index, pageCount);
  }

  public final void updatePageIndicator(int current, int total) {
    String text = getString(R.string.preview_page_indicator, current, total);
    // Text is set only when it changes, so frequent scroll callbacks don't reassign an identical
    // string.
    if (!TextUtils.equals(mViewDataBinding.statusText.getText(), text)) {
      mViewDataBinding.statusText.setText(text);
    }
  }

  @Override
  public final void removeObserveForever() {

  }

}
