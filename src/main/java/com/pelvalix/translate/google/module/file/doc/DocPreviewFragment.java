/*
 * Shows the parsed document elements held by FileProcessor.Holder.INSTANCE and translates them in
 * batches of ten. onViewCreated marks the view active and binds the shared element list to a
 * DocAdapter. It also schedules an automatic start 500 ms later, unless a cached result already
 * holds translated text. startTranslate opens a new session, and translateOne sends one batch at a
 * time, writing each result back into the same elements or table cells before calling itself for
 * the next batch. After the last batch, startTranslateActivity refreshes the list, posts
 * DOC_TRANSLATION_COMPLETE, switches the host activity to its translated page and saves a history
 * record.
 */
package com.pelvalix.translate.google.module.file.doc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.BaseActivityOwner;
import unnamed.BaseFragment;
import com.pelvalix.translate.google.adapter.DocAdapter;
import unnamed.FileProcessor;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.databinding.FragmentDocPreviewBinding;
import unnamed.TranslationHistoryRepository;
import unnamed.TranslationManager;

/**
 * Doc预览Fragment
 * 当用户没有缓存的翻译数据时，自动触发翻译
 */
public class DocPreviewFragment extends BaseFragment<FragmentDocPreviewBinding> {

    /**
     * Adapter over the shared element list, built with false as its third argument, and refreshed
     * once translation completes.
     */
    private DocAdapter mDocItemAdapter;

    /**
     * The same list object as FileProcessor.Holder.INSTANCE.elements, assigned rather than copied,
     * so translations written into its elements are visible to every other holder of that list.
     */
    private List<DocElement> mDocElementList;
    /**
     * True between onViewCreated and onDestroyView; delayed tasks and translation callbacks check
     * it before touching views.
     */
    private boolean mViewActive;
    /**
     * Stops a second run from starting while a batch chain is in progress; it is cleared on
     * completion, on failure via showRetryAfterFailure, and on view destruction.
     */
    private volatile boolean mIsTranslating = false;
    /**
     * Incremented by every startTranslate and by onDestroyView; each callback carries the id it
     * started with, so replies from an older run or a destroyed view fail isActiveSession and are
     * dropped.
     */
    private volatile int mTranslationSessionId = 0;
    /**
     * Main-thread handler for the delayed auto-start; onDestroyView removes its pending callbacks.
     */
    private final Handler mAutoTranslateHandler = new Handler(Looper.getMainLooper());

    public static DocPreviewFragment newInstance() {
        return new DocPreviewFragment();
    }

    /**
     * 创建原文列表（用于保存历史记录）
     * 深拷贝原始 elements，不保留翻译字段，确保原文和翻译文完全独立
     */
    private List<DocElement> createOriginalDocElements(List<DocElement> sourceElements) {
        // Builds detached copies for the history record; null entries are dropped, so the result
        // can be shorter than the input and indexes need not line up with the live list.
        List<DocElement> originalElements = new ArrayList<>();

        for (DocElement sourceElement : sourceElements) {
            if (sourceElement == null) {
                continue;
            }

            DocElement originalElement = new DocElement();
            originalElement.type = sourceElement.type;
            originalElement.text = sourceElement.text;
            // 重要：不复制翻译字段，确保原文独立
            originalElement.translate = null;
            originalElement.style = sourceElement.style;
            originalElement.anchorId = sourceElement.anchorId;
            originalElement.isTranslated = false;

            // 复制 data 字段（表格数据和图片数据），确保原文独立
            if (sourceElement.type == DocElement.Type.TABLE && sourceElement.data instanceof TableModel) {
                TableModel sourceTable = (TableModel) sourceElement.data;
                // A table with null rows becomes an empty table and a null row becomes an empty
                // row, so the copy never holds null rows.
                if (sourceTable.rows != null) {
                    // 深拷贝表格数据：只复制 rows，不复制 translatedRows
                    List<List<String>> copiedRows = new ArrayList<>(sourceTable.rows.size());
                    for (List<String> sourceRow : sourceTable.rows) {
                        if (sourceRow != null) {
                            List<String> copiedRow = new ArrayList<>(sourceRow);
                            copiedRows.add(copiedRow);
                        } else {
                            copiedRows.add(new ArrayList<>());
                        }
                    }
                    // 创建新的 TableModel，不复制 translatedRows
                    originalElement.data = new TableModel(copiedRows);
                } else {
                    originalElement.data = new TableModel(new ArrayList<>());
                }
            } else if (sourceElement.type == DocElement.Type.IMAGE && sourceElement.data instanceof byte[]) {
                // 复制图片数据
                byte[] sourceBytes = (byte[]) sourceElement.data;
                // Cloning the array keeps the saved original from sharing its buffer with the live
                // element.
                originalElement.data = sourceBytes.clone();
            } else {
                // 其他类型直接复制（如果是引用类型，可能需要进一步处理）
                originalElement.data = sourceElement.data;
            }

            originalElements.add(originalElement);
        }

        return originalElements;
    }

    @Override
    public void initObserveForever() {
    }

    @Override
    public void removeObserveForever() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doc_preview;
    }

    /**
     * Reports whether any element in the shared list already has a non-empty translation, either
     * in translate or in any cell of translatedRows; a null or empty list gives false.
     */
    private boolean hasTranslatedContent() {
        List<DocElement> elements = FileProcessor.Holder.INSTANCE.elements;
        if (elements == null || elements.isEmpty()) {
            return false;
        }
        for (DocElement element : elements) {
            if (element == null) {
                continue;
            }
            if (!TextUtils.isEmpty(element.translate)) {
                return true;
            }
            if (element.type == DocElement.Type.TABLE && element.data instanceof TableModel) {
                TableModel table = (TableModel) element.data;
                if (table.translatedRows != null) {
                    for (List<String> row : table.translatedRows) {
                        if (row == null) {
                            continue;
                        }
                        for (String cell : row) {
                            if (!TextUtils.isEmpty(cell)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * A callback belongs to the current run only while the view is alive, the fragment is
     * attached, a run is in progress and its id matches the latest session.
     */
    private boolean isActiveSession(int sessionId) {
        return mViewActive && isAdded() && mIsTranslating && sessionId == mTranslationSessionId;
    }

    /**
     * Auto-translation runs when there is no cached result, or when a cached result exists but
     * hasTranslatedContent finds nothing translated; only a cached result that has translated text
     * skips it. The button starts hidden and labelled as retry, and is shown only after a failure.
     */
    public void initView() {
        mViewDataBinding.translateBtn.setVisibility(View.GONE);
        mViewDataBinding.translateBtn.setText(R.string.retry);
        mViewDataBinding.translateBtn.setOnClickListener(v -> startTranslate());

        boolean hasCachedTranslation = FileProcessor.Holder.INSTANCE.hasResult;
        if (hasCachedTranslation) {
            if (!hasTranslatedContent()) {
                // The delay lets onViewCreated finish initRecyclerView first, so mDocElementList
                // is set when startTranslate runs; the checks are repeated because by then the
                // view may be gone or a run may already have started.
                mAutoTranslateHandler.postDelayed(() -> {
                    if (!mViewActive || !isAdded() || mIsTranslating) {
                        return;
                    }
                    startTranslate();
                }, 500);
            }
        } else {
            mAutoTranslateHandler.postDelayed(() -> {
                if (!mViewActive || !isAdded() || mIsTranslating) {
                    return;
                }
                startTranslate();
            }, 500);
        }
    }

    /**
     * startTranslate returns early if the list taken here is null or empty.
     */
    public void initRecyclerView() {
        // 获取 DOC 数据
        mDocElementList = FileProcessor.Holder.INSTANCE.elements;

        mDocItemAdapter = new DocAdapter(mDocElementList, mViewDataBinding.recyclerView, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        mViewDataBinding.recyclerView.setAdapter(mDocItemAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initView so the delayed auto-start sees an active view.
        mViewActive = true;
        initData();
        initView();
        initRecyclerView();
    }

    /**
     * Besides the base dialog, hides the host activity's translateProgressStrip when that view
     * exists.
     */
    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // 隐藏翻译进度条
        Activity activity = getActivity();
        if (activity != null) {
            View progressStrip = activity.findViewById(R.id.translateProgressStrip);
            if (progressStrip != null) {
                progressStrip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restarts from the first batch every time, retry clicks included, so batches that already
     * succeeded are sent again.
     */
    public void startTranslate() {
        if (!mViewActive || !isAdded()) {
            return;
        }
        if (mIsTranslating) {
            return;
        }
        if (mDocElementList == null || mDocElementList.isEmpty()) {
            return;
        }

        mIsTranslating = true;
        mViewDataBinding.translateBtn.setVisibility(View.GONE);

        // A fresh id makes any reply still pending from a previous run stale.
        mTranslationSessionId++;
        int sessionId = mTranslationSessionId;

        mIndex = 0;

        int size = mDocElementList.size();
        // The batch count is the ceiling of size / 10; for 23 elements it is 2 + 1 = 3, covering
        // [0,10), [10,20) and [20,23).
        mMaxIndex = size / 10 + (size % 10 > 0 ? 1 : 0);
        updateProgressDialog(mIndex + 1, mMaxIndex);
        translateOne(sessionId);
    }

    /**
     * Treats null, empty and strings made only of whitespace or Unicode space characters as blank,
     * including the no-break space, which Character.isWhitespace rejects; such text is never sent
     * for translation.
     */
    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }
        return true;
    }

    private int mIndex = 0;
    private int mMaxIndex = 0;

    /**
     * Records where one request item's result must be written: a whole element when row and col
     * are -1, otherwise one table cell. The target list is kept parallel to the request list, so
     * index j of the reply maps to targets.get(j).
     */
    public static final class TranslationTarget {
        final int elementIndex;
        final int row;
        final int col;

        private TranslationTarget(int elementIndex, int row, int col) {
            this.elementIndex = elementIndex;
            this.row = row;
            this.col = col;
        }

        public static TranslationTarget forElement(int elementIndex) {
            return new TranslationTarget(elementIndex, -1, -1);
        }

        public static TranslationTarget forCell(int elementIndex, int row, int col) {
            return new TranslationTarget(elementIndex, row, col);
        }
    }

    /**
     * Translates batch mIndex, then on success advances and calls itself for the next batch until
     * mIndex reaches mMaxIndex.
     */
    public void translateOne(final int sessionId) {
        if (!isActiveSession(sessionId)) {
            return;
        }

        int start = mIndex * 10;
        int end = (mIndex + 1) * 10;

        // The last batch runs to the end of the list; for 23 elements, batch 2 ends at 23 instead
        // of 30.
        if (mIndex == mMaxIndex - 1) {
            end = mDocElementList.size();
        }

        List<OcrResultVO> list = new ArrayList<>();
        List<TranslationTarget> targets = new ArrayList<>();

        for (int i = start; i < end; i++) {
            DocElement element = mDocElementList.get(i);
            if (element == null) {
                continue;
            }

            // Each non-blank table cell becomes its own request item, and the table element's text
            // is not sent. ensureTranslatedRows sizes the output grid before any reply arrives.
            if (element.type == DocElement.Type.TABLE && element.data instanceof TableModel) {
                TableModel table = (TableModel) element.data;
                table.ensureTranslatedRows();
                if (table.rows != null) {
                    for (int row = 0; row < table.rows.size(); row++) {
                        List<String> rowModel = table.rows.get(row);
                        if (rowModel == null) {
                            continue;
                        }
                        for (int col = 0; col < rowModel.size(); col++) {
                            String cellText = rowModel.get(col);
                            if (isBlank(cellText)) {
                                continue;
                            }
                            OcrResultVO ocr = new OcrResultVO();
                            ocr.setSourceStr(cellText);
                            list.add(ocr);
                            targets.add(TranslationTarget.forCell(i, row, col));
                        }
                    }
                }
                continue;
            }

            // Images and blank text add nothing to the batch.
            if (element.type == DocElement.Type.IMAGE || isBlank(element.text)) {
                continue;
            }

            OcrResultVO ocr = new OcrResultVO();
            ocr.setSourceStr(element.text);
            list.add(ocr);
            targets.add(TranslationTarget.forElement(i));
        }

        // A batch with nothing to send advances at once without a request; if every remaining
        // batch is empty, this recurses synchronously through all of them.
        if (list.isEmpty()) {
            mIndex++;
            if (mIndex >= mMaxIndex) {
                startTranslateActivity();
            } else {
                updateProgressDialog(mIndex + 1, mMaxIndex);
                translateOne(sessionId);
            }
            return;
        }

        // Language codes come from MMKV with a null default, unlike the empty-string default used
        // when saving history.
        String source = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        String target = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
        TranslationManager.getInstance(requireContext().getApplicationContext()).translateOcrList(source, target, list, false, new TranslateListener() {
            @Override
            public void onFail(int code, String msg) {
                if (!isActiveSession(sessionId)) {
                    return;
                }
                // Any failure ends the run and shows the retry button before the dialog; failures
                // raised from onSuccess pass code 0 and so reach showErrorDialog.
                showRetryAfterFailure();

                if (code == 69004) {
                    showTipsDialog(requireContext().getString(R.string.translation_orc_no_data), null);
                } else if (code == 206) {
                    // For code 206, the dialog's confirm action opens the system date settings,
                    // and any exception from starting that screen is swallowed.
                    showTipsDialog(msg, new BaseActivityOwner() {
                        @Override
                        public void onClick() {
                            try {
                                Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                                // Silent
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

            @Override
            public void onSuccess(BaseTranslateVO vo, int code, boolean isCache) {
                if (!isActiveSession(sessionId)) {
                    return;
                }
                // The reply is rejected unless it is a ListTranslateVO whose result list has
                // exactly one entry per target.
                if (!(vo instanceof ListTranslateVO)) {
                    onFail(0, getString(R.string.translation_result_error));
                    return;
                }

                ListTranslateVO listTranslate = (ListTranslateVO) vo;
                List<OcrResultVO> resultList = listTranslate.getOcrResultVOList();
                if (resultList == null || resultList.size() != targets.size()) {
                    onFail(0, getString(R.string.translation_result_error));
                    return;
                }

                // Every result must have non-empty text. This check runs before any write, so a
                // bad reply leaves this batch untouched while earlier batches keep their
                // translations.
                for (OcrResultVO r : resultList) {
                    if (r == null || TextUtils.isEmpty(r.getDestStr())) {
                        onFail(0, getString(R.string.translation_result_error));
                        return;
                    }
                }

                for (int j = 0; j < resultList.size(); j++) {
                    OcrResultVO ocr = resultList.get(j);
                    TranslationTarget target = targets.get(j);
                    if (target == null || ocr == null) {
                        continue;
                    }
                    String destStr = ocr.getDestStr();
                    if (target.elementIndex < 0 || target.elementIndex >= mDocElementList.size()) {
                        continue;
                    }
                    DocElement element = mDocElementList.get(target.elementIndex);
                    if (element == null) {
                        continue;
                    }

                    // A cell target writes into translatedRows at the same row and column; an
                    // out-of-range position is skipped rather than failing the batch.
                    if (target.row >= 0 && target.col >= 0 && element.data instanceof TableModel) {
                        TableModel table = (TableModel) element.data;
                        table.ensureTranslatedRows();
                        if (table.translatedRows != null && target.row < table.translatedRows.size()) {
                            List<String> translatedRow = table.translatedRows.get(target.row);
                            if (translatedRow != null && target.col < translatedRow.size()) {
                                translatedRow.set(target.col, destStr == null ? "" : destStr);
                            }
                        }
                        continue;
                    }

                    // Plain elements receive the result in translate, and so does a cell target
                    // whose element data is no longer a TableModel.
                    element.translate = destStr;
                }

                mIndex++;
                if (mIndex >= mMaxIndex) {
                    startTranslateActivity();
                } else {
                    updateProgressDialog(mIndex + 1, mMaxIndex);
                    translateOne(sessionId);
                }
            }
        });
    }

    /**
     * Shows progress as the translate_ing_str text followed by current/total, e.g. 2/3 while the
     * second of three batches is sent.
     */
    private void updateProgressDialog(int current, int total) {
        String progressMessage = getString(R.string.translate_ing_str) + " " + current + "/" + total;
        AppUtils2.showTranslateProgress(getActivity(), progressMessage, current, total);
    }

    /**
     * Clears the running flag so that the retry button made visible here can start a new run.
     */
    private void showRetryAfterFailure() {
        mIsTranslating = false;
        hideWaitDialog();
        mViewDataBinding.translateBtn.setVisibility(View.VISIBLE);
    }


    /**
     * 保存DOC翻译历史记录
     * 将原文和译文都保存到历史表中
     */
    private void saveDocTranslationHistory() {
        // Nothing is saved when the fragment is detached or the list is null or empty.
        if (!isAdded() || getContext() == null) {
            return;
        }

        if (mDocElementList == null || mDocElementList.isEmpty()) {
            return;
        }

        FileProcessor session = FileProcessor.Holder.INSTANCE;

        // 1. 创建历史记录对象
        String fileName = session.fileName;
        if (TextUtils.isEmpty(fileName)) {
            fileName = getString(R.string.file_type_word);
        }
        // 统一识别为 DOCX 或 DOC
        String fileType = (fileName.toLowerCase().endsWith(".docx")) ? "DOCX" : "DOC";
        // The type is DOCX only when the name ends in .docx in any letter case; every other name,
        // including the fallback, is recorded as DOC.
        TranslationHistoryItem item = new TranslationHistoryItem(fileName, fileType);

        // 设置文件路径（如果有保存）
        if (session.uri != null) {
            item.setFilePath(session.uri.toString());
        }

        // 2. 设置语言方向
        String sourceLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", "");
        String targetLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", "");
        item.setSourceLanguage(sourceLanguage);
        item.setTargetLanguage(targetLanguage);

        // 3. 序列化原文和译文并设置
        // 创建原文列表（不带翻译）
        List<DocElement> originalElements = createOriginalDocElements(mDocElementList);
        // The original JSON is built from detached copies with no translations, and the translated
        // JSON from the live list with them.
        String originalJson = WordParser.docElementListToJson(originalElements);
        String translatedJson = WordParser.docElementListToJson(mDocElementList);
        item.setOriginalText(originalJson);
        item.setTranslatedText(translatedJson);
        item.setStatus("SUCCESS");

        TranslationHistoryRepository.getInstance(requireContext()).save(item);
    }

    /**
     * Runs once after the last batch and returns without saving history if the view is gone.
     */
    public void startTranslateActivity() {
        if (!mViewActive || !isAdded()) {
            return;
        }
        mIsTranslating = false;
        hideWaitDialog();
        mViewDataBinding.translateBtn.setVisibility(View.GONE);
        // 添加空值检查，避免 NullPointerException
        if (mDocItemAdapter != null) {
            mDocItemAdapter.notifyDataSetChanged();
        }

        // DocTranslateFragment listens for this event to refresh its own list.
        LiveEventBus.get("DOC_TRANSLATION_COMPLETE").post(true);

        if (getActivity() instanceof DocPreviewActivity) {
            ((DocPreviewActivity) getActivity()).switchToTranslatePage();
        }

        // History is saved last, after the page switch.
        saveDocTranslationHistory();
    }

    /**
     * Bumping the session id makes any in-flight reply fail isActiveSession, and removing the
     * handler's callbacks cancels a pending auto-start.
     */
    @Override
    public void onDestroyView() {
        mViewActive = false;
        mTranslationSessionId++;
        mIsTranslating = false;
        mAutoTranslateHandler.removeCallbacksAndMessages(null);
        hideWaitDialog();
        super.onDestroyView();
    }
}
