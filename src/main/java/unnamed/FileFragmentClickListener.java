/*
 * Handles clicks on the file-translation screen: one listener class serves every button, and the
 * type chosen at construction picks the action. Most actions call back into FileFragmentV4 to open
 * activities or dialogs, choose a file kind to pick, cancel processing, or swap the source and
 * target languages. The swap reads both language ids from MmkvUtils and checks that each can take
 * the other's role. It then writes them back crossed over, reloads the fragment's settings and
 * posts FILE_TRANSLATE_VALUE_CHANGE on LiveEventBus.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.AppCompatDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.dialog.PdfModeDialog;
import com.pelvalix.translate.google.module.comic.ComicTranslateActivity;
import com.pelvalix.translate.google.module.file.FileFragmentV4;
import com.pelvalix.translate.google.module.file.cloud.CloudTranslateActivity;
import com.pelvalix.translate.google.module.history.TranslationHistoryActivity;

public final class FileFragmentClickListener implements View.OnClickListener {

    public final FileFragmentV4 fragment;
    /**
     * Action selector: values 0 to 11 have their own branch, and any other value opens the history
     * screen.
     */
    public final int type;

    public FileFragmentClickListener(FileFragmentV4 fileFragment, int type) {
        this.type = type;
        this.fragment = fileFragment;
    }

    @Override
    public final void onClick(View view) {
        FileFragmentV4 fileFragment = this.fragment;
        switch (this.type) {
            case 0:
                Context requireContext = fileFragment.requireContext();
                Intent intent = new Intent(requireContext, ComicTranslateActivity.class);
                // A non-Activity context can only start an activity in a new task, so the flag is
                // added in that case.
                if (!(requireContext instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                requireContext.startActivity(intent);
                return;
            case 1:
                // Any dialog already held is dismissed first, so repeated clicks leave only one
                // PdfModeDialog referenced by the fragment.
                AppCompatDialog pdfModeDialog = fileFragment.pdfModeDialog;
                if (pdfModeDialog != null) {
                    pdfModeDialog.dismiss();
                    fileFragment.pdfModeDialog = null;
                }
                fileFragment.pdfModeDialog = new PdfModeDialog(fileFragment.requireActivity(), R.style.dialogActivityStyle);
                fileFragment.pdfModeDialog.setCanceledOnTouchOutside(true);
                fileFragment.pdfModeDialog.show();
                return;
            case 2:
                // Types 2 and 3 open the same language dialog, id 5, and differ only in the
                // boolean flag.
                fileFragment.showLanguageDialog(5, true);
                return;
            case 3:
                fileFragment.showLanguageDialog(5, false);
                return;
            case 4:
                // Both language objects must be loaded before a swap is tried.
                if (fileFragment.sourceLanguage == null || fileFragment.translateLanguage == null) {
                    return;
                }
                String languageId = MmkvUtils.getInstance(fileFragment.requireContext().getApplicationContext()).getString("file_translate_country_language", null);
                String sourceLanguageId = MmkvUtils.getInstance(fileFragment.requireContext().getApplicationContext()).getString("file_source_country_language", null);
                // A stored source of "Auto", null or empty ends the swap before any animation
                // runs.
                if ("Auto".equals(sourceLanguageId) || TextUtils.isEmpty(sourceLanguageId)) {
                    return;
                }
                // The swap button rotates 180 degrees over 300 ms before the support checks, so it
                // turns even when a check below refuses the swap.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(fileFragment.binding.swapLanguageBtn, "rotation", 0.0f, 180.0f);
                ofFloat.setDuration(300L);
                ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                ofFloat.start();
                // The current target becomes the new source, so the OCR side must find it; -1
                // refuses the swap with a toast naming the target language.
                if (MangoAnalyzerTranslator.getInstance(fileFragment.requireContext().getApplicationContext()).ocrControl.findLanguageIndex(languageId, false) == -1) {
                    fileFragment.showToast(fileFragment.requireContext().getString(R.string.ocr_no_support_tips_str) + " " + fileFragment.requireContext().getString(fileFragment.translateLanguage.type));
                    return;
                }
                // The current source becomes the new target, so the translator must find it; -1
                // refuses the swap with a toast naming the source language.
                if (MangoAnalyzerTranslator.getInstance(fileFragment.requireContext().getApplicationContext()).getLanguageIndex(sourceLanguageId) == -1) {
                    fileFragment.showToast(fileFragment.requireContext().getString(R.string.translate_no_support_tips_str) + " " + fileFragment.requireContext().getString(fileFragment.sourceLanguage.type));
                    return;
                }
                // The ids are written crossed over: for example, source "en" and target "fr"
                // become source "fr" and target "en".
                MmkvUtils.getInstance(fileFragment.requireContext().getApplicationContext()).putString("file_source_country_language", languageId);
                MmkvUtils.getInstance(fileFragment.requireContext().getApplicationContext()).putString("file_translate_country_language", sourceLanguageId);
                // Settings are reloaded only after both writes, so the fragment reads the swapped
                // pair before the bus event goes out.
                fileFragment.loadLanguageSettings();
                LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE").post("");
                return;
            case 5:
                // Types 5 to 8 each start picking one file kind.
                fileFragment.pickFileOfType("pdf");
                return;
            case 6:
                fileFragment.pickFileOfType("doc");
                return;
            case 7:
                fileFragment.pickFileOfType("image");
                return;
            case 8:
                fileFragment.pickFileOfType("text");
                return;
            case 9:
                // Cancelling here only sets the fragment's flag and resets the visible state; it
                // does not stop any work directly.
                fileFragment.processingCancelled = true;
                fileFragment.hideLoadingIndicator();
                fileFragment.showIdleState();
                fileFragment.showToast(fileFragment.getString(com.pelvalix.translate.google.R.string.cancel));
                return;
            case 10:
                fileFragment.startActivity(new Intent(fileFragment.getActivity(), CloudTranslateActivity.class));
                return;
            case 11:
                // While a file is being processed, the button asks for confirmation instead of
                // starting a new pick.
                if (fileFragment.isProcessing) {
                    // The fragment must still be attached, because requireContext and getString
                    // fail otherwise.
                    if (!fileFragment.isAdded() || fileFragment.getContext() == null) {
                        return;
                    }
                    Context dialogContext = fileFragment.requireContext();
                    String confirmTitle = fileFragment.getString(com.pelvalix.translate.google.R.string.progress_cancel_confirm_title);
                    String confirmMessage = fileFragment.getString(com.pelvalix.translate.google.R.string.progress_cancel_confirm_message);
                    String confirmText = fileFragment.getString(com.pelvalix.translate.google.R.string.confirm);
                    String cancelText = fileFragment.getString(com.pelvalix.translate.google.R.string.cancel);
                    FileFragmentCallbacks fileFragmentCallbacks = new FileFragmentCallbacks(fileFragment, 1);
                    NioFileFunction nioFileFunction = new NioFileFunction(2);
                    UnifiedDialog.Builder builder = new UnifiedDialog.Builder(dialogContext);
                    builder.title = confirmTitle;
                    builder.message = confirmMessage;
                    builder.positiveText = confirmText;
                    builder.positiveListener = fileFragmentCallbacks;
                    builder.negativeText = cancelText;
                    builder.negativeListener = nioFileFunction;
                    builder.create().show();
                    return;
                } else if (fileFragment.checkLanguageSupport()) {
                    fileFragment.launchFilePicker();
                    return;
                } else {
                    return;
                }
            default:
                // Any type above 11 opens translation history with the FILE_ONLY filter.
                TranslationHistoryActivity.start(fileFragment.requireContext(), "FILE_ONLY");
                return;
        }
    }
}
