/*
 * Shows a three-column grid of comic pages and drives batch translation, retry and export through
 * ComicTranslateViewModel and BillingViewModel. View state is rebuilt by updateBatchUi from the
 * local pages list and the view model's current BatchState; batch state, subscription state and
 * the NO_AD_COUNT_CHANGE bus event each trigger it, and it ends by refreshing the quota text. Taps
 * go to small handler objects built with this fragment and a byte argument. Exports run on a
 * single-thread executor with reference-counted file leases, and binding is null before a
 * successful inflate and after onDestroyView, so view-touching methods check it first.
 */
package unnamed;

import com.mg.translation.ocr.bubble.BubbleModelManager;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.ProductDetails;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import androidx.databinding.DataBindingUtil;
import androidx.activity.result.ActivityResultLauncher;

/**
 * 漫画翻译界面
 * <p>
 * 支持批量模式（最多30页），使用 ComicTranslateViewModel 管理状态
 */
public class ComicTranslateFragment extends Fragment {

    /** 可添加的最多页数，达到后隐藏添加图片入口 */
    private static final int MAX_PAGES = 30;

    /**
     * Null until inflation succeeds and cleared in onDestroyView; updateQuotaText and
     * updateBatchUi return early while it is null.
     */
    public ListItemViewHolder binding;
    public ComicTranslateViewModel viewModel;
    public BillingViewModel billingManager;
    public ComicPageAdapter pageAdapter;
    public AbstractAdapterBase processingHelper;
    /** 购买产品详情列表 */
    public List<ProductDetails> productDetails;
    /** 页列表 */
    public List<PageItem> pages = new ArrayList<>();
    /** 后台线程 */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** 购买流程是否空闲 */
    public boolean purchaseIdle = true;

    /** 启动请求结果回调 */
    public final ActivityResultLauncher<LaunchRequest> upgradeLauncher = registerForActivityResult(
            new LaunchContract(), new ActivityResultHandler(this, (byte) 1)
    );

    /** 权限请求回调 */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new PermissionContract(), new PermissionResultHandler(this, (byte) 0)
    );

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // If inflation throws, a blank View is returned and binding stays null, so onViewCreated
        // returns before wiring any observer or listener.
        try {
            binding = (ListItemViewHolder) DataBindingUtil.inflate(inflater, R.layout.fragment_comic_translate,
                    container, false, null);
            return binding.root;
        } catch (Exception ex) {
            ex.getMessage();
            return new View(requireContext());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // No binding means inflation failed; the blank view is left with nothing attached.
        if (binding == null) return;

        // Scoped to this fragment, so the same view model and its batch state survive view
        // recreation.
        viewModel = new ViewModelProvider(this).get(ComicTranslateViewModel.class);
        billingManager = BillingViewModel.getInstance(requireContext());
        pageAdapter = new ComicPageAdapter(this);

        // RecyclerView 配置
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(pageAdapter);
        // Without an item animator, the notifyItemRangeChanged call in updateBatchUi redraws cells
        // directly instead of cross-fading every item.
        binding.recyclerView.setItemAnimator(null);

        // ViewModel 状态联动 UI
        viewModel.pagesData.observe(getViewLifecycleOwner(), new ListChangeObserver(this, (byte) 2));
        // Observers use the view lifecycle so they stop before onDestroyView clears binding.
        viewModel.batchState.observe(getViewLifecycleOwner(), batchState -> updateBatchUi());
        viewModel.events.observe(getViewLifecycleOwner(), new ComicEventObserver(this, (byte) 0));

        // 订阅状态变化时刷新界面
        billingManager.subscriptionState.observe(getViewLifecycleOwner(), active -> updateBatchUi());

        // 监听购买结果（仅在购买流程进行中时提示）
        billingManager.purchaseResult.observe(getViewLifecycleOwner(), purchaseEvent -> {
            // purchaseIdle is reset to true on the first result seen, so a result replayed to a
            // new observer or delivered twice does not show a second toast.
            if (purchaseEvent == null) return;
            BillingViewModel.PurchaseResult result = purchaseEvent;
            int tier = result.tier;
            if (!purchaseIdle) {
                purchaseIdle = true;
                if (isAdded()) {
                    // A success with tier 0 falls through to the failure message.
                    if (result.success && tier != 0) {
                        Toast.makeText(requireContext(),
                                getString(R.string.comic_translate_purchase_success,
                                        SharedStringsRelation.getTierLimit(tier)),
                                Toast.LENGTH_LONG).show();
                    } else {
                        // 购买失败/取消
                        Toast.makeText(requireContext(),
                                getString(R.string.comic_translate_purchase_failed,
                                        result.message != null ? result.message : ""),
                                Toast.LENGTH_LONG).show();
                    }
                    // A purchase can change VIP state or credits, so the quota line is recomputed.
                    updateQuotaText();
                }
            }
        });

        // 初始化图片翻译控制器
        new PictureTranslateController(this, binding.itemBinding);

        binding.actionButton.setOnClickListener(new ButtonClickHandler(this, (byte) 1));

        // 添加图片
        binding.titleText.setOnClickListener(new ItemClickHandler(this, (byte) 1));

        // 批量翻译 / 停止
        binding.secondaryButton.setOnClickListener(new PanelClickHandler(this, (byte) 1));

        // 重试失败
        binding.subtitleText.setOnClickListener(new LinkClickHandler(this, (byte) 1));

        binding.primaryButton.setOnClickListener(new TapClickHandler(this, (byte) 1));

        binding.tertiaryButton.setOnClickListener(new ViewTapHandler(this, (byte) 1));

        // 免广告次数变化时刷新界面
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class)
                .observe(getViewLifecycleOwner(), (Observer<String>) result -> updateBatchUi());

        // Renders once immediately, covering the case where batchState has no value yet and its
        // observer has nothing to deliver.
        updateBatchUi();
    }

    /**
     * 检查模型是否就绪，未就绪时弹窗提示
     * <p>
     * 气泡检测模型必须就绪；开启 HQ 擦除时还需要 HQ 擦除模型。
     */
    public final boolean ensureHqEraseAllowed() {
        // Returns true only when the bubble model is downloaded and either the HQ inpaint model is
        // ready or HQ erase is off; the MMKV flag defaults to true, so an unset preference counts
        // as on.
        Context context = requireContext();
        // 第 1 步：气泡检测模型未就绪则提示
        if (!BubbleModelManager.getInstance(context).isModelDownloaded()) {
            // Dialogs are shown only while attached; in every not-ready case the method still
            // returns false.
            if (isAdded()) new CustomDialog(requireContext(), new UpgradeDialogListener(this)).show();
            return false;
        }
        // 第 2 步：开启 HQ 擦除且 HQ 修复模型未就绪时提示
        if (TextUtils.isEmpty("https://huggingface.co/sample-user/aot-inpainting/resolve/main/aot.onnx")
                || InpaintModelManager.getInstance(context).isModelReady()
                || !MmkvUtils.getInstance(context).getBoolean("COMIC_TRANSLATE_HQ_ERASE", true)) {
            return true;
        }
        // Reached when HQ erase is on and the inpaint model is not ready.
        if (isAdded()) new InpaintModelDialog(requireContext(), new AdDialogListener(this)).show();
        return false;
    }

    public final void showNotice() {
        // requireContext would throw when detached, so the call is skipped.
        if (!isAdded()) return;
        PassiveAdHelper.showAdOfType(requireContext(), 6);
    }

    /** 仅在 ViewModel 未锁定时发起启动请求 */
    public final void launchAdFlow() {
        // A null viewModel (before onViewCreated) still allows the launch; only an explicit locked
        // flag blocks it, and launch failures are swallowed.
        if (viewModel == null || !viewModel.locked)
            try {
                LaunchRequest request = new LaunchRequest();
                request.type = LaunchType.DEFAULT;
                upgradeLauncher.launch(request, null);
            } catch (Exception ignored) {
            }
    }

    /**
     * 更新配额文本显示
     * <p>
     * 免费额度用完后提示所需积分。
     */
    public final void updateQuotaText() {
        // Cases are checked in order: VIP remaining pages; otherwise free pages left today;
        // otherwise a credit cost if the credits service is ready and credits are short; otherwise
        // the empty-quota text, which also covers a ready service with enough credits.
        if (binding == null || !isAdded() || viewModel == null) return;

        boolean isVip = VipStatus.isVip(requireContext());
        QuotaManager quota = viewModel.quota;
        // Strings come from the view model's stored context, not the fragment's.
        Context vmContext = viewModel.appContext;
        String text;
        if (isVip) {
            text = vmContext.getString(R.string.comic_translate_quota_vip, quota.getRemainingPages(true));
        } else {
            int freeLeft = quota.getRemainingPages(false);
            if (freeLeft > 0) {
                text = vmContext.getString(R.string.comic_translate_quota_today_only, freeLeft);
            } else if (CreditsHelper.isServiceReady() && !CreditsHelper.hasEnoughCredits("comic_translate_page")) {
                text = vmContext.getString(R.string.credits_need_format,
                        CreditsHelper.creditCostOf("comic_translate_page"));
            } else {
                text = vmContext.getString(R.string.comic_translate_quota_empty);
            }
        }
        binding.timeText.setText(text);
    }

    /** 更新批量模式 UI */
    public final void updateBatchUi() {
        if (binding == null || viewModel == null) return;

        // bs is null before any batch has run; isRunning is then false and the completion summary
        // stays hidden.
        ComicTranslateViewModel.BatchState bs = viewModel.batchState.getValue();
        boolean isRunning = bs != null && bs.running;

        // 状态统计
        int totalPages = pages.size();
        // Pages in any other status add only to totalPages.
        int waitingCount = 0;
        int doneCount = 0;
        int failedCount = 0;
        for (PageItem it : pages) {
            if (it.status == PageItem.Status.WAITING) waitingCount++;
            else if (it.status == PageItem.Status.DONE) doneCount++;
            else if (it.status == PageItem.Status.FAILED) failedCount++;
        }
        boolean noImage = totalPages == 0;

        // RecyclerView / 空状态
        binding.cardView.setVisibility(noImage ? View.VISIBLE : View.GONE);
        binding.detailsLayout.setVisibility(noImage ? View.GONE : View.VISIBLE);
        binding.recyclerView.setVisibility(noImage ? View.GONE : View.VISIBLE);

        // 页数标签
        binding.labelText.setText(getResources().getQuantityString(
                R.plurals.comic_pages_count, totalPages, totalPages));

        // 添加图片快捷入口
        boolean noButtons = !isRunning && totalPages < MAX_PAGES;
        // The add-image entry hides while running or once the list holds MAX_PAGES; with 30 pages
        // it is gone.
        binding.titleText.setVisibility(noButtons ? View.VISIBLE : View.GONE);

        // 运行中隐藏项目内单图按钮
        if (pageAdapter != null && pageAdapter.hideActionButtons != isRunning) {
            // Rebinds every cell only when the flag actually changes, not on each progress update.
            pageAdapter.hideActionButtons = isRunning;
            pageAdapter.notifyItemRangeChanged(0, pageAdapter.getItemCount());
        }

        // 运行中进度面板
        binding.expandedLayout.setVisibility(isRunning ? View.VISIBLE : View.GONE);
        if (isRunning) {
            float stageProgress = bs.stageProgress;
            int cur = bs.currentPage;
            int total = bs.totalPages;

            // Stage percent is clamped to 0..100; 0.5 gives 50.
            int stagePct = Math.max(0, Math.min(100, Math.round(stageProgress * 100f)));
            // currentPage is treated as 1-based: cur=2, total=4, stageProgress=0.5 gives
            // round((1+0.5)*100/4)=round(37.5)=38. A total of 0 or less yields 0 rather than
            // dividing by zero.
            int overallPct = total <= 0 ? 0
                    : Math.round(((cur - 1 + bs.stageProgress) * 100f) / total);
            binding.progressBar.setProgressCompat(overallPct, true);

            // 当前阶段名
            String stage = bs.stage;
            // A null or unrecognised stage name shows the detecting label.
            int stageRes = R.string.comic_translate_stage_detecting;
            if (stage != null) {
                switch (stage) {
                    case "RUNNING_OCR":
                        stageRes = R.string.comic_translate_stage_ocr;
                        break;
                    case "TRANSLATING":
                        stageRes = R.string.comic_translate_stage_translating;
                        break;
                    case "ERASING":
                        stageRes = R.string.comic_translate_stage_erasing;
                        break;
                    case "REWRITING":
                        stageRes = R.string.comic_translate_stage_rewriting;
                        break;
                }
            }
            // Page numbers are raised to at least 1 so the text never reads page 0 of 0.
            binding.statusText.setText(getString(R.string.comic_translate_batch_progress_format,
                    Math.max(1, cur), Math.max(1, total), getString(stageRes), stagePct));
        }

        // 批量完成摘要
        int[] batchResult = bs != null ? bs.pageResult : null;
        boolean showCount = !isRunning && batchResult != null && !noImage;
        binding.countText.setVisibility(showCount ? View.VISIBLE : View.GONE);
        if (showCount) {
            // elapsedMs is shown in seconds, e.g. 12500 becomes 12.5.
            binding.countText.setText(getString(R.string.comic_translate_batch_complete_info,
                    batchResult[0], batchResult[1], bs.elapsedMs / 1000f));
        }

        // 底部按钮行
        if (noImage) {
            // With no pages there is nothing to translate, stop or restart.
            binding.secondaryButton.setVisibility(View.GONE);
        } else {
            binding.secondaryButton.setVisibility(View.VISIBLE);
            // Label order: stop while running, then the count of waiting pages, then a new-batch
            // prompt when none are waiting.
            if (isRunning) {
                binding.secondaryButton.setText(R.string.comic_stop);
            } else if (waitingCount > 0) {
                binding.secondaryButton.setText(getResources().getQuantityString(
                        R.plurals.comic_translate_pages, waitingCount, waitingCount));
            } else {
                binding.secondaryButton.setText(R.string.comic_new_batch);
            }
        }

        // 失败摘要 + 重试
        binding.subtitleText.setVisibility(!isRunning && failedCount > 0
                ? View.VISIBLE : View.GONE);
        // The text is updated even while running and hidden, so it is current when the batch ends.
        if (failedCount > 0) {
            binding.subtitleText.setText(getResources().getQuantityString(
                    R.plurals.comic_retry_failed, failedCount, failedCount));
        }

        // 导出行
        binding.footerLayout.setVisibility(!isRunning && doneCount > 0
                ? View.VISIBLE : View.GONE);

        // Quota is refreshed on every UI update since a batch may have consumed pages or credits.
        updateQuotaText();
    }

    /** 启动批量翻译 */
    public final void startBatch() {
        // Does nothing when a required model is missing; the check has already shown the matching
        // dialog.
        if (!ensureHqEraseAllowed()) return;
        Context ctx = requireContext();
        viewModel.startBatch(
                PictureTranslateController.getSourceLanguage(ctx),
                PictureTranslateController.getTargetLanguage(ctx),
                VipStatus.isVip(ctx)
        );
    }

    /**
     * 在后台线程导出文件（对文件加引用计数，任务未能提交时释放）
     */
    public final void queueFilesForSaving() {
        List<File> files = viewModel.getExportFiles();
        // Nothing to export means no permission request and no task.
        if (files.isEmpty()) return;

        // Only below Android Q is write permission needed; the request result goes to
        // PermissionResultHandler and this call exports nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
            return;
        }
        Context appContext = requireContext().getApplicationContext();
        BatchFileRegistry.Lease lease;
        // Counts are keyed by absolute file under the registry's class lock, so two relative paths
        // to the same file share one count; queuing it twice makes the count 2.
        synchronized (BatchFileRegistry.class) {
            List<File> absoluteFiles = new ArrayList<>(files.size());
            for (File file : files) {
                File absolute = file.getAbsoluteFile();
                Integer count = (Integer) BatchFileRegistry.refCounts.get(absolute);
                BatchFileRegistry.refCounts.put(absolute, count != null ? count + 1 : 1);
                absoluteFiles.add(absolute);
            }
            // The lease keeps an unmodifiable copy of the absolute files whose counts were just
            // raised.
            lease = new BatchFileRegistry.Lease(Collections.unmodifiableList(absoluteFiles));
        }
        try {
            // The application context is passed so the task does not depend on the fragment's
            // context.
            executor.execute(new ConfigTaskRunnable(this, lease, appContext));
        } catch (RejectedExecutionException ignored) {
            // After onDestroy shuts the executor down, execute throws; closing the lease releases
            // the counts taken above.
            lease.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Credits and free pages can change while the fragment is away, so the quota line is
        // refreshed on return.
        updateQuotaText();
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Detaching the adapter before the view goes lets the RecyclerView release it.
            binding.recyclerView.setAdapter(null);
        }
        super.onDestroyView();
        // Nulling these makes later calls from observers or handlers return early instead of
        // touching dead views.
        pageAdapter = null;
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets an already queued export finish but rejects new ones.
        executor.shutdown();
    }
}
