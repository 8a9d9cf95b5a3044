/*
 * Shows plain text from the shared FileBitmapUtils holder in a scrolling view and translates it,
 * either in one request or in batches of paragraphs or lines. onViewCreated posts a delayed
 * TextPreviewRefreshRunnable, and translate() then picks the mode and starts the requests. Each
 * listener callback appends to resultBuilder and either requests the next chunk or calls
 * finishTranslation. finishTranslation stores the result, writes a history record, posts a
 * completion event and asks the host activity to switch pages. The fields are shared state between
 * the fragment and its listeners, and requestId tags every request so that callbacks from an older
 * run are ignored.
 */
package com.pelvalix.translate.google.module.file.text;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.utils.TranslationUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentPdfPreviewBinding;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;
import com.pelvalix.translate.google.module.file.utils.FileBitmapUtils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.SdkUtils;
import unnamed.TextPreviewRefreshRunnable;

/**
 * 纯文本预览Fragment
 * 专门用于显示和翻译纯文本内容
 */
public class TextPreviewFragment extends BaseFragment<FragmentPdfPreviewBinding> {
    //是否正在翻译
    public volatile boolean translating = false;
    //记录请求
    public volatile int requestId = 0;
    //翻译进度
    public int chunkIndex = 0;
    /**
     * Number of batches for the current run. Only translate() sets it, and only in batch mode;
     * translateChunk and BatchTranslateListener use it to find the last chunk and to stop.
     */
    public int chunkCount = 0;
    //单元
    public boolean paragraphMode = false;
    //全部数据
    public String[] textChunks;
    /**
     * Collects the translated output for one run. translate() replaces it at the start of each
     * run, so text from an earlier run is never mixed in.
     */
    public StringBuilder resultBuilder = new StringBuilder();

    @Override
    public final int getLayoutId() {
        // This fragment reuses the PDF preview layout, which supplies editTextView and
        // translateButton.
        return R.layout.fragment_pdf_preview;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void setupWindow() {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置文本内容
        String text = FileBitmapUtils.getInstance().originalText;
        // The text comes from the FileBitmapUtils singleton, so it must be filled before this
        // fragment's view is created.
        binding.editTextView.setText(text);
        binding.editTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        // 根据文件名检测是否为txt文件
        String fileName = FileBitmapUtils.getInstance().fileName;
        // A name ending in ".txt" in any letter case selects a monospace font; otherwise a "text/"
        // MIME type also selects it.
        if (!TextUtils.isEmpty(fileName) && fileName.toLowerCase().endsWith(".txt")) {
            binding.editTextView.setTypeface(Typeface.MONOSPACE);
        } else {
            // 如果MIME类型是text/*，也按纯文本处理
            String mimeType = FileBitmapUtils.getInstance().mimeType;
            if (mimeType != null && mimeType.startsWith("text/")) {
                // 对于纯文本，使用等宽字体
                binding.editTextView.setTypeface(Typeface.MONOSPACE);
            }
        }
        
        // The manual translate button stays hidden because translation is started automatically by
        // the posted runnable.
        binding.translateButton.setVisibility(View.GONE);

        // If no translation has run, the runnable is posted with 1. If a translation has run but
        // no result was saved, it is posted with 0. If a saved result exists, nothing is posted.
        if (FileBitmapUtils.getInstance().translated) {
            // 已翻译过，检查是否有保存的翻译结果
            String savedTranslated = FileBitmapUtils.getInstance().translatedText;
            if (TextUtils.isEmpty(savedTranslated)) {
                // 如果没有保存的翻译结果，然后翻译并更新
                new Handler(Looper.getMainLooper()).postDelayed(new TextPreviewRefreshRunnable(TextPreviewFragment.this, 0), 500);
            }
        } else {
            // 文本文件直接开始翻译并更新到preview
            new Handler(Looper.getMainLooper()).postDelayed(new TextPreviewRefreshRunnable(TextPreviewFragment.this,1), 500);
        }
    }

    public final void translate() {
        // Stops a second run from starting while one is in progress. The flag is cleared only in
        // finishTranslation or in a listener's onFail.
        if (translating) {
            return;
        }
        // The source is read from the view and trimmed, so edits in editTextView are what get
        // translated. Blank input returns before any state changes.
        String content = binding.editTextView.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }

        translating = true;
        // Each run gets a new id, and its listeners capture that id. Any callback whose id no
        // longer matches the field is dropped.
        requestId++;
        final int currentRequestId = requestId;
        resultBuilder = new StringBuilder();
        chunkIndex = 0;

        // 先按多行（包括空格行）分割进行段落模式尝试
        String[] paragraphParts = splitByParagraph(content);
        // Paragraph mode is used only when at least two non-blank paragraphs are found. For
        // example, "a\nb" splits into one part, so it falls back to single lines ["a","b"].
        if (paragraphParts.length >= 2) {
            // 按段落翻译：\n\n 为单位，每 5 段一组
            paragraphMode = true;
            textChunks = paragraphParts;
        } else {
            // 回退到单行模式：只按单行 \n 分割，每 10 行一组
            paragraphMode = false;
            textChunks = content.split("\n");
        }

        // 根据块数和模式决定是否分批（分批算法参数：段落 5 / 单行 10）
        if (textChunks.length <= (paragraphMode ? 5 : 10)) {
            // 整体一次翻译
            showLoading(getString(com.pelvalix.translate.google.R.string.translate_ing_str), true);
            // In whole-text mode there are 5 or fewer paragraphs, or 10 or fewer lines, and the
            // full trimmed content is sent in one request. Source and target languages are read
            // from MMKV and may be null.
            String chat_text = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
            String local_text = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
            MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateText(content
                    , chat_text
                    , local_text, new WholeTextTranslateListener(this, currentRequestId));
            return;
        }

        // 分批翻译
        chunkCount = (textChunks.length / (paragraphMode ? 5 : 10)) + (textChunks.length % (paragraphMode ? 5 : 10) > 0 ? 1 : 0);
        // Ceiling division of the chunk count by the batch size. For example, 23 lines give
        // 23/10=2 plus 1 for the remainder of 3, so 3 batches. 12 paragraphs give 12/5=2 plus 1,
        // also 3.
        showProgress(1, chunkCount);
        translateChunk(currentRequestId);
    }

    // 按空行/只含空格的行拆分（\n\s*\n+）: 返回段落数组
    private String[] splitByParagraph(String content) {
        // 以空白行或至少两个连续换行（允许行尾空格）为段落分隔
        String[] parts = content.split("\\r?\\n\\s*\\r?\\n+");
        // The \s* in the split pattern can also match line breaks, so any run of blank or
        // space-only lines separates exactly one pair of paragraphs. For example, "A\n  \n\nB"
        // gives ["A","B"].
        List<String> out = new ArrayList<>(parts.length);
        for (String p : parts) {
            if (p == null) continue;
            // 去掉行尾空白和对齐空格
            p = p.replaceAll("[\\t ]+$", "");
            // Parts that are empty or only whitespace are dropped, so the length check in
            // translate() counts only real paragraphs.
            if (!TextUtils.isEmpty(p) && !p.trim().isEmpty()) {
                out.add(p);
            }
        }
        return out.toArray(new String[0]);
    }

    public final void translateChunk(final int currentRequestId) {
        // Returns without doing anything if a newer run has replaced this one.
        if (currentRequestId != requestId) return;
        int size = paragraphMode ? 5 : 10;
        int start = chunkIndex * size;
        int end = (chunkIndex + 1) * size;
        // The last batch runs to the end of the array to take the remainder. For example, with 23
        // lines and 3 batches, batch 2 covers 20 to 23 rather than 20 to 30.
        if (chunkIndex == chunkCount - 1) end = textChunks.length;

        // 拼接源文本（保持原始语义）
        StringBuilder chunkBuilder = new StringBuilder();
        // Items are rejoined with the separator that split them, so each request keeps its
        // original paragraph or line breaks.
        String delim = paragraphMode ? "\n\n" : "\n";
        for (int i = start; i < end; i++) {
            chunkBuilder.append(textChunks[i]);
            if (i < end - 1) chunkBuilder.append(delim);
        }

        String chat_text = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        String local_text = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
        MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateText(chunkBuilder.toString()
                , chat_text
                , local_text, new BatchTranslateListener(this, currentRequestId));
    }

    public final void showProgress(int current, int total) {
        // Builds a message like the "translating" string followed by " (2/3)". current is 1-based,
        // and total is the batch count.
        String msg = SdkUtils.appendIntBetween(new StringBuilder().append(getString(com.pelvalix.translate.google.R.string.translate_ing_str)).append(" (").append(current), total, "/", ")");
        showLoading(msg, true);
    }

    // 统一处理翻译完成逻辑
    public final void finishTranslation() {
        // The flag is cleared first, so a new run can start even if the later UI steps are skipped
        // because the fragment is detached.
        translating = false;
        dismissLoadingDialog();
        String translated = resultBuilder.toString();
        // The result is always written back to the shared holder, even if the history write below
        // is skipped.
        FileBitmapUtils.getInstance().translatedText = translated;
        // A history record is written only while the fragment is attached and both the original
        // and the translated text are non-empty.
        if (isAdded() && getContext() != null) {
            String original = (binding != null && binding.editTextView != null) ? binding.editTextView.getText().toString() : null;
            if (!TextUtils.isEmpty(original) && !TextUtils.isEmpty(translated)) {
                String fileName = FileBitmapUtils.getInstance().fileName;
                if (TextUtils.isEmpty(fileName)) fileName = getString(R.string.file_type_text);
                // A name ending in ".pdf" is recorded as "PDF" and uses the three-argument
                // constructor. Every other name, including the fallback string resource, is
                // recorded as "TXT".
                String fileType = fileName.toLowerCase().endsWith(".pdf") ? "PDF" : "TXT";
                TranslationHistoryItem item = "PDF".equals(fileType) ? new TranslationHistoryItem(fileName, fileType, 0) : new TranslationHistoryItem(fileName, fileType);
                Uri fileUri = FileBitmapUtils.getInstance().fileUri;
                if (fileUri != null) item.setFilePath(fileUri.toString());
                String source = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", "");
                String target = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", "");
                item.setSourceLanguage(source);
                item.setTargetLanguage(target);
                item.setOriginalText(original);
                item.setTranslatedText(translated);
                item.setStatus("SUCCESS");
                RoomTranslationHistoryManager.getInstance(requireContext()).insert(item);
            }
        }
        // The completion event is posted and the page switch is attempted whether or not a history
        // record was written.
        LiveEventBus.get("TEXT_TRANSLATION_COMPLETE").post(true);
        // Only the two known host activities are asked to switch pages. Any other host gets just
        // the event.
        if (getActivity() instanceof TextPreviewActivity) {
            ((TextPreviewActivity) getActivity()).switchToTranslatePage();
        } else if(getActivity() instanceof PdfTextPreviewActivity) {
            ((PdfTextPreviewActivity) getActivity()).switchToTranslatePage();
        }
    }

    /**
     * Handles the single-request mode and finishes directly without going through translateChunk.
     */
    static class WholeTextTranslateListener implements TranslateListener {
        public final int requestId;
        public final TextPreviewFragment fragment;

        // 全文模式（一次翻译）回调
        public WholeTextTranslateListener(TextPreviewFragment fragment,final int currentRequestId) {
            this.requestId = currentRequestId;
            this.fragment = fragment;
        }

        @Override
        public final void onSuccess(BaseTranslateVO baseTranslateVO, int type, boolean fromCache) {
            // Drops callbacks that arrive after the fragment is detached or after a newer run has
            // started.
            if (!this.fragment.isAdded() || requestId != this.fragment.requestId) return;
            String text = TranslationUtils.maskSensitiveText(baseTranslateVO.getTranslateResult());
            if (text == null) text = "";
            // 保证每段末尾最多只有一个换行，合并时由后续逻辑处理
            this.fragment.resultBuilder.append(text);
            // Makes sure the stored result ends with exactly the one newline that the text already
            // has or that is added here.
            if (!text.endsWith("\n")) {
                this.fragment.resultBuilder.append("\n");
            }
            this.fragment.finishTranslation();
        }

        @Override
        public final void onFail(int code, String errorMsg) {
            if (!this.fragment.isAdded() || requestId != this.fragment.requestId) return;
            // The flag is cleared before any dialog is shown, so the user can retry. The partial
            // resultBuilder is not stored.
            this.fragment.translating = false;
            // Code 69004 shows a fixed no-data message. Code 206 shows the service message with a
            // confirm action. Any other code shows the generic error string, the message, a tab
            // and the code.
            if (code == 69004) {
                this.fragment.showConfirmDialog(this.fragment.requireContext().getString(com.mg.translation.R.string.translation_orc_no_data), null, null, null);
                return;
            } else if (code == 206) {
                // 点击确认时打开系统日期设置
                this.fragment.showConfirmDialog(errorMsg, null, null, new WholeTextTimeErrorListener(this));
                return;
            }
            this.fragment.showConfirmDialog(SdkUtils.appendTextAndInt(new StringBuilder().append(this.fragment.requireContext().getString(com.mg.translation.R.string.translation_result_error)).append(":").append(errorMsg), "\t", code), null, null, null);
        }
    }

    /**
     * The confirm action opens the system date settings. A failure to start that activity is
     * swallowed, so the dialog never crashes the app.
     */
    static class WholeTextTimeErrorListener implements com.pelvalix.translate.google.module.pop.CommonDialog.CommonClickListen {
        public final WholeTextTranslateListener listener;

        public WholeTextTimeErrorListener(WholeTextTranslateListener outer) {
            this.listener = outer;
        }

        @Override
        public final void onConfirm() {
            try {
                android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                this.listener.fragment.startActivity(intent);
            } catch (Exception e) {
            }
        }

        @Override
        public final void onCancel() {

        }
    }

    /**
     * Handles batch mode by appending each batch's result and then requesting the next batch from
     * the same callback.
     */
    static class BatchTranslateListener implements TranslateListener {
        public final int requestId;
        public final TextPreviewFragment fragment;

        // 分段/分块模式回调
        public BatchTranslateListener(TextPreviewFragment fragment,final int currentRequestId) {
            this.requestId = currentRequestId;
            this.fragment = fragment;
        }

        @Override
        public final void onSuccess(BaseTranslateVO baseTranslateVO, int type, boolean fromCache) {
            if (!this.fragment.isAdded() || requestId != this.fragment.requestId) return;
            String text = TranslationUtils.maskSensitiveText(baseTranslateVO.getTranslateResult());
            if (text == null) text = "";
            // 合并策略：避免无条件添加额外 \n，只有当已有内容不以 \n 结尾时才添加
            if (this.fragment.resultBuilder.length() > 0) {
                if (this.fragment.paragraphMode) {
                    // 本例段落模式需要保证段落间有一个空行（即两个 \n）
                    // 如果当前末尾不足两个换行，则补足
                    int len = this.fragment.resultBuilder.length();
                    int endNewlines = 0;
                    // 检查末尾连续的 \n 数
                    if (len >= 2 && this.fragment.resultBuilder.charAt(len - 1) == '\n' && this.fragment.resultBuilder.charAt(len - 2) == '\n') {
                        endNewlines = 2;
                    }
                    if (endNewlines < 2) this.fragment.resultBuilder.append("\n\n");
                } else {
                    // 单行模式只保证一个换行分隔块
                    if (this.fragment.resultBuilder.charAt(this.fragment.resultBuilder.length() - 1) != '\n') {
                        this.fragment.resultBuilder.append("\n");
                    }
                }
            }
            // 直接 append 翻译文本，不追加额外 \n
            this.fragment.resultBuilder.append(text);
            // The index is advanced before the comparison. With 3 batches, finishing batch 2 sets
            // chunkIndex to 3, which is not less than 3, so the run finishes.
            this.fragment.chunkIndex++;
            if (this.fragment.chunkIndex < this.fragment.chunkCount) {
                this.fragment.showProgress(this.fragment.chunkIndex + 1, this.fragment.chunkCount);
                this.fragment.translateChunk(requestId);
            } else {
                this.fragment.finishTranslation();
            }
        }

        @Override
        public final void onFail(int code, String errorMsg) {
            // A failed batch ends the whole run. Batches already translated stay in resultBuilder
            // but are not saved, and no further batches are requested.
            if (!this.fragment.isAdded() || requestId != this.fragment.requestId) return;
            this.fragment.translating = false;
            if (code == 69004) {
                this.fragment.showConfirmDialog(this.fragment.requireContext().getString(com.mg.translation.R.string.translation_orc_no_data), null, null, null);
                return;
            } else if (code == 206) {
                // 点击确认时打开系统日期设置
                this.fragment.showConfirmDialog(errorMsg, null, null, new BatchTimeErrorListener(this));
                return;
            }
            this.fragment.showConfirmDialog(SdkUtils.appendTextAndInt(new StringBuilder().append(this.fragment.requireContext().getString(com.mg.translation.R.string.translation_result_error)).append(":").append(errorMsg), "\t", code), null, null, null);
        }
    }

    /**
     * This is the batch-mode copy of the date-settings confirm action, reached through the batch
     * listener's fragment.
     */
    static class BatchTimeErrorListener implements com.pelvalix.translate.google.module.pop.CommonDialog.CommonClickListen {
        public final BatchTranslateListener listener;

        public BatchTimeErrorListener(BatchTranslateListener outer) {
            this.listener = outer;
        }

        @Override
        public final void onConfirm() {
            try {
                android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                this.listener.fragment.startActivity(intent);
            } catch (Exception e) {
            }
        }

        @Override
        public final void onCancel() {

        }
    }
}
