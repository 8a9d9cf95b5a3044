/*
 * Drives a file-translation screen: it restores the saved language pair and PDF mode from
 * key-value storage, shows a short recent-history list, and routes a picked or shared file by MIME
 * type to a PDF, Word, image or plain-text reader. Those readers run on the disk executor and
 * report back through LiveData observers. The integer generation is a request token: clearState
 * and releaseResources bump it, and each background task captures the value at launch so
 * isCurrentRequest can drop results that arrive after a newer file or a teardown. Progress
 * visibility, navigation locking and the back-press callback are kept in step through
 * setProgressVisible and updateLockState. Cached bitmaps and the shared FileProcessor instance are
 * reset per file and on teardown.
 */
package unnamed;

import com.pelvalix.translate.google.dialog.PdfModeDialog;
import com.pelvalix.translate.google.ad.appopen.ActivityLifecycleManager;

import com.pelvalix.translate.google.ad.AdManagerUtils;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.material.navigation.NavigationBarView;
import com.mg.base.AppExecutors;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentFileV4Binding;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;
import com.pelvalix.translate.google.module.file.doc.WordParser;
import com.pelvalix.translate.google.module.file.pdf.PdfLoadTask;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Views are reached through mViewDataBinding from BaseFragment, which methods reachable from
 * posted runnables or teardown null-check before use.
 */
public class FileTranslateFragment extends BaseFragment<FragmentFileV4Binding> {
    public TranslationHistoryRepository fileViewModel;
    public TranslationHistoryAdapter historyAdapter;
    public static final int DEFAULT_MODE = 0;
    public PdfModeDialog bottomDialog;
    /**
     * Resolved by loadLanguageSettings; either can stay null when the stored name is not found,
     * and the UI update for that side is then skipped.
     */
    public LanguageVO sourceLanguage, targetLanguage;
    public ActivityResultLauncher<Intent> pickFileLauncher;
    public ActivityResultLauncher<Intent> startActivityLauncher; // 用于启动结果Activity
    public TranslationHistoryItem historyEntity;
    /**
     * Kept beside the history list; isFavoriteId consults it only for ids not present in
     * historyItems.
     */
    public final HashSet<String> favoriteIds = new HashSet<>(); // 本地收藏ID集合

    /**
     * Maps a record id to its rating, filled in onViewCreated from the stored
     * "id:rating;id:rating" string.
     */
    public final HashMap<String, Integer> translationRatings = new HashMap<>(); // 翻译评级本地存储
    /**
     * Mirrors the flag last passed to setProgressVisible; updateLockState reads the progress
     * layout's visibility instead of this field.
     */
    public boolean isLoading; // 本地loading状态
    /**
     * Both are registered on event-bus channels in initObserveForever and removed in
     * removeObserveForever; holding them as fields lets the same instances be removed.
     */
    public final ModeChangeObserver translateObserver = new ModeChangeObserver(this, (byte) 0);
    public final ModeChangeObserver ocrObserver = new ModeChangeObserver(this, (byte) 0);

    /**
     * While this dialog is showing, launchActivity defers navigation; clearState and
     * releaseResources dismiss it and drop the deferred target.
     */
    public UnifiedDialog tipsDialog;

    public BackPressCallback backPressCallback;
    public TranslateActionClickListener cancelClickListener;
    /**
     * Set at the start of handleSelectedFile; showError offers a retry button only while it is
     * non-null.
     */
    public Uri currentUri;

    public final ArrayList<Object> resultItems = new ArrayList<>();

    /**
     * Non-null only during pickFileOfType, for the synchronous launchFilePicker call that reads
     * it.
     */
    public String selectedFileType = null;

    // Processing state flag to prevent repeated clicks during processing
    public volatile boolean processing = false;
    /**
     * Set by releaseResources and cleared when a new file is handled; processImageUri and
     * isCurrentRequest refuse work while it is set. Declared volatile so tasks on background
     * threads see writes made on the main thread.
     */
    public volatile boolean released = false;
    /**
     * generation is the request token; pendingRequest is what finishPendingRequest compares its
     * argument against before hiding progress.
     */
    public int generation, pendingRequest;
    /**
     * Recycled and emptied by clearState and releaseResources so bitmaps from one file are not
     * carried to the next.
     */
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Full history used by updateHistoryView and isFavoriteId; the list on screen is a sorted,
     * truncated copy of it.
     */
    public final ArrayList<TranslationHistoryItem> historyItems = new ArrayList<>();
    public boolean ready = false;
    /**
     * True when the view was created with a saved instance state, that is after recreation rather
     * than on first creation.
     */
    public boolean savedStateRestored = false; // 是否已恢复保存的状态
    /**
     * Recorded when launchActivity is called while the tips dialog is showing, for a dialog-close
     * callback to act on.
     */
    public Class<?> pendingTargetClass;
    public int pendingGeneration;

    /**
     * Update navigation bar items enable/disable
     * Called when loading state changes
     */
    public final void setNavigationLocked(boolean locked) {
        Activity activity = getActivity();
        if (activity == null) return;
        View navView = activity.findViewById(R.id.nav_view);
        if (navView == null) return;
        navView.setForeground(locked ? new ColorDrawable(ContextCompat.getColor(activity, R.color.doc_progress_scrim)) : null);
        if (navView instanceof NavigationBarView) {
            Menu menu = ((NavigationBarView) navView).getMenu();
            for (int i = 0; i < menu.size(); i++) menu.getItem(i).setEnabled(!locked);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_file_v4;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both launchers are registered during onCreate because activity-result registration must
        // happen before the fragment is started; launchFilePicker uses the first and
        // launchActivity the second.
        ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickFileResultHandler(this));
        pickFileLauncher = pickerLauncher;

        ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler2(this));
        startActivityLauncher = activityLauncher;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 检查是否已恢复保存的状态
        savedStateRestored = savedInstanceState != null;

        View rootView = mViewDataBinding.getRoot();

        // These layout listeners are attached only when the optional file-type rows and PDF mode
        // views exist in the inflated layout.
        ViewGroup fileTypeRows = (ViewGroup) rootView.findViewById(R.id.fileTypeRows);
        if (fileTypeRows != null) {
            fileTypeRows.addOnLayoutChangeListener(new LayoutChangeListener2(fileTypeRows, (byte) 1));
            fileTypeRows.post(new DispatchRunnable16(fileTypeRows, (byte) 2));
        }

        LinearLayout modeTexts = rootView.findViewById(R.id.pdfModeTexts);
        TextView modeLabel = rootView.findViewById(R.id.pdfModeLabel);
        TextView modeValue = rootView.findViewById(R.id.pdfModeValue);
        if (modeTexts != null && modeLabel != null && modeValue != null) {
            modeTexts.addOnLayoutChangeListener(new PdfModeLayoutChangeListener(modeTexts, modeLabel, modeValue));
            modeValue.addTextChangedListener(new PdfModeTextWatcher(modeTexts, modeLabel, modeValue));
        }

        // The cast and getChildAt(2) assume the scroll view's first child is a LinearLayout with
        // at least three children; that column and its third child are handed to
        // TabletLayoutHelper.
        ViewRegistry.register(mViewDataBinding.toolsPanel, mViewDataBinding.contentScroll);
        LinearLayout contentColumn = (LinearLayout) mViewDataBinding.contentScroll.getChildAt(0);
        TabletLayoutHelper.install(contentColumn, mViewDataBinding.toolsPanel, 1, new View[]{contentColumn.getChildAt(2)});

        // Runs after the binding exists because loadLanguageSettings writes the language names
        // into the language bar.
        loadLanguageSettings();

        fileViewModel = TranslationHistoryRepository.getInstance(requireContext());

        // 加载本地收藏ID集合
        if (historyItems != null) {
            // Runs once per view creation against whatever historyItems holds at that moment: the
            // set is cleared and refilled with the ids of favorite items.
            favoriteIds.clear();
            for (TranslationHistoryItem item : historyItems) {
                if (item != null && item.isFavorite()) {
                    favoriteIds.add(item.getId());
                }
            }
        }

        // 初始化评级数据（从SharedPreferences加载，格式 id:rating;id:rating）
        try {
            // Example "a:3;b:x;c": "a" maps to 3, "b:x" fails parseInt and is skipped, and "c" has
            // one part so the length check skips it. The map is cleared only when the stored
            // string is non-empty, so an empty value leaves earlier entries in place.
            String ratingsData = MmkvUtils.getInstance(requireContext()).getString("translation_rating_data", "");
            if (!TextUtils.isEmpty(ratingsData)) {
                translationRatings.clear();
                String[] items = ratingsData.split(";");
                for (String item : items) {
                    String[] parts = item.split(":");
                    if (parts.length == 2) {
                        try {
                            String recordId = parts[0];
                            int rating = Integer.parseInt(parts[1]);
                            translationRatings.put(recordId, rating);
                        } catch (NumberFormatException e) {
                            // 忽略无效的评级数据
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        requireContext();
        historyAdapter = new TranslationHistoryAdapter();
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(requireContext());
        mViewDataBinding.historyRecyclerView.setLayoutManager(historyLayoutManager);
        mViewDataBinding.historyRecyclerView.setAdapter(historyAdapter);
        RecyclerViewUtils.setupPool(mViewDataBinding.historyRecyclerView, 20);
        // Disable nested scrolling; item sizes are not fixed
        mViewDataBinding.historyRecyclerView.setNestedScrollingEnabled(false);
        mViewDataBinding.historyRecyclerView.setHasFixedSize(false);

        // 懒加载最近记录的LiveData，出错时回退为空列表
        TranslationHistoryRepository repository = fileViewModel;
        // The LiveData is cached on the repository singleton, so the Flowable mapping is built
        // once and later views observe the same instance. onErrorReturnItem turns a database error
        // into a single empty list, after which the stream completes.
        LiveData recentHistory = repository.pendingHistory;
        if (recentHistory == null) {
            Flowable<List<TranslationRecord>> source = repository.database.observeAll();
            Function<List<TranslationRecord>, List<TranslationHistoryItem>> mapper = TranslationHistoryRepository::toHistoryItems;
            Flowable<List<TranslationHistoryItem>> mapped = source.map(mapper);
            List<TranslationHistoryItem> emptyList = new ArrayList<>();
            Flowable<List<TranslationHistoryItem>> safeSource = mapped.onErrorReturnItem(emptyList);
            recentHistory = repository.pendingHistory = new TranslationHistoryRepository.HistoryLiveData<>(safeSource);
        }
        // Bound to the view lifecycle owner, so delivery stops when this view is destroyed and the
        // next view subscribes afresh.
        recentHistory.observe(getViewLifecycleOwner(), new DispatchingObserver(this, (byte) 2));

        // 设置适配器点击监听器
        historyAdapter.setOnItemClickListener(new ItemClickListener(this));

        // The view-all button and the optional historyMoreView below use the same listener type
        // with the same argument.
        mViewDataBinding.viewAllHistoryButton.setOnClickListener(
                new ViewClickListener3(this, (byte) 1)
        );

        View modeRow = mViewDataBinding.getRoot().findViewById(R.id.pdfModeRow);
        if (modeRow != null) {
            modeRow.setOnClickListener(
                    new DispatchClickListener(this, (byte) 2)
            );
        }
        // Fills the PDF mode value from storage; it returns early when the optional value view is
        // absent.
        updatePdfModeText();

        mViewDataBinding.languageBar.sourceLanguageButton.setOnClickListener(
                new ViewClickListener(this, (byte) 1)
        );

        mViewDataBinding.languageBar.targetLanguageButton.setOnClickListener(
                new NavClickListener(this, (byte) 2)
        );

        mViewDataBinding.languageBar.swapLanguageButton.setOnClickListener(
                new ClickHandler5(this, (byte) 2)
        );

        mViewDataBinding.fileTypePdf.setOnClickListener(
                new SwitchClickListener(this, (byte) 2)
        );

        mViewDataBinding.fileTypeDoc.setOnClickListener(
                new ClickDispatcher10(this, (byte) 2)
        );

        // 选择图片按钮
        mViewDataBinding.fileTypeImage.setOnClickListener(
                new MultiClickListener(this, (byte) 2)
        );

        // 选择文本按钮
        mViewDataBinding.fileTypeText.setOnClickListener(
                new ActionClickListener2(this, (byte) 2)
        );

        View comicTypeView = mViewDataBinding.getRoot().findViewById(R.id.fileTypeComic);
        if (comicTypeView != null) {
            comicTypeView.setOnClickListener(
                    new ClickDispatcher8(this, (byte) 2)
            );
        }

        mViewDataBinding.selectFileButton.setOnClickListener(
                new TypedClickListener(this, (byte) 1)
        );

        View historyMoreView = mViewDataBinding.historyMoreView;
        if (historyMoreView != null) {
            historyMoreView.setOnClickListener(
                    new ViewClickListener3(this, (byte) 1)
            );
        }

        // 取消按钮点击事件
        if (mViewDataBinding != null) {
            // The back callback is tied to the view lifecycle owner so it is removed with the
            // view; its enabled state is driven by updateLockState and onPause.
            TranslateActionClickListener listener = cancelClickListener = new TranslateActionClickListener(this, (byte) 0);
            backPressCallback = new BackPressCallback(this);
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);

            if (mViewDataBinding.fileContentLayout != null) {
                mViewDataBinding.fileContentLayout.setOnClickListener(listener);
            }
        }

        // 处理来自Intent的文件URI
        Activity ctx = getActivity();
        // A shared file URI is consumed once: clearing it with setData(null) keeps a later view
        // creation on the same activity from handling the same file again. Posting to the root
        // view defers handling to a later main-thread message, after onViewCreated has returned.
        if (ctx == null) return;
        Intent intent = ctx.getIntent();
        if (intent == null) return;
        Uri sharedUri = intent.getData();
        if (sharedUri == null) return;
        intent.setData(null);

        mViewDataBinding.getRoot().post(new TaskRunnable9(this, sharedUri, (byte) 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Disable navigation and back callback if fragment becomes active while loading
        updateLockState();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unlocks navigation and disables the back callback whenever the fragment leaves the
        // resumed state, even mid-load; onResume locks again through updateLockState if progress
        // is still visible.
        setNavigationLocked(false);
        if (backPressCallback != null) {
            backPressCallback.setEnabled(false);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Unregister navigation interceptor
        setNavigationLocked(false);

        // Ensure processing stops when fragment is destroyed
        releaseResources();

        // 释放列表中的广告
        TranslationHistoryAdapter adapter = historyAdapter;
        if (adapter != null) {
            // historyAdapter is replaced on the next onViewCreated, so its native ad is destroyed
            // and its ad slots cleared here; the cast requires nativeAd to hold a NativeAd.
            Object nativeAd = adapter.nativeAd;
            if (nativeAd != null) {
                ((NativeAd) nativeAd).destroy();
                adapter.nativeAd = null;
            }
            adapter.showAds = false;
            adapter.adPositions.clear();
        }

        ready = false;
    }

    public final void shareFile(String wordPath) {
        if (TextUtils.isEmpty(wordPath)) {
            showToast(getString(R.string.file_not_found));
            return;
        }
        File file = new File(wordPath);

        if (!file.exists()) {
            showToast(getString(R.string.file_not_found));
            return;
        }

        try {
            Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);

            String fileExtension = wordPath.substring(wordPath.lastIndexOf(".") + 1).toLowerCase();
            String mimeType;

            switch (fileExtension) {
                case "pdf":
                    mimeType = "application/pdf";
                    break;
                case "doc":
                    mimeType = "application/msword";
                    break;
                case "docx":
                    mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                case "jpg":
                case "jpeg":
                    mimeType = "image/jpeg";
                    break;
                case "txt":
                    mimeType = "text/plain";
                    break;
                default:
                    mimeType = "*/*";
                    break;
            }

            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Grants the receiving app read access to the content URI placed in EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.share_to)));

        } catch (Exception e) {
            e.getMessage();
            showToast(getString(R.string.share_failed));
        }
    }

    /**
     * 分享单个翻译条目的内容
     */
    public final void shareItem(TranslationHistoryItem item) {
        // Builds "original:\n…\n\ntranslated:\n…" from display helpers keyed by file type. Either
        // block is omitted when empty, and when both are empty a toast is shown instead of
        // sharing.
        StringBuilder shareContent = new StringBuilder();

        String originalText = HistoryTextUtils.getOriginalDisplayText(item.getFileType(), item.getOriginalText());
        String translatedText = HistoryTextUtils.getTranslatedDisplayText(item.getFileType(), item.getOriginalText(), item.getTranslatedText());

        if (!TextUtils.isEmpty(originalText)) {
            shareContent.append(getString(R.string.original_text)).append(":\n").append(originalText).append("\n\n");
        }
        if (!TextUtils.isEmpty(translatedText)) {
            shareContent.append(getString(R.string.translated_text)).append(":\n").append(translatedText);
        }

        if (shareContent.length() == 0) {
            showToast(getString(R.string.no_content_to_share));
            return;
        }

        VipStateHelper.shareApp(requireContext(), shareContent.toString());
    }

    public final boolean finishPendingRequest(int requestGeneration) {
        // Returns false without touching the UI when detached, when the binding is gone, or when
        // the token differs from pendingRequest; otherwise hides progress, which also refreshes
        // the lock state.
        if (!isAdded() || mViewDataBinding == null || requestGeneration != pendingRequest) {
            return false;
        }
        setProgressVisible(false);
        return true;
    }

    public final boolean isCurrentRequest(int expected) {
        // Example: a task started at generation 4 whose file is then replaced (clearState moves
        // generation to 5) gets false and should drop its result.
        return expected == generation && !released && isAdded() && getView() != null;
    }

    /**
     * 查询条目是否已收藏：优先使用列表中的状态，其次使用本地收藏ID集合
     */
    public final boolean isFavoriteId(String id) {
        // The first list item with a matching id decides, even when it says not favorite and the
        // set contains the id; the set answers only for ids absent from the list. A null id gives
        // false.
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

    /**
     * Runs two checks against stored names: whether the stored target language has an OCR index,
     * then whether the stored source language has a translation index. On the first failure it
     * returns false, so the second check is skipped. A toast is shown only when the stored engine
     * type (default 2) resolves and the language itself was found. Returns true only when both
     * checks pass.
     */
    public final boolean isLanguageSupported() {

        String translateConfigCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
        LanguageVO translateLanguage = TranslationManager.getInstance(requireContext().getApplicationContext()).findLanguageOrReload(translateConfigCode);

        // check ocr
        boolean ocrIsSupport = TranslationManager.getInstance(requireContext().getApplicationContext())
                .ocrTranslator.findLanguageIndex(translateConfigCode, false) != -1;
        if (!ocrIsSupport) {
            int oldOcrType = MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt("ocr_type", 2);

            if (TranslationManager.getInstance(requireContext().getApplicationContext()).findOcrType(oldOcrType) != null && translateLanguage != null) {
                showToast(requireContext().getString(R.string.ocr_no_support_tips_str) +
                        " " + NativeLanguageNames.getDisplayName(requireContext(), translateLanguage)
                        + "," + requireContext().getString(R.string.ocr_change_type_tips_str));
            }
            return false;
        }

        // check translate
        String langFrom = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        LanguageVO tanslateSource = TranslationManager.getInstance(requireContext().getApplicationContext()).findLanguageFromOcr(langFrom);
        int index = TranslationManager.getInstance(requireContext().getApplicationContext()).indexOfLanguage(langFrom);
        if (index == -1) {
            int oldTranslateType = MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt("translate_type", 2);

            if (TranslationManager.getInstance(requireContext().getApplicationContext()).findTranslateType(oldTranslateType) != null && tanslateSource != null) {
                showToast(requireContext().getString(R.string.translate_no_support_tips_str) +
                        " " + NativeLanguageNames.getDisplayName(requireContext(), tanslateSource)
                        + "," + requireContext().getString(R.string.translate_change_type_tips_str));
            }

            return false;
        }

        return true;
    }

    public final void updateHistoryView() {
        if (historyItems != null) historyItems.size();

        // With no history, the guidance view replaces the list and the expand button is hidden.
        if (historyItems == null || historyItems.isEmpty()) {
            // 没有记录时显示引导信息
            mViewDataBinding.emptyHistoryView.setVisibility(View.VISIBLE);
            mViewDataBinding.historyRecyclerView.setVisibility(View.GONE);

            View expandBtn = mViewDataBinding.historyMoreView;
            if (expandBtn != null) {
                expandBtn.setVisibility(View.GONE);
            }
        } else {
            // Sorts a copy so historyItems keeps its own order; order comes from
            // TimestampDescComparator.
            ArrayList<TranslationHistoryItem> sortedItems = new ArrayList<>(historyItems);
            Collections.sort(sortedItems, new TimestampDescComparator());

            // 根据设备大小决定显示数量：小屏3条，大屏6条
            int maxItems = 3;
            Configuration config = getResources().getConfiguration();
            // Both thresholds must hold: a 900 by 411 dp landscape phone has width 900 but
            // smallest width 411, so it stays at 3, while a 1280 by 800 dp screen gets 6.
            if (config.screenWidthDp >= 720 && config.smallestScreenWidthDp >= 600) {
                maxItems = 6;
            }
            List<TranslationHistoryItem> itemsToShow = sortedItems.subList(0, Math.min(sortedItems.size(), maxItems));
            itemsToShow.size();

            // subList is a view backed by sortedItems; copying it into a new ArrayList detaches
            // the list handed to the adapter.
            ArrayList<TranslationHistoryItem> favoritesCopy = new ArrayList<>(itemsToShow);
            historyAdapter.submitHistory(favoritesCopy, null);
            mViewDataBinding.historyRecyclerView.post(new DispatchTask7(this, (byte) 2));

            // 有记录时显示列表
            mViewDataBinding.emptyHistoryView.setVisibility(View.GONE);
            mViewDataBinding.historyRecyclerView.setVisibility(View.VISIBLE);

            View expandBtn = mViewDataBinding.historyMoreView;
            if (expandBtn != null) {
                expandBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 按类型选择文件
     */
    public final void pickFileOfType(String fileType) {

        // 设置选择的文件类型并启动文件选择器
        selectedFileType = fileType;

        if (isLanguageSupported()) {
            launchFilePicker();
        }

        // 重置文件类型
        selectedFileType = null;
    }

    // 在主线程更新处理阶段文本
    public final void updateStage(int stage) {
        // Captures generation on the calling thread and hands it, with the stage string resource,
        // to a runnable on the UI thread. It can be called from any thread because the UI work
        // goes through runOnUiThread.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        int requestGeneration = generation;

        Activity ct = getActivity();
        ct.runOnUiThread(new TextUpdateRunnable(this, requestGeneration, stage));
    }

    /**
     * While the tips dialog is showing, the target and current token are stored and nothing is
     * launched. Otherwise progress is hidden, processing stopped and the result activity started.
     * Then, for users without stored VIP state whose ad cooldown has elapsed, an event is logged
     * and a passive ad preloaded.
     */
    public final void launchActivity(Class<?> targetClass) {
        // 如果对话框正在显示，保存目标，dialog关闭后由回调处理跳转
        if (tipsDialog != null && tipsDialog.isShowing()) {
            pendingTargetClass = targetClass;
            pendingGeneration = generation;
            return;
        }

        // 隐藏loading dialog
        hideProgress();
        stopProcessing();

        Intent intent = new Intent(requireContext(), targetClass);
        startActivityLauncher.launch(intent, null);

        // 非VIP且广告冷却结束时预加载广告
        if (!VipStateHelper.hasVipStored(requireContext())) {
            if (VipStateHelper.isAdCooldownElapsed(requireContext())) {
                EventLogger3.logSimpleEvent(requireContext(), "file_load_ad");
                PassiveAdHelper.preloadPassiveAd(requireContext());
            }
        }
    }

    public final void releaseResources() {
        // Teardown form of clearState. Besides bumping generation and recycling bitmaps, it sets
        // released so new image work and late results are refused, marks processing false and
        // restores the select button's alpha. The dialog fields are cleared before dismiss, so a
        // dismiss callback reading them finds them already cleared. Both onDestroyView and
        // onDetach call it; a second call bumps generation again.
        generation++; released = true;
        Dialog dialog;
        dialog = tipsDialog; tipsDialog = null; pendingTargetClass = null;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            processing = false;

            if (mViewDataBinding != null) {
                if (mViewDataBinding.selectFileButton != null) {
                    mViewDataBinding.selectFileButton.setAlpha(1.0f);
                }
            }

            // 清理系统资源
            if (bitmaps != null) {
                for (Bitmap bitmap : bitmaps) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                bitmaps.clear();
            }

            FileProcessor.Holder.INSTANCE.reset();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void hideProgress() {

        // Does nothing when detached, without a binding or while the activity is finishing;
        // otherwise the hide work is posted to the UI thread and may run after this method
        // returns.
        if (!isAdded() || mViewDataBinding == null) return;

        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new DispatchTask8(this, (byte) 3));
        }
    }

    /**
     * Clears the processing flag and re-enables the select button before hiding progress. The
     * binding is dereferenced without a null check, so callers need a live view.
     */
    public final void stopProcessing() {
        processing = false;
        mViewDataBinding.selectFileButton.setEnabled(true);
        hideProgress();
    }

    /**
     * Shows the file name recorded by the shared FileProcessor, hidden when empty, and posts the
     * generic processing text to the UI thread. The processing flag is set to true first.
     */
    public final void startProcessing() {
        processing = true;
        mViewDataBinding.selectFileButton.setEnabled(true);
        String fileName = FileProcessor.Holder.INSTANCE.fileName;
        TextView fileNameText = mViewDataBinding.fileNameText;
        if (fileNameText != null) {
            fileNameText.setText(fileName);
            mViewDataBinding.fileNameText.setVisibility(TextUtils.isEmpty(fileName) ? View.GONE : View.VISIBLE);
        }
        String processingText = getString(R.string.file_processing);
        if (isAdded() && mViewDataBinding != null) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new ProgressTextRunnable(this, processingText, (byte) 4));
            }
        }
    }

    /**
     * 加载语言设置并在UI上显示
     */
    public final void loadLanguageSettings() {

        String savedFromLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        String savedToLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);

        // A target of "Auto" or empty is replaced by the name from LanguageNames and saved. A
        // lookup that returns a language under a different name also saves that name back.
        if ("Auto".equals(savedToLanguage) || TextUtils.isEmpty(savedToLanguage)) {
            savedToLanguage = LanguageNames.getLanguageName(requireContext());
            MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("file_translate_country_language", savedToLanguage);
        }

        // 翻译源语言（FROM）
        sourceLanguage = TranslationManager.getInstance(requireContext().getApplicationContext()).findLanguageFromOcr(savedFromLanguage);

        // 翻译目标语言（TO）
        targetLanguage = TranslationManager.getInstance(requireContext().getApplicationContext()).findLanguageOrReload(savedToLanguage);
        if (targetLanguage != null && !targetLanguage.name.equals(savedToLanguage)) {
            MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("file_translate_country_language", targetLanguage.name);
        }

        // 源语言与目标语言相同时，自动切换源语言
        if (sourceLanguage != null && targetLanguage != null && TextUtils.equals(sourceLanguage.name, targetLanguage.name)) {
            // Example: both "English" makes "Chinese" the candidate source, and both "French"
            // makes "English" the candidate. The candidate is adopted and saved only when found
            // and different from the target; otherwise source and target stay equal.
            String value = "English".equals(targetLanguage.name) ? "Chinese" : "English";
            LanguageVO language = TranslationManager.getInstance(requireContext().getApplicationContext()).findLanguageFromOcr(value);
            if (language != null && !TextUtils.equals(language.name, targetLanguage.name)) {
                sourceLanguage = language;
                MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("file_source_country_language", language.name);
            }
        }

        // 同步语言信息到UI
        if (sourceLanguage != null) {
            // 格式化OCR语言显示
            CharSequence ocrDisplay = NativeLanguageNames.getDisplayName(requireContext(), sourceLanguage);
            // For an auto-Latin source, the short "auto" label replaces the display name when that
            // resource is non-empty, and the hint line is shown. Otherwise the hint is cleared and
            // hidden.
            boolean isOcrAuto = TranslateUtils.isAutoLatin(sourceLanguage);
            if (isOcrAuto) {
                CharSequence fromText = requireContext().getText(R.string.language_auto_short);
                if (!TextUtils.isEmpty(fromText)) ocrDisplay = fromText;
            }
            mViewDataBinding.languageBar.sourceLanguageText.setText(ocrDisplay);
            mViewDataBinding.languageBar.sourceAutoHintText.setText(isOcrAuto ? requireContext().getString(R.string.auto_latin_str) : null);
            mViewDataBinding.languageBar.sourceAutoHintText.setVisibility(isOcrAuto ? View.VISIBLE : View.GONE);
        }
        if (targetLanguage != null) {
            // 格式化翻译语言显示
            CharSequence translatedDisplay = NativeLanguageNames.getDisplayName(requireContext(), targetLanguage);
            mViewDataBinding.languageBar.targetLanguageText.setText(translatedDisplay);
        }
    }

    /**
     * 显示或隐藏进度条
     */
    public final void setProgressVisible(boolean show) {
        // Showing hides the file name, resets the progress text, and makes the content INVISIBLE
        // so it keeps its space. Hiding restores the content and removes progress with GONE, but
        // does not bring the file name back. updateLockState runs last because it reads the
        // progress visibility set just before.
        if (mViewDataBinding.progressLayout == null) return;

        // 显示进度条时隐藏文件名
        if (show) {
            if (mViewDataBinding.fileNameText != null) {
                mViewDataBinding.fileNameText.setVisibility(View.GONE);
            }
        }

        if (mViewDataBinding.progressText != null && show) {
            mViewDataBinding.progressText.setText(R.string.please_wait);
        }

        // 显示/隐藏进度条和加载文本
        if (mViewDataBinding.fileContentLayout != null) {
            mViewDataBinding.fileContentLayout.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
        mViewDataBinding.progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        isLoading = show;
        // Update button states when loading state changes
        updateLockState();
    }

    public final void launchFilePicker() {
        try {
            // Logs "file_select_" followed by the chosen type, or "any" when none was chosen.
            EventLogger3.logSimpleEvent(requireContext(), "file_select_" + (selectedFileType != null ? selectedFileType : "any"));

            // 使用ACTION_GET_CONTENT获取文件内容
            Intent fileintent = new Intent(Intent.ACTION_GET_CONTENT);
            fileintent.addCategory(Intent.CATEGORY_OPENABLE);
            // 若选择了特定类型，设置对应的MIME类型
            if (selectedFileType != null) {
                switch (selectedFileType) {
                    case "pdf":
                        fileintent.setType("application/pdf");
                        break;
                    case "doc":
                        // 支持.doc和.docx
                        fileintent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                        fileintent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                                "application/msword"
                                , "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
                        break;
                    case "image":
                        fileintent.setType("image/*");
                        break;
                    case "text":
                        fileintent.setType("text/*");
                        break;
                    default:
                        fileintent.setType("*/*");
                        break;
                }
            } else {
                // 默认显示所有支持的文件类型
                fileintent.setType("*/*");
                fileintent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                        "application/pdf"
                        , "application/msword"
                        , "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        , "image/*", "text/plain"});
            }

            // 设置文件选择器顶部显示的标题
            Intent cd = Intent.createChooser(fileintent, getString(R.string.select_files));

            // Switches adEnabled off on the shared lifecycle manager before the picker opens;
            // nothing in this method switches it back on.
            ActivityLifecycleManager state = AdManagerUtils.getInstance().lifecycleManager;
            if (state != null) {
                state.adEnabled = false;
            }

            pickFileLauncher.launch(cd, null);

        } catch (Exception e) {
            e.getMessage();
            Toast.makeText(requireContext(), R.string.file_picker_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示错误对话框，带建议和重试选项
     */
    public final void showError(String title, String message, boolean retryable) {
        // Hides progress, stops processing and resets FileProcessor before the attach check, so
        // state is reset even when no dialog can be shown. A null message gives an empty body.
        hideProgress();
        stopProcessing();
        FileProcessor.Holder.INSTANCE.reset();
        if (!isAdded()) {
            return;
        }
        String detail;
        if (message == null) {
            detail = "";
        } else {
            StringBuilder detailBuilder = new StringBuilder(message);
            // 根据错误信息追加处理建议
            if (message.contains("memory") || message.contains("\u5185\u5b58")) {
                detailBuilder.append("\n\n");
                detailBuilder.append(getString(R.string.error_suggestion_memory));
            } else if (message.contains("permission") || message.contains("\u6743\u9650")) {
                detailBuilder.append("\n\n");
                detailBuilder.append(getString(R.string.error_suggestion_permission));
            } else if (message.contains("network") || message.contains("\u7f51\u7edc")) {
                detailBuilder.append("\n\n");
                detailBuilder.append(getString(R.string.error_suggestion_network));
            } else if (message.contains("OCR") || message.contains("\u8bc6\u522b")) {
                detailBuilder.append("\n\n");
                detailBuilder.append(getString(R.string.error_suggestion_ocr));
            } else if (message.contains("translate") || message.contains("\u7ffb\u8bd1")) {
                detailBuilder.append("\n\n");
                detailBuilder.append(getString(R.string.error_suggestion_translate));
            }
            detail = detailBuilder.toString();
        }
        // Retry is offered only when the caller allows it and there is a file to retry.
        if (retryable && currentUri != null) {
            DialogHelper.createConfirmDialog(requireContext(), title, detail, getString(R.string.retry), getString(R.string.cancel), false,
                    new MultiCallbackAdapter2(this, (byte) 3), null);
            return;
        }
        // Single-button dialog whose button only dismisses; the cancel button is hidden.
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(requireContext());
        builder.title = title;
        builder.message = detail;
        String buttonString = DialogHelper.getAckButtonText(requireContext());
        UnifiedDialog.OnClickListener callback = Dialog::dismiss;
        builder.positiveText = buttonString;
        builder.positiveListener = callback;
        builder.hideCancel = true;
        builder.show();
    }

    /**
     * Progress is hidden first. Code 69004 shows a fixed no-data tip, and code 206 shows the given
     * message with a confirm action that opens the system date settings, ignoring failures to
     * start it. Every other code goes to showErrorDialog.
     */
    public final void handleProcessingError(int code, String message) {
        hideProgress();
        if (code == 69004) {
            showTipsDialog(requireContext().getString(R.string.translation_orc_no_data), null);
            return;
        }
        if (code == 206) {
            // 引导用户打开系统日期设置
            showTipsDialog(message, new BaseActivityOwner() {
                @Override
                public final void onCancel() {}

                @Override
                public final void onClick() {
                    try {
                        Intent intent = new Intent("android.settings.DATE_SETTINGS");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        FileTranslateFragment.this.startActivity(intent);
                    } catch (Exception e) {}
                }
            });
            return;
        }
        showErrorDialog(code, message);
    }

    /**
     * Example: 6200 characters copies the first 5000 and toasts the truncated text instead of
     * successMessage, while exactly 5000 is copied whole with successMessage. When not attached or
     * without a context, nothing is copied and no toast shown.
     */
    public final void copyToClipboard(String text, String successMessage) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(requireContext(), R.string.nothing_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }
        Context context = getContext();
        if (isAdded() && context != null) {
            // 超长文本截断到5000字符
            boolean truncated = text.length() > 5000;
            String clipText = truncated ? text.substring(0, 5000) : text;
            try {
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("translation", clipText));
                int messageRes = truncated ? R.string.process_text_truncated : 0;
                Toast.makeText(context, messageRes != 0 ? context.getString(messageRes) : successMessage, Toast.LENGTH_SHORT).show();
            } catch (RuntimeException e) {
                e.getMessage();
                Toast.makeText(context, R.string.copy_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Mode DEFAULT_MODE (0) reads text off the disk executor; any other value renders pages
     * through PdfLoadTask for OCR. Both paths capture the token before the work starts, pass it
     * with the URI to their observer, and observe with the view lifecycle owner.
     */
    public final void processPdfUri(Uri uri, int mode) {
        int requestGeneration = generation;
        if (mode == DEFAULT_MODE) {
            // Read PDF content and convert to text
            Context context = requireContext();
            MediatorLiveData pdfTextLiveData = new MediatorLiveData<>();
            AppExecutors.getInstance().diskExecutor.execute(new FileContentLoader(context, uri, pdfTextLiveData, 0));
            pdfTextLiveData.observe(getViewLifecycleOwner(), new PdfExtractObserver(this, requestGeneration, uri));
        } else {
            // Convert PDF pages to images first, then process with OCR
            Context context = requireContext();
            MediatorLiveData result = new MediatorLiveData<>();
            AppExecutors.getInstance().diskExecutor.execute(new PdfLoadTask(uri, context, result));
            result.observe(getViewLifecycleOwner(), new PdfConvertObserver(this, requestGeneration, uri));
        }
    }

    public final void showBottomDialog() {

        // A previous dialog is dismissed and dropped first, so only one instance is held.
        if (bottomDialog != null) {
            bottomDialog.dismiss();
            bottomDialog = null;
        }

        bottomDialog = new PdfModeDialog(requireActivity(), R.style.BottomDialogStyle);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setOnDismissListener(new DismissListener(this));
        bottomDialog.show();
    }

    /**
     * A stored mode of 1 shows the picture-mode label; any other value, including the default 0
     * when nothing is stored, shows the text-mode label.
     */
    public final void updatePdfModeText() {
        if (mViewDataBinding == null || getContext() == null) return;
        TextView modeValue = mViewDataBinding.getRoot().findViewById(R.id.pdfModeValue);
        if (modeValue == null) return;
        Context ctx = requireContext();
        int mode = MmkvUtils.getInstance(ctx).getInt("PDF_MODE_KEY", 0);
        modeValue.setText(ctx.getString(mode == 1 ? R.string.file_pdf_picture_mode_str : R.string.file_pdf_text_mode_str));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // If onDestroyView already ran, this second release only bumps generation again and finds
        // nothing left to recycle.
        releaseResources();
    }

    @Override
    public final void initObserveForever() {
        // Bound to the fragment's lifecycle rather than the view's; removeObserveForever removes
        // these same instances.
        LiveEventBus.get("FILE_OCR_VALUE_CHANGE", String.class).observe(this, ocrObserver);
        LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateObserver);
    }

    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("FILE_OCR_VALUE_CHANGE", String.class).removeObserver(ocrObserver);
        LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
    }

    /**
     * Refuses work once released. The stage text is posted before the token is captured, and
     * BitmapLoadTask then runs on the disk executor with the application's content resolver.
     */
    public final void processImageUri(Uri uri) {

        if (released) return;

        // 阶段1: 读图
        updateStage(R.string.ux_stage_read_image);

        int requestGeneration = generation;
        ContentResolver contentResolver = requireContext().getApplicationContext().getContentResolver();
        AppExecutors.getInstance().diskExecutor.execute(new BitmapLoadTask(this, contentResolver, uri, requestGeneration));
    }

    /**
     * Order matters here. currentUri is set first so error dialogs can offer a retry; clearState
     * bumps the token and discards the previous file's bitmaps and processor state; released is
     * cleared only after that. Unrecognised, blank and unsupported MIME types end in retryable
     * error dialogs.
     */
    public final void handleSelectedFile(Uri uri) {
        try {
            // Store the current URI
            currentUri = uri;

            clearState();

            released = false;

            FileProcessor processor = FileProcessor.Holder.INSTANCE;

            // Check file recognizability using FileProcessor
            if (!processor.canRecognize(requireContext(), uri)) {
                showError(getString(R.string.file_cannot_recognize_type), getString(R.string.file_select_supported_format), true);
                return;
            }

            // Get file info
            String mimeType = processor.mimeType;
            // Read from the shared processor after canRecognize returned true; a blank value is
            // treated like an unrecognised file.
            if (TextUtils.isEmpty(mimeType)) {
                showError(getString(R.string.file_cannot_recognize_type), getString(R.string.file_select_supported_format), true);
                return;
            }

            // Start processing
            startProcessing();

            if (mimeType.equals("application/pdf")) {
                // The PDF mode is read per file, so a mode change applies from the next file on.
                processPdfUri(uri, MmkvUtils.getInstance(requireContext()).getInt("PDF_MODE_KEY", 0));
            } else if (mimeType.equals("application/msword") || mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                // The token is captured before parsing starts and handed with the URI to the
                // observer.
                int requestGeneration = generation;
                // Convert Word document to text
                WordParser.convertDocToText(requireContext(), uri).observe(getViewLifecycleOwner(), new DocFileObserver(this, requestGeneration, uri));
            } else if (mimeType.startsWith("image/")) {
                processImageUri(uri);
            } else if (mimeType.equals("text/plain")) {
                processTextUri(uri);
            } else {
                showError(getString(R.string.file_unsupported_type), getString(R.string.file_unsupported_details, mimeType), true);
            }
        } catch (SecurityException e) {
            // Only failures raised synchronously in this method reach these handlers; each maps to
            // a retryable dialog.
            showError(getString(R.string.file_permission_error), getString(R.string.file_permission_details), true);
        } catch (OutOfMemoryError e) {
            showError(getString(R.string.file_memory_error), getString(R.string.file_memory_details), true);
        } catch (Exception e) {
            e.getMessage();
            showError(getString(R.string.file_processing_error), getString(R.string.file_unknown_error, e.getMessage()), true);
        }
    }

    /**
     * Follows the PDF text path: the token is captured, the file is read on the disk executor into
     * LiveData, and it is observed with the view lifecycle owner.
     */
    public final void processTextUri(Uri uri) {
        // Read text file content
        int requestGeneration = generation;
        Context context = requireContext();
        LiveData textLiveData = new MediatorLiveData<>();
        AppExecutors.getInstance().diskExecutor.execute(new TaskRunnable11(context, uri, textLiveData, (byte) 1));
        textLiveData.observe(getViewLifecycleOwner(), new OcrFileObserver(this, requestGeneration, uri));
    }

    /**
     * Per-file reset: unlike releaseResources, it leaves released, processing and the select
     * button untouched.
     */
    public final void clearState() {

        // Increment generation counter to invalidate any pending callbacks for old tasks
        generation++;

        Dialog dialog = tipsDialog;
        tipsDialog = null;
        pendingTargetClass = null;
        if (dialog != null) {
            dialog.dismiss();
        }

        try {
            // Clear cached bitmaps
            if (bitmaps != null) {
                for (Bitmap bitmap : bitmaps) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                bitmaps.clear();
            }

            // Reset file processor for next use
            FileProcessor.Holder.INSTANCE.reset();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void updateLockState() {
        // Locks only while the progress layout is VISIBLE and the fragment is resumed. For
        // example, progress showing while paused leaves navigation unlocked and the back callback
        // disabled.
        boolean loadingActive = mViewDataBinding != null && mViewDataBinding.progressLayout != null && mViewDataBinding.progressLayout.getVisibility() == View.VISIBLE;
        boolean shouldLock = loadingActive && isResumed();
        setNavigationLocked(shouldLock);
        if (backPressCallback != null) backPressCallback.setEnabled(shouldLock);
    }

    // 将两张图片按宽度对齐上下拼接，中间加一条分隔线
    public static Bitmap combineBitmaps(String imagePath1, String imagePath2) {
        try {
            Bitmap original = decodeSampledBitmap(imagePath1);
            Bitmap modified = decodeSampledBitmap(imagePath2);

            if (original == null || modified == null) {
                if (original != null) original.recycle();
                if (modified != null) modified.recycle();
                return null;
            }

            int width = Math.max(original.getWidth(), modified.getWidth());

            // The float division before the multiply keeps the aspect ratio; the int cast
            // truncates.
            int originalHeight = (int) ((float) width / original.getWidth() * original.getHeight());
            int modifiedHeight = (int) ((float) width / modified.getWidth() * modified.getHeight());

            int usableRatio = originalHeight + 4 + modifiedHeight;
            Bitmap combined = Bitmap.createBitmap(width, usableRatio, Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas(combined);
            canvas.drawColor(Color.WHITE);

            canvas.drawBitmap(original, new Rect(0, 0, original.getWidth(), original.getHeight()),
                    new Rect(0, 0, width, originalHeight), null);

            Paint linePaint = new Paint();
            linePaint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawRect(0, originalHeight, width, originalHeight + 4, linePaint);

            canvas.drawBitmap(modified, new Rect(0, 0, modified.getWidth(), modified.getHeight()),
                    new Rect(0, originalHeight + 4, width, usableRatio), null);

            original.recycle();
            modified.recycle();

            return combined;
        } catch (OutOfMemoryError e) {
            e.getMessage();
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * A bounds-only first pass reads the size; a non-positive size, as when the file cannot be
     * decoded, returns null. The sample size doubles while both half-dimensions divided by it stay
     * at or above 2560 and 1440. Example 4000 wide by 6000 high: halves 2000 and 3000 pass at 1,
     * so 2; at 2, 1000 is below 1440, so it stops and decodes about 2000×3000. A 1000×5000 strip
     * fails at once and decodes at full size.
     */
    public static Bitmap decodeSampledBitmap(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        // RGB_565 stores two bytes per pixel with no alpha, half of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565; // Explicitly set RGB_565
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }

        final int maxHeight = 2560;
        final int maxWidth = 1440;

        int scaleNumber = 1;
        if (options.outHeight > maxHeight || options.outWidth > maxWidth) {
            final int halfHeight = options.outHeight / 2;
            final int halfWidth = options.outWidth / 2;

            while (halfHeight / scaleNumber >= maxHeight && halfWidth / scaleNumber >= maxWidth) {
                scaleNumber *= 2;
            }
        }

        // Math.max keeps the sample size at least 1.
        options.inSampleSize = Math.max(1, scaleNumber);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }

}
