/*
 * Shows the text held by the FileProcessor singleton in a scrollable view and translates it online
 * through TranslationManager. Short text goes in one request and long text goes page by page.
 * onViewCreated fills the view and posts a delayed OnceRunnable unless a translation already
 * exists. startTranslate splits the text into paragraphs or lines, then either calls translateText
 * once or starts translateOne, which requests the next page only from the previous page's success
 * callback. Each callback checks isActiveSession against the sessionId captured when its run
 * began, so results that arrive after the view is destroyed or after a newer run started are
 * dropped. Translated pieces gather in resultBuilder; startTranslateActivity realigns them to the
 * original's line layout, stores them in FileProcessor, saves a history entry, posts
 * TEXT_TRANSLATION_COMPLETE and switches the host activity's page.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentPdfPreviewBinding;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileTextTranslateFragment extends BaseFragment<FragmentPdfPreviewBinding> {

    /**
     * Set by startTranslate and cleared on completion, on failure and in onDestroyView. While it
     * is true, a second startTranslate call returns at once, and isActiveSession requires it.
     */
    public volatile boolean translating = false;
    /**
     * Incremented at each startTranslate and in onDestroyView. Each request callback holds the
     * value from its own run, so any later increment makes that callback ignore its result.
     */
    public volatile int sessionId = 0;

    /**
     * Main-thread handler for the delayed OnceRunnable; onDestroyView removes everything still
     * queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 拆分后的段落列表（按行或段落分割）。
     */
    public String[] segments;

    /**
     * 当前翻译的页索引（从0开始）。
     */
    public int currentPage = 0;

    /**
     * 总页数。
     */
    public int pageCount = 0;

    /**
     * 分页模式标志：true=按段落分页(5段/页)，false=按行分页(10行/页)。
     */
    public boolean paragraphMode = false;

    /**
     * 累积的翻译结果。
     */
    public StringBuilder resultBuilder = new StringBuilder();

    /**
     * 页面是否准备好（onViewCreated已调用）。
     */
    public boolean viewReady;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_pdf_preview;
    }

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void removeObserveForever() {
    }

    /**
     * Bumping sessionId and clearing translating makes isActiveSession false for every in-flight
     * callback. Clearing the handler drops a delayed post that has not run yet.
     */
    @Override
    public final void onDestroyView() {
        viewReady = false;
        sessionId++;
        translating = false;
        mainHandler.removeCallbacksAndMessages(null);
        hideWaitDialog();
        super.onDestroyView();
    }

    /**
     * Gate used by every translation callback: the view must exist, the fragment must be attached,
     * a run must be in progress and sid must match the latest run. For example, a late reply from
     * run 3 is ignored once a retry has raised sessionId to 4.
     */
    public final boolean isActiveSession(int sid) {
        return viewReady && isAdded() && translating && sid == sessionId;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super.onViewCreated so that startTranslate and startTranslateActivity, which
        // return early while it is false, can use the binding from here on.
        viewReady = true;
        initData();
        HashSet sharedSet = FileProcessor.sessions;
        FileProcessor fp = FileProcessor.Holder.INSTANCE;
        String originalText = fp.originalText;
        mViewDataBinding.editTextView.setText(TextStyleUtils.boldFirstLine(originalText));
        // 排版增强：滚动
        mViewDataBinding.editTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 排版增强：TXT等宽字体
        String fn = fp.fileName;
        if (!TextUtils.isEmpty(fn) && fn.toLowerCase().endsWith(".txt")) {
            mViewDataBinding.editTextView.setTypeface(Typeface.MONOSPACE);
        } else {
            String mime = fp.mimeType;
            if (mime != null && mime.startsWith("text/"))
                mViewDataBinding.editTextView.setTypeface(Typeface.MONOSPACE);
        }
        // The button starts hidden and labelled with the retry string; only showRetryAfterFailure
        // makes it visible again.
        mViewDataBinding.translateButton.setVisibility(View.GONE);
        mViewDataBinding.translateButton.setText(R.string.retry);
        mViewDataBinding.translateButton.setOnClickListener(new TranslateActionClickListener(this, (byte) 5));
        // The delayed runnable is posted in every case except when hasResult is true and
        // translatedText is non-empty, so nothing is posted for a file that already has a
        // translation.
        if (fp.hasResult) {
            // 文件内容已就绪，且尚无翻译结果
            if (TextUtils.isEmpty(fp.translatedText))
                mainHandler.postDelayed(new OnceRunnable(this, (byte) 4), 500);
        } else {
            // 文件内容尚未就绪
            mainHandler.postDelayed(new OnceRunnable(this, (byte) 4), 500);
        }
    }

    // ==================== 翻译逻辑 ====================

    /**
     * 开始在线翻译（分页、显示进度）。
     */
    public final void startTranslate() {
        // Refuses to start while a run is active or the view is gone. Text that is empty or only
        // whitespace returns before translating is set, so no session begins.
        if (!viewReady || !isAdded() || translating) return;
        String content = mViewDataBinding.editTextView.getText().toString();
        if (TextUtils.isEmpty(content.trim())) return;
        translating = true;
        mViewDataBinding.translateButton.setVisibility(View.GONE);
        // The new session id is captured as a final local so the anonymous listeners can compare
        // it against sessionId later.
        final int sid = ++sessionId;

        // 初始化分页：空行分段（段落模式），不足2段时回退单换行分行（逐行模式）
        resultBuilder = new StringBuilder();
        currentPage = 0;
        String[] paragraphs;
        if (TextUtils.isEmpty(content)) {
            paragraphs = new String[0];
        } else {
            // Splits on blank lines: a line break, optional whitespace, then one or more line
            // breaks. For example "A\n\nB\n \nC" gives A, B and C.
            String[] parts = content.split("\\r?\\n\\s*\\r?\\n+");
            ArrayList<String> nonBlankParts = new ArrayList<>(parts.length);
            for (String part : parts) {
                // Drops whitespace-only pieces, such as text before a leading blank line, so they
                // never count as paragraphs.
                if (part != null && !TextUtils.isEmpty(part) && !part.trim().isEmpty()) {
                    nonBlankParts.add(part);
                }
            }
            paragraphs = nonBlankParts.toArray(new String[0]);
        }
        // Two or more paragraphs switch to paragraph mode. Otherwise the text is split on each
        // single \n, which keeps empty lines except trailing ones, because String.split removes
        // trailing empty strings.
        if (paragraphs.length >= 2) {
            segments = paragraphs;
            paragraphMode = true;
        } else {
            segments = content.split("\n");
            paragraphMode = false;
        }
        // Pages hold 5 paragraphs or 10 lines.
        int segmentsPerPage = paragraphMode ? 5 : 10;
        int segCount = segments.length;
        // When everything fits on one page, the whole original content is sent in one request
        // rather than rebuilt from segments; for example, 8 lines in line mode make one request.
        if (segCount <= segmentsPerPage) {
            // 短文本：单次翻译
            AppUtils2.showTranslateProgress(getActivity(), getString(R.string.translate_ing_str), 0, 0);
            // Source and target values come from MMKV under the file_* keys and default to null
            // when unset.
            String srcLang = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
            String tgtLang = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
            TranslationManager.getInstance(requireContext().getApplicationContext()).translateText(content, srcLang, tgtLang, false, new TranslateListener() {
                @Override
                public void onSuccess(BaseTranslateVO translateResult, int costTime, boolean isLocalOcr) {
                    if (!isActiveSession(sid)) return;
                    // An empty or missing result is routed through onFail with code 0, which falls
                    // through to showErrorDialog.
                    if (translateResult == null || TextUtils.isEmpty(translateResult.getTranslateResult())) {
                        onFail(0, getString(R.string.translation_result_error));
                        return;
                    }
                    String r = translateResult.getTranslateResult();
                    r = ActivityRouter.cleanResult(r);
                    if (r == null) r = "";
                    resultBuilder.append(r);
                    // Guarantees the buffer ends with a newline even if the translation did not.
                    if (!r.endsWith("\n")) resultBuilder.append("\n");
                    startTranslateActivity();
                }

                @Override
                public void onFail(int code, String msg) {
                    if (!isActiveSession(sid)) return;
                    // Ending the run first clears translating, so any further callback for this
                    // sid is ignored and startTranslate can be called again.
                    showRetryAfterFailure();
                    // Code 69004 shows a fixed no-data tip. Code 206 shows msg with a dialog whose
                    // confirm opens the system date settings. Every other code goes to
                    // showErrorDialog.
                    if (code == 69004) {
                        showTipsDialog(requireContext().getString(R.string.translation_orc_no_data), null);
                    } else if (code == 206) {
                        showTipsDialog(msg, new BaseActivityOwner() {
                            @Override
                            public void onClick() {
                                try {
                                    Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                                    // NEW_TASK is set on the intent; any exception from launching
                                    // the settings screen is caught and ignored.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    FileTextTranslateFragment.this.startActivity(intent);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else {
                        showErrorDialog(code, msg);
                    }
                }
            });
        } else {
            // 长文本：按页翻译
            pageCount = (segCount + segmentsPerPage - 1) / segmentsPerPage;
            // pageCount is a ceiling division: 23 lines at 10 per page gives (23 + 9) / 10 = 3,
            // and progress starts at 1/3 before the first page is requested.
            showProgress(1, pageCount);
            translateOne(sid);
        }
    }

    /**
     * 显示进度条。
     */
    public final void showProgress(int pageIndex, int totalPages) {
        String msg = SdkUtils.join(new StringBuilder().append(getString(R.string.translate_ing_str)).append(" ").append(pageIndex), "/", totalPages);
        // The same page numbers are passed both inside the message text and as separate arguments
        // to the progress display.
        AppUtils2.showTranslateProgress(getActivity(), msg, pageIndex, totalPages);
    }

    /**
     * 获取指定页的原文。
     */
    public final String getPageText(int pageIndex) {
        // A page covers segments from pageIndex * size up to, but not including, min((pageIndex +
        // 1) * size, segments.length). With 23 lines, page 2 is segments 20 to 22, and an index
        // past the end yields an empty string.
        int segmentsPerPage = paragraphMode ? 5 : 10;
        int start = pageIndex * segmentsPerPage;
        int end = Math.min((pageIndex + 1) * segmentsPerPage, segments.length);
        // Segments are rejoined with a single separator, so in paragraph mode any run of blank
        // lines in the original becomes exactly one blank line in the text sent.
        String separator = paragraphMode ? "\n\n" : "\n";
        StringBuilder pageBuilder = new StringBuilder();
        for (int j = start; j < end; j++) {
            pageBuilder.append(segments[j]);
            if (j < end - 1) {
                pageBuilder.append(separator);
            }
        }
        return pageBuilder.toString();
    }

    /**
     * 递归翻译一页。
     */
    public final void translateOne(int sid) {
        // Stale or cancelled runs stop here before any page is read.
        if (!isActiveSession(sid)) return;
        String pageText = getPageText(currentPage);
        // Pages that TextCharsetUtil.isBlank accepts are appended untranslated and skipped without
        // a request. If the remaining pages are all blank, the run finishes directly.
        while (TextCharsetUtil.isBlank(pageText)) {
            // 空白页：直接追加到结果
            appendResult(pageText);
            currentPage++;
            if (currentPage >= pageCount) {
                startTranslateActivity();
                return;
            }
            pageText = getPageText(currentPage);
        }
        final String pageTextFinal = pageText;
        String srcLang = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        String tgtLang = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
        // Only one page is requested at a time. The next request is issued from this page's
        // success callback, so pages are translated strictly in order.
        TranslationManager.getInstance(requireContext().getApplicationContext()).translateText(pageTextFinal, srcLang, tgtLang, false, new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO translateResult, int costTime, boolean isLocalOcr) {
                if (!isActiveSession(sid)) return;
                if (translateResult == null || TextUtils.isEmpty(translateResult.getTranslateResult())) {
                    onFail(0, getString(R.string.translation_result_error));
                    return;
                }
                String r = translateResult.getTranslateResult();
                r = ActivityRouter.cleanResult(r);
                // A null cleaned result is appended as an empty string so the page still advances.
                appendResult(r == null ? "" : r);
                currentPage++;
                if (currentPage >= pageCount) {
                    // 所有页翻译完成
                    startTranslateActivity();
                } else {
                    // currentPage is zero-based while the display is one-based: after page 0
                    // succeeds, currentPage is 1 and the progress reads 2/3.
                    int displayPage = currentPage + 1;
                    showProgress(displayPage, pageCount);
                    translateOne(sid);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failure leaves currentPage and resultBuilder as they are; startTranslate
                // resets both, so a retry starts again from page 0.
                if (!isActiveSession(sid)) return;
                showRetryAfterFailure();
                if (code == 69004) {
                    showTipsDialog(requireContext().getString(R.string.translation_orc_no_data), null);
                } else if (code == 206) {
                    showTipsDialog(msg, new BaseActivityOwner() {
                        @Override
                        public void onClick() {
                            try {
                                Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                FileTextTranslateFragment.this.startActivity(intent);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    showErrorDialog(code, msg);
                }
            }
        });
    }

    /**
     * 追加翻译结果到 resultBuilder，智能处理段落/行边界。
     */
    public final void appendResult(String r) {
        // Nothing is inserted before the first piece. In paragraph mode later pieces are preceded
        // by \n\n unless the buffer already ends with two newlines, and in line mode by \n unless
        // it already ends with one. For example, "A" plus "B" gives "A\n\nB" or "A\nB".
        if (resultBuilder.length() > 0) {
            if (paragraphMode) {
                int len = resultBuilder.length();
                if (len < 2 || !(resultBuilder.charAt(len - 1) == '\n' && resultBuilder.charAt(len - 2) == '\n')) {
                    resultBuilder.append("\n\n");
                }
            } else if (resultBuilder.charAt(resultBuilder.length() - 1) != '\n') {
                resultBuilder.append("\n");
            }
        }
        resultBuilder.append(r);
    }

    /**
     * 显示重试按钮，停止翻译。
     */
    public final void showRetryAfterFailure() {
        // Clearing translating makes isActiveSession false for this run and lets startTranslate
        // run again.
        translating = false;
        hideWaitDialog();
        mViewDataBinding.translateButton.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏加载蒙层进度条。
     */
    @Override
    public final void hideWaitDialog() {
        // Besides the base dialog, hides the host activity's progress strip when that activity has
        // a view with this id.
        super.hideWaitDialog();
        Activity a = getActivity();
        if (a != null) {
            View strip = a.findViewById(R.id.translateProgressStrip);
            if (strip != null) strip.setVisibility(View.GONE);
        }
    }

    /**
     * 所有页/段翻译完成：按原文格式整理译文、保存历史，并通过EventBus通知。
     */
    public final void startTranslateActivity() {
        // Does nothing once the view is gone; otherwise ends the run and hides progress before the
        // result is assembled.
        if (!viewReady || !isAdded()) return;
        translating = false;
        hideWaitDialog();
        mViewDataBinding.translateButton.setVisibility(View.GONE);
        String fullResult = resultBuilder.toString();

        // 原文排版：沿用原文首尾空白与各行分隔符，填入对应的译文行
        String originalText = mViewDataBinding.editTextView.getText().toString();
        Pattern separatorPattern = UnicodeUtils.SEPARATOR_PATTERN;
        if (originalText != null) {
            // Trims characters that UnicodeUtils.isSeparator accepts from both ends of the
            // original, keeping the trimmed runs so they can be put back around the result.
            int firstNotEmpty = 0;
            int endNotEmpty = originalText.length();
            while (firstNotEmpty < endNotEmpty && UnicodeUtils.isSeparator(originalText.charAt(firstNotEmpty))) {
                firstNotEmpty++;
            }
            while (endNotEmpty > firstNotEmpty && UnicodeUtils.isSeparator(originalText.charAt(endNotEmpty - 1))) {
                endNotEmpty--;
            }

            String leadingEmpty = originalText.substring(0, firstNotEmpty);
            String middleContent = originalText.substring(firstNotEmpty, endNotEmpty);
            String trailingEmpty = originalText.substring(endNotEmpty);

            int transFirstNotEmpty = 0;
            int transEndNotEmpty = fullResult.length();
            // The translation is trimmed the same way so that only its inner content is realigned.
            while (transFirstNotEmpty < transEndNotEmpty && UnicodeUtils.isSeparator(fullResult.charAt(transFirstNotEmpty))) {
                transFirstNotEmpty++;
            }
            while (transEndNotEmpty > transFirstNotEmpty && UnicodeUtils.isSeparator(fullResult.charAt(transEndNotEmpty - 1))) {
                transEndNotEmpty--;
            }
            String transLeadingEmpty = fullResult.substring(0, transFirstNotEmpty);
            String transMiddleContent = fullResult.substring(transFirstNotEmpty, transEndNotEmpty);
            String transTrailingEmpty = fullResult.substring(transEndNotEmpty);

            // 任一内容为空时保持原始翻译结果
            if (!middleContent.isEmpty() && !transMiddleContent.isEmpty()) {
                // 将中间内容按分隔符分割
                ArrayList<String> originalLines = new ArrayList<>();
                ArrayList<String> originalSeparators = new ArrayList<>();
                // Splits the trimmed original into lines and the separator matches between them,
                // so there is always one more line than separators.
                Matcher middleMatcher = separatorPattern.matcher(middleContent);
                int lastEnd = 0;
                while (middleMatcher.find()) {
                    originalLines.add(middleContent.substring(lastEnd, middleMatcher.start()));
                    originalSeparators.add(middleMatcher.group());
                    lastEnd = middleMatcher.end();
                }
                originalLines.add(middleContent.substring(lastEnd));

                ArrayList<String> translatedLines = new ArrayList<>();
                ArrayList<String> translatedSeparators = new ArrayList<>();
                // The trimmed translation is split with the same pattern so its lines can be
                // paired with the original's by index.
                Matcher transMiddleMatcher = separatorPattern.matcher(transMiddleContent);
                lastEnd = 0;
                while (transMiddleMatcher.find()) {
                    translatedLines.add(transMiddleContent.substring(lastEnd, transMiddleMatcher.start()));
                    translatedSeparators.add(transMiddleMatcher.group());
                    lastEnd = transMiddleMatcher.end();
                }
                translatedLines.add(transMiddleContent.substring(lastEnd));

                // 检查行数是否一致
                if (originalLines.size() != translatedLines.size()) {
                    // When the line counts differ, the translation's own inner separators are kept
                    // and only the original's outer runs are restored around it.
                    fullResult = SdkUtils.concat(leadingEmpty, transMiddleContent, trailingEmpty);
                } else {
                    // 重新组合：原文头部 + 翻译内容（沿用原文行首尾空白与分隔符）+ 原文尾部
                    StringBuilder finalResult = new StringBuilder(leadingEmpty);
                    // Each output line is the translated line's core text between the original
                    // line's leading and trailing separator characters, followed by the original
                    // separator at that index. For example, with s a separator character, original
                    // line "ssA" and translated line "Xs" give "ssX".
                    for (int i = 0; i < originalLines.size(); i++) {
                        String originalLine = originalLines.get(i);
                        int originLeadingCount = 0;
                        for (int j = 0; j < originalLine.length(); j++) {
                            if (UnicodeUtils.isSeparator(originalLine.charAt(j))) {
                                originLeadingCount++;
                            } else {
                                break;
                            }
                        }
                        int originTrailingCount = 0;
                        // The backward scan stops at the leading count, so a line made only of
                        // separator characters is counted once: length 3 gives leading 3, trailing
                        // 0 and empty content.
                        for (int j = originalLine.length() - 1; j >= originLeadingCount; j--) {
                            if (UnicodeUtils.isSeparator(originalLine.charAt(j))) {
                                originTrailingCount++;
                            } else {
                                break;
                            }
                        }
                        int originContentStart = originLeadingCount;
                        int originContentEnd = originalLine.length() - originTrailingCount;
                        String originLeading = originalLine.substring(0, originContentStart);
                        String originContent = originalLine.substring(originContentStart, originContentEnd);
                        String originTrailing = originalLine.substring(originContentEnd);

                        String translatedLine = translatedLines.get(i);
                        int transLeadingCount = 0;
                        for (int j = 0; j < translatedLine.length(); j++) {
                            if (UnicodeUtils.isSeparator(translatedLine.charAt(j))) {
                                transLeadingCount++;
                            } else {
                                break;
                            }
                        }
                        int transTrailingCount = 0;
                        for (int j = translatedLine.length() - 1; j >= transLeadingCount; j--) {
                            if (UnicodeUtils.isSeparator(translatedLine.charAt(j))) {
                                transTrailingCount++;
                            } else {
                                break;
                            }
                        }
                        int transContentStart = transLeadingCount;
                        int transContentEnd = translatedLine.length() - transTrailingCount;
                        String transLeading = translatedLine.substring(0, transContentStart);
                        String transContent = translatedLine.substring(transContentStart, transContentEnd);
                        String transTrailing = translatedLine.substring(transContentEnd);

                        finalResult.append(originLeading);
                        finalResult.append(transContent);
                        finalResult.append(originTrailing);

                        // There is one fewer separator than lines, so the last line gets none.
                        if (i < originalSeparators.size()) {
                            finalResult.append(originalSeparators.get(i));
                        }
                    }
                    // The original's trailing run closes the output, mirroring leadingEmpty at the
                    // start.
                    finalResult.append(trailingEmpty);
                    fullResult = finalResult.toString();
                }
            }
        }

        HashSet sharedSet = FileProcessor.sessions;
        FileProcessor fp = FileProcessor.Holder.INSTANCE;
        // The realigned result is stored in FileProcessor whether or not history is saved below.
        fp.translatedText = fullResult;
        // 保存历史（只有成功才走这里，且原文与译文均非空才保存）
        if (isAdded() && getContext() != null) {
            // The original is read again from the view, so history stores the text as currently
            // shown.
            String originalStr = null;
            if (mViewDataBinding != null && mViewDataBinding.editTextView != null) {
                originalStr = mViewDataBinding.editTextView.getText().toString();
            }
            if (!TextUtils.isEmpty(originalStr) && !TextUtils.isEmpty(fullResult)) {
                String historyFileName = fp.fileName;
                // A missing file name falls back to the file_type_text string.
                if (TextUtils.isEmpty(historyFileName))
                    historyFileName = getString(R.string.file_type_text);
                // Only names ending in .pdf, ignoring case, are recorded as PDF, using the
                // three-argument constructor with 0. Every other name, including the fallback, is
                // recorded as TXT.
                String typeStr = historyFileName.toLowerCase().endsWith(".pdf") ? "PDF" : "TXT";
                final TranslationHistoryItem historyItem = "PDF".equals(typeStr) ? new TranslationHistoryItem(historyFileName, typeStr, 0) : new TranslationHistoryItem(historyFileName, typeStr);
                Uri fileUri = fp.uri;
                if (fileUri != null) historyItem.setFilePath(fileUri.toString());
                // Languages are read again here with empty-string defaults, unlike the null
                // defaults used for the requests.
                String srcLangStr = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", "");
                String tgtLangStr = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", "");
                historyItem.setSourceLanguage(srcLangStr);
                historyItem.setTargetLanguage(tgtLangStr);
                historyItem.setOriginalText(originalStr);
                historyItem.setTranslatedText(fullResult);
                historyItem.setStatus("SUCCESS");
                TranslationHistoryRepository.getInstance(requireContext()).save(historyItem);
            }
        }

        // The completion event carries Boolean.TRUE and is posted before the host page switch.
        LiveEventBus.get("TEXT_TRANSLATION_COMPLETE").post(Boolean.TRUE);

        // Only the two preview activities switch pages; any other host just receives the event.
        if (getActivity() instanceof TextPreviewActivity) {
            ((TextPreviewActivity) getActivity()).switchToTranslatePage();
        } else if (getActivity() instanceof PdfTextPreviewActivity) {
            ((PdfTextPreviewActivity) getActivity()).switchToTranslatePage();
        }
    }
}
