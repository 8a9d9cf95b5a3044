/*
 * Drives the file translation screen: the user picks a PDF, Word, image or text file, the stored
 * source and target languages are checked, and the content is routed by MIME type to a background
 * loader whose LiveData is observed to continue the job. While work runs, isProcessing and the
 * loading face of the select button are shown, and showErrorDialog or handleTranslationError bring
 * the screen back. History records from the Room manager are observed, refreshRecentList shows at
 * most ten sorted entries from historyItems, and adapter callbacks open, share or favourite
 * entries. Before a preview activity is launched, its text is placed in the shared FileBitmapUtils
 * instance, and results come back through the two launchers registered in onCreate.
 */
package com.pelvalix.translate.google.module.file;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppExecutors;
import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.AdUtils;
import com.pelvalix.translate.google.ad.appopen.ActivityLifecycleManager;
import com.pelvalix.translate.google.adapter.TranslationHistoryAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentFileV4Binding;
import com.pelvalix.translate.google.dialog.PdfModeDialog;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.file.pdf.PdfLoadTask;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.pelvalix.translate.google.module.file.utils.FileBitmapUtils;
import com.pelvalix.translate.google.module.file.utils.TranslatedFileGenerator;
import com.pelvalix.translate.google.module.pop.CommonDialog;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;
import com.pelvalix.translate.google.utils.FlagDrawableHelper;
import com.pelvalix.translate.google.utils.LocaleLanguageUtils;
import unnamed.RecyclerViewUtils;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import unnamed.FileContentLoader;
import unnamed.FileFragmentCallbacks;
import unnamed.FileFragmentClickListener;
import unnamed.FileFragmentObserver;
import unnamed.FileFragmentObserver2;
import unnamed.FileFragmentTask;
import unnamed.GlossarySearchTask;
import unnamed.FileHistoryBitmapTask;
import unnamed.Helpers;
import unnamed.SdkUtils;
import unnamed.SortByKindComparator;

/**
 * 文件翻译页面
 */
public class FileFragmentV4 extends BaseFragment<FragmentFileV4Binding> {
    /**
     * Created in onViewCreated; shows the recent entries and forwards play, click, share, more and
     * favourite events to the listener set there.
     */
    public TranslationHistoryAdapter historyAdapter;
    /**
     * filePickerLauncher delivers the picked file to FileFragmentCallbacks built with 2, and
     * activityLauncher2 delivers preview results to the one built with 3; both are registered in
     * onCreate.
     */
    public ActivityResultLauncher<Intent> filePickerLauncher, activityLauncher2;
    /**
     * Singleton obtained in onViewCreated and null before it, which is why the share and favourite
     * paths check it first.
     */
    public RoomTranslationHistoryManager historyManager;
    /**
     * SetIdCallback writes the saved row id onto this item as a string, so it must be non-null
     * when that callback fires.
     */
    public TranslationHistoryItem pendingItem;
    /**
     * Rebuilt from historyItems in onViewCreated; isFavorite consults it only for ids that no item
     * in historyItems carries.
     */
    public final HashSet<String> favoriteIds = new HashSet<>();
    /**
     * Per-item ratings parsed in onViewCreated from the stored "id:rating;id:rating" text.
     */
    public final HashMap<String, Integer> ratingMap = new HashMap<>();
    public final ArrayList<TranslationHistoryItem> listItems = new ArrayList<>();
    /**
     * Resolved by loadLanguageSettings from the stored names; when a lookup returns null the field
     * stays null and the matching label is left as it was.
     */
    public LanguageVO sourceLanguage;
    public LanguageVO translateLanguage;
    /**
     * Set by pickFileOfType to "pdf", "doc", "image" or "text" only for the length of one
     * launchFilePicker call; null means all supported types.
     */
    public String fileTypeFilter = null;
    /**
     * Volatile so a write on one thread is seen by reads on others; isProcessing follows the
     * loading face, and processingCancelled makes translateImage return early until
     * processSelectedUri resets it.
     */
    public volatile boolean isProcessing = false;
    public volatile boolean processingCancelled = false;
    /**
     * Last selected file; showErrorDialog offers Retry only while this is set and feeds it back
     * into processSelectedUri.
     */
    public Uri currentUri;
    /**
     * Bitmaps owned by this screen; recycleCachedBitmaps and releaseResources recycle each live
     * one and then empty the list.
     */
    public final ArrayList<Bitmap> bitmapCache = new ArrayList<>();
    /**
     * Full history read by refreshRecentList, isFavorite and the favourite rebuild; as a fragment
     * field it keeps its contents when the view is destroyed and recreated.
     */
    public final ArrayList<TranslationHistoryItem> historyItems = new ArrayList<>();
    /**
     * Reset to false by every FileAdListener outcome and by onDestroyView.
     */
    public boolean adLoading = false;
    /**
     * True when onViewCreated received a saved state bundle.
     */
    public boolean restoredFromState = false;

    /**
     * Stacks two images vertically into one RGB_565 bitmap: both are scaled to the wider width
     * with aspect kept, separated by a 4-pixel light grey bar. Example: top 1000x500 and bottom
     * 500x1000 give width 1000, height1 = 1000/1000*500 = 500, height2 = 1000/500*1000 = 2000,
     * total 500 + 2000 + 4 = 2504. Returns null when either file fails to decode, recycling the
     * other one, and on OutOfMemoryError or any exception; on success both source bitmaps are
     * recycled, so the caller holds only the merged result.
     */
    public static Bitmap mergeBitmaps(String path1, String path2) {
        try {
            Bitmap top = decodeSampledBitmap(path1);
            Bitmap bottom = decodeSampledBitmap(path2);
            if (top == null || bottom == null) {
                if (top != null) {
                    top.recycle();
                }
                if (bottom != null) {
                    bottom.recycle();
                }
                return null;
            }
            int width = Math.max(top.getWidth(), bottom.getWidth());
            int height1 = (int) (width / (float) top.getWidth() * top.getHeight());
            int height2 = (int) (width / (float) bottom.getWidth() * bottom.getHeight());
            int totalHeight = height1 + height2 + 4;
            // RGB_565 uses two bytes per pixel instead of the four of ARGB_8888, halving the
            // memory of a tall merged image at the cost of an alpha channel.
            Bitmap result = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(top, new Rect(0, 0, top.getWidth(), top.getHeight()), new Rect(0, 0, width, height1), null);
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawRect(0, height1, width, height1 + 4, paint);
            canvas.drawBitmap(bottom, new Rect(0, 0, bottom.getWidth(), bottom.getHeight()), new Rect(0, height1 + 4, width, totalHeight), null);
            top.recycle();
            bottom.recycle();
            return result;
        } catch (OutOfMemoryError e) {
            e.getMessage();
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Decodes a file with a power-of-two sample size chosen from bounds read first with
     * inJustDecodeBounds, so the pixels are decoded only once. The sample doubles while both
     * half-dimensions divided by it stay at or above 2560 high and 1440 wide. Example: height
     * 6000, width 4000 gives halves 3000 and 2000; sample 1 passes, sample 2 makes 1500 < 2560, so
     * decoding uses sample 2, about 3000x2000. Height 3000, width 1000 keeps sample 1 because 500
     * < 1440. Returns null when the bounds cannot be read.
     */
    @Nullable
    public static Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A failed bounds pass leaves outWidth or outHeight non-positive, so null is returned
        // without a second decode.
        if (options.outWidth > 0 && options.outHeight > 0) {
            int height = options.outHeight;
            int width = options.outWidth;
            int sampleSize = 1;
            if (height > 2560 || width > 1440) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                while ((halfHeight / sampleSize) >= 2560 && (halfWidth / sampleSize) >= 1440) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = Math.max(1, sampleSize);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        }
        return null;
    }

    /**
     * Restores the normal face of the select button and clears isProcessing; error paths and
     * preview launches both call it, so it may run more than once per job.
     */
    public final void showIdleState() {
        this.isProcessing = false;
        binding.selectFileBtnLoading.setVisibility(View.GONE);
        binding.selectFileBtnNormal.setVisibility(View.VISIBLE);
        binding.selectFileButton.setEnabled(true);
    }

    /**
     * Marks work as running and swaps in the loading face; the button stays enabled, and its
     * loading text joins the processing and cancel labels with " · ".
     */
    public final void showProcessingState() {
        this.isProcessing = true;
        binding.selectFileButton.setEnabled(true);
        binding.selectFileBtnNormal.setVisibility(View.GONE);
        binding.selectFileBtnLoading.setVisibility(View.VISIBLE);
        if (binding.selectFileBtnLoadingText != null) {
            binding.selectFileBtnLoadingText.setText(getString(R.string.file_processing) + " · " + getString(R.string.cancel));
        }
    }

    /**
     * Check before picking a file: true only when the stored target language name has an index in
     * the OCR control and the stored source name has an index in the translator. For each failure
     * a toast names the unsupported language, but only when the current OCR or translate type
     * (stored, default 2) resolves and the language object is found; false is returned either way.
     * The target check runs first, so a source problem is reported only once the target passes.
     */
    public final boolean checkLanguageSupport() {
        String translateLanguageName = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
        LanguageVO targetLang = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.findLanguage(translateLanguageName, true);
        if (MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).ocrControl.findLanguageIndex(translateLanguageName, false) == -1) {
            int ocrType = MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt("ocr_type", 2);
            if (MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).getOcrTypeWithFallback(ocrType) != null && targetLang != null) {
                showToast(requireContext().getString(com.mg.translation.R.string.ocr_no_support_tips_str) + " " + requireContext().getString(targetLang.type) + ","
                        + requireContext().getString(com.mg.translation.R.string.ocr_change_type_tips_str));
            }
            return false;
        }
        String srcLanguageName = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("file_source_country_language", null);
        LanguageVO srcLanguageVO = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).ocrControl.findLanguage(srcLanguageName);
        int index = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).getLanguageIndex(srcLanguageName);
        if (index != -1) {
            return true;
        }
        int translateType = MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt("translate_type", 2);
        if (MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).getTranslateType(translateType) != null && srcLanguageVO != null) {
            showToast(requireContext().getString(com.mg.translation.R.string.translate_no_support_tips_str) + " " + requireContext().getString(srcLanguageVO.type) + ","
                    + requireContext().getString(com.mg.translation.R.string.translate_change_type_tips_str));
        }
        return false;
    }

    /**
     * Teardown for onDestroyView and onDetach: clears isProcessing, restores the button alpha when
     * a binding still exists, recycles each cached bitmap not yet recycled, empties the list and
     * clears FileBitmapUtils. A second run finds the list empty, so nothing is recycled twice;
     * exceptions are caught so teardown continues.
     */
    public final void releaseResources() {
        try {
            this.isProcessing = false;
            if (this.binding != null && binding.selectFileButton != null) {
                binding.selectFileButton.setAlpha(1.0f);
            }
            if (bitmapCache != null) {
                for (Bitmap bitmap : bitmapCache) {
                    if (bitmap == null || bitmap.isRecycled()) {
                        continue;
                    }
                    bitmap.recycle();
                }
                bitmapCache.clear();
            }
            FileBitmapUtils.getInstance().clear();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Copies text as a plain-text clip labelled "translation" and shows the given message; null or
     * empty text only shows the nothing-to-copy toast and leaves the clipboard as it was.
     */
    public final void copyToClipboard(String text, String toastMessage) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(requireContext(), R.string.nothing_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("translation", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(requireContext(), toastMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows at most ten history entries: historyItems is copied, the copy sorted with
     * SortByKindComparator(18), and the first min(size, 10) taken, e.g. 25 items show 10 and 3
     * show 3. Sorting a copy leaves historyItems in its own order, and the slice is copied again
     * because subList is only a view of the sorted list. A null or empty history switches to the
     * empty view instead.
     */
    public final void refreshRecentList() {
        if (historyItems != null && !historyItems.isEmpty()) {
            ArrayList sortedHistory = new ArrayList<>(historyItems);
            Collections.sort(sortedHistory, new SortByKindComparator(18));
            List subList = sortedHistory.subList(0, Math.min(sortedHistory.size(), 10));
            ArrayList recentItems = new ArrayList<>(subList);
            historyAdapter.submitList(recentItems);
            // Posted, so the task runs on a later pass of the main loop, after this method has
            // switched the list visible.
            binding.historyRecyclerView.post(new FileFragmentTask(this, 2));
            binding.emptyHistoryView.setVisibility(View.GONE);
            binding.historyRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyHistoryView.setVisibility(View.VISIBLE);
            binding.historyRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one suggestion after a blank line, chosen by the first keyword found in this order:
     * memory, permission, network, OCR or recognition, translate, each in English or Chinese.
     * contains is case-sensitive, so "Network" matches nothing. Example: "network OCR failed" gets
     * only the network suggestion. A message with none of them comes back unchanged, and null
     * becomes an empty string.
     */
    public final String buildErrorMessage(@Nullable String errorMessage) {
        if (errorMessage == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(errorMessage);
        if (!errorMessage.contains("memory") && !errorMessage.contains("内存")) {
            if (!errorMessage.contains("permission") && !errorMessage.contains("权限")) {
                if (!errorMessage.contains("network") && !errorMessage.contains("网络")) {
                    if (errorMessage.contains("OCR") || errorMessage.contains("识别")) {
                        builder.append("\n\n");
                        builder.append(getString(R.string.error_suggestion_ocr));
                    } else if (errorMessage.contains("translate") || errorMessage.contains("翻译")) {
                        builder.append("\n\n");
                        builder.append(getString(R.string.error_suggestion_translate));
                    }
                } else {
                    builder.append("\n\n");
                    builder.append(getString(R.string.error_suggestion_network));
                }
            } else {
                builder.append("\n\n");
                builder.append(getString(R.string.error_suggestion_permission));
            }
        } else {
            builder.append("\n\n");
            builder.append(getString(R.string.error_suggestion_memory));
        }
        return builder.toString();
    }

    /**
     * Word files: the content loads on the disk executor into a fresh MediatorLiveData, and the
     * FileFragmentObserver continues the job on the main thread. Observing with the view lifecycle
     * owner stops delivery once the view is destroyed, so a late result does not reach a dead
     * binding.
     */
    public final void translateDocument(Uri uri) {
        Context appContext = requireContext();
        MediatorLiveData liveData = new MediatorLiveData<>();
        BaseApplication.instance.getAppExecutors().diskExecutor.execute(new FileContentLoader(appContext, uri, liveData, 2));
        liveData.observe(getViewLifecycleOwner(), new FileFragmentObserver(this, uri, 3));
    }

    /**
     * Image files: returns at once if processing was cancelled, otherwise hands the application
     * context's ContentResolver and the uri to a GlossarySearchTask on the disk executor.
     */
    public final void translateImage(@NonNull Uri uri) {
        if (processingCancelled) {
            return;
        }
        ContentResolver resolver = requireContext().getApplicationContext().getContentResolver();
        BaseApplication.instance.getAppExecutors().diskExecutor.execute(new GlossarySearchTask(this, 16, resolver, uri));
    }

    /**
     * Hides the loading face and picks a dialog by code: 69004 shows the no-OCR-data text; 206
     * shows the message itself and its confirm opens the system date settings; any other code
     * shows the generic error, ":", the message, a tab and the code, e.g. "…:timeout\t500". It
     * leaves isProcessing as it is; the shown callers call showIdleState as well.
     */
    public final void handleTranslationError(int code, String message) {
        hideLoadingIndicator();
        if (code == 69004) {
            showConfirmDialog(requireContext().getString(com.mg.translation.R.string.translation_orc_no_data), null, null, null);
            return;
        }
        if (code != 206) {
            showConfirmDialog(requireContext().getString(com.mg.translation.R.string.translation_result_error) + ":" + message + "\t" + code, null, null, null);
        } else {
            showConfirmDialog(message, null, null, new CommonDialog.CommonClickListen() {
                @Override
                public void onConfirm() {
                    try {
                        // Starting the settings screen can throw, for example when no activity
                        // handles the action; the exception is dropped.
                        Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Chooses the PDF path from the stored PDF_MODE_KEY: 0, also the default when unset, loads
     * through FileContentLoader with observer variant 1; any other value loads through PdfLoadTask
     * with observer variant 2. Both load on the disk executor and observe with the view lifecycle
     * owner.
     */
    public final void translatePdf(Uri uri) {
        if (MmkvUtils.getInstance(requireContext()).getInt("PDF_MODE_KEY", 0) == 0) {
            Context appContext = requireContext();
            MediatorLiveData liveData = new MediatorLiveData<>();
            BaseApplication.instance.getAppExecutors().diskExecutor.execute(new FileContentLoader(appContext, uri, liveData, 0));
            liveData.observe(getViewLifecycleOwner(), new FileFragmentObserver(this, uri, 1));
        } else {
            Context appContext = requireContext();
            MediatorLiveData liveData = new MediatorLiveData<>();
            BaseApplication.instance.getAppExecutors().diskExecutor.execute(new PdfLoadTask(uri, appContext, liveData));
            liveData.observe(getViewLifecycleOwner(), new FileFragmentObserver(this, uri, 2));
        }
    }

    /**
     * Entry point for a chosen file and for retries: stores the uri, frees earlier bitmaps, clears
     * the cancel flag, resolves the type into the shared FileBitmapUtils and dispatches on its
     * MIME type. Matching is exact except for images, so image/png and image/jpeg both reach
     * translateImage while text/html reaches the unsupported dialog. SecurityException,
     * OutOfMemoryError and other exceptions each get their own error dialog, which brings the
     * screen back to idle.
     */
    public final void processSelectedUri(Uri uri) {
        try {
            // Stored before anything can fail, so the error dialog can offer a retry of this uri.
            this.currentUri = uri;
            recycleCachedBitmaps();
            this.processingCancelled = false;
            if (!FileBitmapUtils.getInstance().resolveFileType(requireContext(), this.currentUri)) {
                showErrorDialog(getString(com.mg.translation.R.string.file_cannot_recognize_type), getString(com.mg.translation.R.string.file_select_supported_format));
                return;
            }
            String mimeType = FileBitmapUtils.getInstance().mimeType;
            if (TextUtils.isEmpty(mimeType)) {
                showErrorDialog(getString(com.mg.translation.R.string.file_cannot_recognize_type), getString(com.mg.translation.R.string.file_select_supported_format));
                return;
            }
            // The loading face goes up only after the type is resolved, so a file whose type
            // cannot be recognized does not show it.
            showProcessingState();
            if (mimeType.equals("application/pdf")) {
                translatePdf(uri);
            } else if (mimeType.equals("application/msword") || mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                translateDocument(uri);
            } else if (mimeType.startsWith("image/")) {
                translateImage(uri);
            } else if (mimeType.equals("text/plain")) {
                translateTextFile(uri);
            } else {
                showErrorDialog(getString(com.mg.translation.R.string.file_unsupported_type), getString(com.mg.translation.R.string.file_unsupported_details, mimeType));
            }
        } catch (SecurityException e) {
            showErrorDialog(getString(com.mg.translation.R.string.file_permission_error), getString(com.mg.translation.R.string.file_permission_details));
        } catch (OutOfMemoryError e) {
            showErrorDialog(getString(com.mg.translation.R.string.file_memory_error), getString(com.mg.translation.R.string.file_memory_details));
        } catch (Exception e) {
            e.getMessage();
            showErrorDialog(getString(com.mg.translation.R.string.file_processing_error), getString(com.mg.translation.R.string.file_unknown_error, e.getMessage()));
        }
    }

    /**
     * Plain text: the same loader-and-observer pattern as translateDocument, with loader variant 1
     * and observer variant 0.
     */
    public final void translateTextFile(Uri uri) {
        Context appContext = requireContext();
        MediatorLiveData liveData = new MediatorLiveData<>();
        BaseApplication.instance.getAppExecutors().diskExecutor.execute(new FileContentLoader(appContext, uri, liveData, 1));
        liveData.observe(getViewLifecycleOwner(), new FileFragmentObserver(this, uri, 0));
    }

    /**
     * Callable from worker callbacks: it checks that the fragment is attached and has a binding,
     * then runs the hide task on the UI thread; with a missing or finishing activity nothing is
     * posted.
     */
    public final void hideLoadingIndicator() {
        if (!isAdded() || this.binding == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new FileFragmentTask(this, 0));
        }
    }

    /**
     * Resolves and shows both languages from stored names. A target stored as "Auto" or empty is
     * replaced by the device locale's language name and saved first. If the translate control
     * returns a language whose name differs from the stored one, that name is written back so
     * later reads agree. The source label gets the auto-Latin wording when TranslateUtils marks
     * the language as auto-Latin; each flag comes from the language name.
     */
    public final void loadLanguageSettings() {
        String srcLanguageName = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        String defaultLanguageName = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
        if ("Auto".equals(defaultLanguageName) || TextUtils.isEmpty(defaultLanguageName)) {
            defaultLanguageName = LocaleLanguageUtils.getLanguageName(requireContext());
            MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("file_translate_country_language", defaultLanguageName);
        }
        sourceLanguage = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).ocrControl.findLanguage(srcLanguageName);
        translateLanguage = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.findLanguage(defaultLanguageName, true);
        if (translateLanguage != null && !translateLanguage.name.equals(defaultLanguageName)) {
            MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("file_translate_country_language", translateLanguage.name);
        }
        if (sourceLanguage != null) {
            String languageName = requireContext().getString(sourceLanguage.type);
            if(TranslateUtils.isAutoLatin(sourceLanguage)){
                languageName=Helpers.appendResString(requireContext(),com.mg.translation.R.string.auto_latin_str,SdkUtils.buildTextPair(languageName, " ("),")");
            }
            binding.sourceLanguageText.setText(languageName);
            int sourceFlagRes = FlagDrawableHelper.getFlagResource(sourceLanguage.name);
            binding.sourceLanguageFlag.setImageResource(sourceFlagRes);
        }
        if (translateLanguage != null) {
            String languageName = requireContext().getString(translateLanguage.type);
            binding.targetLanguageText.setText(languageName);
            int targetFlagRes = FlagDrawableHelper.getFlagResource(translateLanguage.name);
            binding.targetLanguageFlag.setImageResource(targetFlagRes);
        }
    }

    /**
     * Answers from historyItems first, using the matching item's own flag, and falls back to
     * favoriteIds only when no item has that id; a null id gives false.
     */
    public final boolean isFavorite(String id) {
        if (id == null) {
            return false;
        }
        for (TranslationHistoryItem item : historyItems) {
            if (item != null && id.equals(item.getId())) {
                return item.isFavorite();
            }
        }
        return favoriteIds.contains(id);
    }

    public final void launchFilePicker() {
        try {
            String filterName = fileTypeFilter == null ? "any" : fileTypeFilter;
            EventStatisticsUtil.logEvent2(requireContext(), "file_select_" + filterName);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (fileTypeFilter == null) {
                intent.setType("*/*");
                String[] mimeTypes = {"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "image/*", "text/plain"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            } else {
                switch (fileTypeFilter) {
                    case "pdf":
                        intent.setType("application/pdf");
                        break;
                    case "doc":
                        intent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                        String[] docMimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, docMimeTypes);
                        break;
                    case "image":
                        intent.setType("image/*");
                        break;
                    case "text":
                        intent.setType("text/*");
                        break;
                    default:
                        intent.setType("*/*");
                        break;
                }
            }
            // 打开文件选择器前禁用生命周期管理器
            ActivityLifecycleManager lifecycleManager = AdManagerUtils.getInstance().lifecycleManager;
            // When no lifecycle manager exists yet, the picker opens without changing any ad flag.
            if (lifecycleManager != null) {
                lifecycleManager.adEnabled = false;
            }
            filePickerLauncher.launch(Intent.createChooser(intent, getString(R.string.select_files)));
        } catch (Exception e) {
            e.getMessage();
            Toast.makeText(requireContext(), R.string.file_picker_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resets the screen before anything else, even when detached: loading face hidden, idle state
     * shown, FileBitmapUtils cleared. The message passes through buildErrorMessage. With
     * currentUri set the buttons read Retry and Cancel, and Retry runs processSelectedUri on that
     * uri again; otherwise only an OK button remains, with the cancel button and spacer hidden and
     * the bottom background applied. If building the dialog throws, "title: message" is shown as a
     * toast instead.
     */
    public final void showErrorDialog(String title, String message) {
        hideLoadingIndicator();
        showIdleState();
        FileBitmapUtils.getInstance().clear();
        if (!isAdded()) {
            return;
        }
        try {
            CommonDialog dialog = new CommonDialog(requireContext(), com.mg.translation.R.style.dialogActivityStyle);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            dialog.setTitle(title);
            String enhancedMessage = buildErrorMessage(message);
            TextView messageTextView = dialog.messageTextView;
            if (messageTextView != null) {
                messageTextView.setText(enhancedMessage);
            }
            if (currentUri != null) {
                String retryText = getString(R.string.retry);
                String cancelText = getString(R.string.cancel);
                TextView confirmTextView = dialog.confirmTextView;
                if (confirmTextView != null) {
                    confirmTextView.setText(retryText);
                }
                TextView cancelTextView = dialog.cancelTextView;
                if (cancelTextView != null) {
                    cancelTextView.setText(cancelText);
                }
                dialog.commonClickListen = new CommonDialog.CommonClickListen() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        Uri uri = currentUri;
                        if (uri != null) {
                            processSelectedUri(uri);
                        }
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                };
            } else {
                View cancelView = dialog.cancelTextView;
                if (cancelView != null) {
                    cancelView.setVisibility(View.GONE);
                }
                View space = dialog.spaceView;
                if (space != null) {
                    space.setVisibility(View.GONE);
                }
                if (dialog.confirmTextView != null) {
                    dialog.confirmTextView.setBackgroundResource(com.mg.translation.R.drawable.bottom_bottom_bg);
                }
                String closeText = getString(R.string.ok);
                TextView confirmTextView = dialog.confirmTextView;
                if (confirmTextView != null) {
                    confirmTextView.setText(closeText);
                }
                dialog.commonClickListen = new CommonDialog.CommonClickListen() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                };
            }
        } catch (Exception e) {
            e.getMessage();
            showToast(title + ": " + message);
        }
    }

    /**
     * Frees bitmaps from an earlier job before a new file is processed: each non-recycled cached
     * bitmap is recycled, the list emptied and FileBitmapUtils cleared; unlike releaseResources it
     * leaves isProcessing and the button alpha alone.
     */
    public final void recycleCachedBitmaps() {
        try {
            if (bitmapCache != null) {
                for (Bitmap bitmap : bitmapCache) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                bitmapCache.clear();
            }
            FileBitmapUtils.getInstance().clear();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The filter is set only for the synchronous launchFilePicker call and cleared afterwards, so
     * a later generic pick offers all types again; when checkLanguageSupport fails the picker
     * stays closed and the filter is cleared at once.
     */
    public final void pickFileOfType(String fileType) {
        fileTypeFilter = fileType;
        if (!checkLanguageSupport()) {
            fileTypeFilter = null;
            return;
        }
        launchFilePicker();
        fileTypeFilter = null;
    }

    public final void shareFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            showToast(getString(R.string.file_not_found));
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            showToast(getString(R.string.file_not_found));
            return;
        }
        try {
            Uri fileUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
            String mimeType;
            switch (extension) {
                case "pdf":
                    mimeType = "application/pdf";
                    break;
                case "doc":
                    mimeType = "application/msword";
                    break;
                case "docx":
                    mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                    break;
                case "txt":
                    mimeType = "text/plain";
                    break;
                case "jpg":
                case "jpeg":
                    mimeType = "image/jpeg";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                default:
                    mimeType = "*/*";
                    break;
            }
            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
        } catch (Exception e) {
            e.getMessage();
            showToast(getString(R.string.share_failed));
        }
    }

    /**
     * Joins the labelled original text and the labelled translated text, each only when non-empty,
     * and hands the result to Utils.shareText; when both are empty it only shows the no-content
     * toast.
     */
    public final void shareTextContent(TranslationHistoryItem item) {
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(item.getOriginalText())) {
            content.append(getString(R.string.original_text)).append(":\n").append(item.getOriginalText()).append("\n\n");
        }
        if (!TextUtils.isEmpty(item.getTranslatedText())) {
            content.append(getString(R.string.translated_text)).append(":\n").append(item.getTranslatedText());
        }
        if (content.length() == 0) {
            showToast(getString(R.string.no_content_to_share));
        } else {
            Utils.shareText(requireContext(), content.toString());
        }
    }

    /**
     * Picks a share path by file type; a null type becomes "" because a switch on a null String
     * throws NullPointerException. Document types share the stored result file when it exists;
     * otherwise, if translated text is present, a non-cancellable progress dialog stays up while
     * TranslatedFileGenerator writes a file, whose path is saved on the item and in the database
     * so the next share reuses it. IMAGE offers three choices handled by ImageShareChoiceListener;
     * any other type shares the text content.
     */
    public final void shareHistoryItem(TranslationHistoryItem item) {
        String fileType = item.getFileType() != null ? item.getFileType() : "";
        switch (fileType) {
            case "PDF":
            case "WORD":
            case "TXT":
            case "TEXT":
            case "DOC":
                String resultFilePath = item.getResultFilePath();
                if (!TextUtils.isEmpty(resultFilePath) && new File(resultFilePath).exists()) {
                    shareFile(resultFilePath);
                } else {
                    if (!TextUtils.isEmpty(item.getTranslatedText())) {
                        ProgressDialog progressDialog = new ProgressDialog(requireContext());
                        progressDialog.setMessage(getString(R.string.generating_file));
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        TranslatedFileGenerator.generate(requireContext(), item, new TranslatedFileGenerator.GenerateCallback() {
                            @Override
                            public void onFailure() {
                                progressDialog.dismiss();
                                showToast(getString(R.string.generate_file_failed));
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 保存文件路径到数据库
                                item.setResultFilePath(file.getAbsolutePath());
                                if (historyManager != null) {
                                    historyManager.update(item);
                                }
                                progressDialog.dismiss();
                                shareFile(file.getAbsolutePath());
                            }
                        });
                    } else {
                        showToast(getString(R.string.no_content_to_share));
                    }
                }
                break;
            case "IMAGE":
                String[] shareOptions = new String[3];
                shareOptions[0] = getString(R.string.share_translated_image);
                shareOptions[1] = getString(R.string.share_comparison_image);
                shareOptions[2] = getString(R.string.share_text_content);
                new AlertDialog.Builder(requireContext()).setTitle(R.string.share_options).setItems(shareOptions, new ImageShareChoiceListener(this, item, 0)).show();
                break;
            default:
                shareTextContent(item);
                break;
        }
    }

    public final void setProgressVisible(boolean visible) {
        View loadingOverlay = binding.progressLayout;
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Resets the loading and idle state, then opens the preview through activityLauncher2, so its
     * result returns to the callback registered in onCreate. For users who are not premium, and
     * only when ads are allowed, it logs "file_load_ad" and asks AdUtils to show an ad if one is
     * due.
     */
    public final void launchActivity(Class fileActivity) {
        hideLoadingIndicator();
        showIdleState();
        activityLauncher2.launch(new Intent(requireContext(), fileActivity));
        if (!Utils.isPremium(requireContext()) && Utils.isAdAllowed(requireContext())) {
            EventStatisticsUtil.logEvent2(requireContext(), "file_load_ad");
            AdUtils.showAdIfDue(requireContext());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_file_v4;
    }

    /**
     * Both launchers are registered here because registerForActivityResult must be called before
     * the fragment moves past CREATED; a later call throws IllegalStateException.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileFragmentCallbacks(this, 2));
        activityLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileFragmentCallbacks(this, 3));
    }

    public PdfModeDialog pdfModeDialog;

    /**
     * Frees bitmaps and drops the adapter's native ad; the adapter field itself is kept until the
     * next onViewCreated replaces it.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.releaseResources();
        if (historyAdapter != null) {
            this.historyAdapter.clearNativeAd();
        }
        adLoading = false;  // 重置广告加载标志
    }

    /**
     * After onDestroyView this second releaseResources finds the cache empty, so it only resets
     * isProcessing and clears FileBitmapUtils again.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        this.releaseResources();
    }

    /**
     * Sets up the view in order: language labels, history manager, favourite ids rebuilt from
     * historyItems, ratings, the history list and its observer, click handlers, and finally any
     * uri that launched the activity. Because historyItems is a fragment field, a recreated view
     * rebuilds the favourite set from the history held from before.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.restoredFromState = savedInstanceState != null;
        this.loadLanguageSettings();
        this.historyManager = RoomTranslationHistoryManager.getInstance(requireContext());
        if (historyItems != null) {
            favoriteIds.clear();
            for (TranslationHistoryItem item : historyItems) {
                if (item != null && item.isFavorite()) {
                    favoriteIds.add(item.getId());
                }
            }
        }
        try {
            // Ratings are stored as "id:rating" pairs joined by ";", e.g. "12:4;15:5" gives {12=4,
            // 15=5}; a pair without exactly one colon, or with a non-numeric rating such as "8:x",
            // is skipped, and an empty stored text leaves the map as it was.
            String data = MmkvUtils.getInstance(requireContext()).getString("translation_rating_data", "");
            if (!TextUtils.isEmpty(data)) {
                this.ratingMap.clear();
                String[] pairs = data.split(";");
                for (String pair : pairs) {
                    String[] parts = pair.split(":");
                    if (parts.length == 2) {
                        try {
                            String id = parts[0];
                            int rating = Integer.parseInt(parts[1]);
                            ratingMap.put(id, rating);
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        this.historyAdapter = new TranslationHistoryAdapter(requireContext());
        historyAdapter.favoriteChecker = new FileFragmentCallbacks(this, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.historyRecyclerView.setLayoutManager(layoutManager);
        binding.historyRecyclerView.setAdapter(historyAdapter);
        RecyclerView recyclerView = binding.historyRecyclerView;
        // The pool is shared through RecyclerViewUtils and keeps up to 20 views of view type 4;
        // the nested-scrolling and fixed-size values set inside the block are overridden just
        // after it, so the list ends with nested scrolling off and a size that may change.
        RecyclerView.RecycledViewPool sharedPool = RecyclerViewUtils.sharedPool;
        if (recyclerView != null) {
            recyclerView.setRecycledViewPool(sharedPool);
            recyclerView.setItemViewCacheSize(5);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
        }
        sharedPool.setMaxRecycledViews(4, 20);
        binding.historyRecyclerView.setNestedScrollingEnabled(false);
        binding.historyRecyclerView.setHasFixedSize(false);
        // Observed with the view lifecycle owner, so the observer stops with the view and is added
        // again on the next onViewCreated.
        historyManager.getRecordItemsLiveData().observe(getViewLifecycleOwner(), new FileListObserver(this));
        historyAdapter.setOnItemClickListener(new TranslationHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemPlay(TranslationHistoryItem item) {
                String id = item.getId();
                if (id != null && historyManager != null) {
                    // The favourite state is read before the toggle and passed with the id to the
                    // result callback.
                    final boolean currentFavorite = isFavorite(id);
                    historyManager.toggleFavorite(id, new FileFragmentV4$13(FileFragmentV4.this, currentFavorite, id));
                }
            }

            @Override
            public void onItemClick(TranslationHistoryItem item) {
                String fileType = item.getFileType() != null ? item.getFileType() : "";
                String filePath = item.getFilePath();
                if (filePath == null || filePath.isEmpty()) {
                    Toast.makeText(requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Set before dispatch, so it is already true even when the type turns out to be
                // unsupported.
                FileBitmapUtils.getInstance().fromHistory = true;
                switch (fileType) {
                    case "IMAGE":
                        setProgressVisible(true);
                        AppExecutors.getInstance().diskExecutor.execute(new FileHistoryBitmapTask(FileFragmentV4.this, item, 1));
                        break;
                    case "PDF":
                        // pdfType 0 entries open in the text preview from their stored texts;
                        // other PDF entries, like images, are rebuilt by a bitmap task on the disk
                        // executor with the progress overlay shown.
                        if (item.getPdfType() == 0) {
                            FileBitmapUtils.getInstance().originalText = item.getOriginalText();
                            FileBitmapUtils.getInstance().translatedText = item.getTranslatedText();
                            launchActivity(PdfTextPreviewActivity.class);
                        } else {
                            setProgressVisible(true);
                            AppExecutors.getInstance().diskExecutor.execute(new FileHistoryBitmapTask(FileFragmentV4.this, item, 0));
                        }
                        break;
                    case "DOC":
                    case "WORD":
                    case "DOCX":
                        // Word entries need translated text, which a background task receives
                        // after the file name is placed in FileBitmapUtils.
                        String content = item.getTranslatedText();
                        if (TextUtils.isEmpty(content)) {
                            Toast.makeText(requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                        } else {
                            FileBitmapUtils.getInstance().fileName = item.getFileName();
                            setProgressVisible(true);
                            AppExecutors.getInstance().diskExecutor.execute(new FileFragmentTask(FileFragmentV4.this, content, 10));
                        }
                        break;
                    // Only "TXT" opens here, and only when either text is non-empty; an entry
                    // typed "TEXT", which shareHistoryItem accepts, reaches the unsupported toast.
                    case "TXT":
                        String originalText = item.getOriginalText();
                        String translatedText = item.getTranslatedText();
                        if (TextUtils.isEmpty(originalText) && TextUtils.isEmpty(translatedText)) {
                            Toast.makeText(requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                        } else {
                            FileBitmapUtils.getInstance().fileName = item.getFileName();
                            FileBitmapUtils.getInstance().originalText = originalText;
                            FileBitmapUtils.getInstance().translatedText = translatedText;
                            launchActivity(TextPreviewActivity.class);
                        }
                        break;
                    default:
                        Toast.makeText(requireContext(), R.string.file_type_unsupported, Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onItemShare(TranslationHistoryItem item) {
                shareHistoryItem(item);
            }

            @Override
            public void onItemMore(TranslationHistoryItem historyItem, View anchorView) {
                // The favourite title reflects isFavorite at the moment the menu opens; the chosen
                // action goes to HistoryMenuClickListener.
                PopupMenu popupMenu = new PopupMenu(requireContext(), anchorView);
                popupMenu.getMenuInflater().inflate(R.menu.menu_history_item, popupMenu.getMenu());
                MenuItem favoriteItem = popupMenu.getMenu().findItem(R.id.action_favorite);
                if (favoriteItem != null) {
                    favoriteItem.setTitle(isFavorite(historyItem.getId()) ? R.string.remove_from_favorites : R.string.add_to_favorites);
                }
                popupMenu.setOnMenuItemClickListener(new HistoryMenuClickListener(FileFragmentV4.this, historyItem));
                popupMenu.show();
            }

            @Override
            public void onItemFavoriteClick(TranslationHistoryItem item) {
                historyManager.loadById(item.getId(), new RoomTranslationHistoryManager.HistoryCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isFavorite) {
                    }

                    @Override
                    public void onInvalid() {
                    }
                });
            }
        });
        // Each handler is a FileFragmentClickListener distinguished by its number; the page header
        // and the progress cancel button share the one instance built with 9.
        if (binding.cloudTranslateBtn != null) {
            binding.cloudTranslateBtn.setOnClickListener(new FileFragmentClickListener(this, 10));
        }
        if (binding.languageCard != null) {
            binding.languageCard.setOnClickListener(new FileFragmentClickListener(this, 0));
        }
        binding.headerSettingsBtn.setOnClickListener(new FileFragmentClickListener(this, 1));
        binding.sourceLanguageBtn.setOnClickListener(new FileFragmentClickListener(this, 2));
        binding.targetLanguageBtn.setOnClickListener(new FileFragmentClickListener(this, 3));
        binding.swapLanguageBtn.setOnClickListener(new FileFragmentClickListener(this, 4));
        binding.fileTypePdf.setOnClickListener(new FileFragmentClickListener(this, 5));
        binding.fileTypeDoc.setOnClickListener(new FileFragmentClickListener(this, 6));
        binding.fileTypeImage.setOnClickListener(new FileFragmentClickListener(this, 7));
        binding.fileTypeText.setOnClickListener(new FileFragmentClickListener(this, 8));
        binding.selectFileButton.setOnClickListener(new FileFragmentClickListener(this, 11));
        if (binding.viewAllHistoryButton != null) {
            binding.viewAllHistoryButton.setOnClickListener(new FileFragmentClickListener(this, 12));
        }
        if (this.binding != null) {
            FileFragmentClickListener clickListener = new FileFragmentClickListener(this, 9);
            if (binding.pageHeader != null) {
                binding.pageHeader.setOnClickListener(clickListener);
            }
            if (binding.progressCancelBtn != null) {
                binding.progressCancelBtn.setOnClickListener(clickListener);
            }
        }
        Activity activity = getActivity();
        if (activity != null) {
            Intent activityIntent = activity.getIntent();
            if (activityIntent != null) {
                Uri uri = activityIntent.getData();
                if (uri != null) {
                    // The uri is removed from the intent before posting, so a later onViewCreated
                    // on the same activity does not process the file again; posting to the root
                    // defers the work until this setup has finished.
                    activityIntent.setData(null);
                    binding.getRoot().post(new FileFragmentTask(this, uri, 9));
                }
            }
        }
    }

    /**
     * Subscribes the two observers to the OCR and translate value-change events with the fragment
     * as lifecycle owner, so delivery also stops when the fragment is destroyed.
     */
    @Override
    public final void initView() {
        LiveEventBus.get("FILE_OCR_VALUE_CHANGE", String.class).observe(this, ocrValueObserver);
        LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateValueObserver);
    }

    /**
     * Detaches the same two observer instances that initView registered; removeObserver matches by
     * instance, which is why they are kept in fields.
     */
    @Override
    public final void setupWindow() {
        LiveEventBus.get("FILE_OCR_VALUE_CHANGE", String.class).removeObserver(ocrValueObserver);
        LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateValueObserver);
    }

    // 定义 Observer 来响应 LiveEventBus 事件
    public final FileFragmentObserver2 ocrValueObserver = new FileFragmentObserver2(this, 0);
    /**
     * Field initializers run when the fragment is constructed, so both observers exist before
     * initView registers them.
     */
    public final FileFragmentObserver2 translateValueObserver = new FileFragmentObserver2(this, 1);

}
