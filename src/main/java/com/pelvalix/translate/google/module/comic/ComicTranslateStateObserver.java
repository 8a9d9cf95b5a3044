/*
 * Renders each State that ComicTranslateViewModel posts onto ComicTranslateFragment's views. For
 * each uiState it picks which of the bottom, action, footer and container layouts show, sets the
 * first button's label and enabled flag, and fills the progress text, the hint text or the result
 * images. It also writes the fragment's own fields (singleBitmap, pageList, bitmaps), so those
 * fields stay in step with what is on screen. QUOTA_EXCEEDED, MODEL_NOT_READY, FAILED and a
 * zero-success BATCH_COMPLETE post an idle State back to the ViewModel. Because postValue delivers
 * later on the main thread, that idle State returns as a second onChanged and resets the screen to
 * its startable layout.
 */
package com.pelvalix.translate.google.module.comic;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.dialog.BubbleModelDownloadDialog;
import com.pelvalix.translate.google.utils.Utils;

/**
 * 把 {@link ComicTranslateViewModel} 推送的状态渲染到 {@link ComicTranslateFragment} 的视图上。
 *
 * <p>类本身不持有任何 LiveData，只在 {@link #onChanged(ComicTranslateViewModel.State)} 被动接收 state 推送。</p>
 */
public final class ComicTranslateStateObserver implements Observer<ComicTranslateViewModel.State> {

    /**
     * Every view access goes through fragment.binding, so this observer reads the fragment's
     * current views rather than holding its own references.
     */
    private final ComicTranslateFragment fragment;

    public ComicTranslateStateObserver(ComicTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ComicTranslateViewModel.State state) {
        if (state == null) return;

        // These values are read before the binding check. In BATCH_COMPLETE, bitmaps is the
        // filtered list built in onBatchComplete, so it holds no null entries.
        final float progressValue = state.progress;
        final long elapsedMillis = state.elapsedMillis;
        final int batchSuccessCount = state.resultCount;
        final java.util.List<android.graphics.Bitmap> batchResults = state.bitmaps;
        final android.graphics.Bitmap selectedResultBitmap = state.bitmap;

        // Fragment 视图未完成或已销毁时忽略状态回调，避免 NPE
        if (fragment.binding == null) return;

        // Each of the seven UiState values has a case here.
        switch (state.uiState) {
            case IDLE:
                fragment.binding.bottomLayout.setVisibility(View.GONE);
                fragment.binding.actionLayout.setVisibility(View.GONE);
                fragment.binding.footerLayout.setVisibility(View.GONE);
                fragment.binding.firstButton.setEnabled(true);
                // A non-null singleBitmap makes the button offer "start". A previous SUCCESS or
                // BATCH_COMPLETE also leaves singleBitmap set, so the idle state posted after
                // those runs keeps the result on screen. Otherwise the thumbnail area is reset
                // with showPages(null).
                if (fragment.singleBitmap != null) {
                    // 单张图
                    fragment.binding.firstButton.setText(R.string.comic_translate_start_btn);
                } else {
                    // 多张图或空状态时，显示选择按钮和缩略图区域
                    fragment.binding.firstButton.setText(R.string.comic_translate_select_image);
                    fragment.showPages(null);
                    fragment.binding.containerLayout.setVisibility(View.VISIBLE);
                }
                // IDLE 同时是“待开始状态”，也在这里刷一遍剩余次数
                fragment.refreshQuotaText();
                break;

            case PROCESSING:
                fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                fragment.binding.actionLayout.setVisibility(View.GONE);
                fragment.binding.footerLayout.setVisibility(View.GONE);
                fragment.binding.firstButton.setEnabled(false);
                // progress is a 0 to 1 fraction, so 0.42f becomes 42.
                int progressPercent = (int) (progressValue * 100f);
                fragment.binding.progressIndicator.setProgress(progressPercent);
                int batchTotalCount = state.batchSize;
                // This clamped copy is used only in the status text. For example, 1.3f gives 130
                // before clamping but 100 in the text.
                int progress = Math.max(0, Math.min(100, progressPercent));
                int currentBatchIndex = state.batchIndex;
                String statusText;
                String stageNameCurrent = state.stageName;
                // stageName is never null here, because the State constructor turns null into "".
                // Stage names come from Stage.name() in the ViewModel callbacks. The "preparing"
                // name that the ViewModel posts is not listed, so it falls through to the
                // detecting label.
                int stageLabelRes = switch (stageNameCurrent) {
                    case "DETECTING_BUBBLES" -> R.string.comic_translate_stage_detecting;
                    case "RUNNING_OCR" -> R.string.comic_translate_stage_ocr;
                    case "TRANSLATING" -> R.string.comic_translate_stage_translating;
                    case "ERASING" -> R.string.comic_translate_stage_erasing;
                    case "REWRITING" -> R.string.comic_translate_stage_rewriting;
                    default -> R.string.comic_translate_stage_detecting;
                };
                String stageLabel = fragment.getString(stageLabelRes);
                // The batch format needs both a batchSize and a batchIndex above zero. Batch
                // callbacks send index + 1, so the first page counts as 1. Single-image progress
                // sends 0 and 0 and gets the plain format. Example: page 2 of 5 at 40% fills (2,
                // 5, label, 40).
                if (batchTotalCount > 0 && currentBatchIndex > 0) {
                    statusText = fragment.getString(R.string.comic_translate_batch_progress_format,
                            currentBatchIndex, batchTotalCount, stageLabel, progress);
                } else {
                    statusText = fragment.getString(R.string.comic_translate_progress_format,
                            stageLabel, progress);
                }
                fragment.binding.progressTextView.setText(statusText);
                break;

            case BATCH_COMPLETE:
                // 轮次结束：隐藏进度区域
                fragment.binding.bottomLayout.setVisibility(View.GONE);

                // A batch with no successful page shows the no-bubbles error and posts idle. It
                // then returns before the action or footer layouts become visible.
                if (batchSuccessCount == 0) {
                    fragment.binding.firstButton.setEnabled(true);
                    Toast.makeText(fragment.requireContext(),
                            fragment.getString(R.string.comic_translate_error_generic,
                                    fragment.getString(R.string.comic_translate_error_no_bubbles)),
                            Toast.LENGTH_LONG).show();
                    fragment.viewModel.state.postValue(ComicTranslateViewModel.State.idle());
                    return;
                }

                fragment.binding.actionLayout.setVisibility(View.VISIBLE);
                fragment.binding.footerLayout.setVisibility(View.VISIBLE);
                fragment.binding.firstButton.setEnabled(true);
                fragment.binding.firstButton.setText(R.string.comic_translate_retry_btn);
                // pageList receives the unmodifiable list from onBatchComplete. singleBitmap is
                // set to the first page, so a later IDLE shows the "start" label.
                fragment.pageList = batchResults;
                if (batchResults != null && !batchResults.isEmpty()) {
                    fragment.showPages(batchResults);
                    fragment.binding.containerLayout.setVisibility(View.GONE);
                    fragment.singleBitmap = batchResults.get(0);
                } else if (selectedResultBitmap != null) {
                    // 单张图结果更新
                    fragment.showSingleBitmap(selectedResultBitmap);
                    fragment.binding.containerLayout.setVisibility(View.GONE);
                    fragment.singleBitmap = selectedResultBitmap;
                }
                fragment.binding.secondButton.setText(R.string.comic_translate_save_all_btn);
                // The hint reports successes out of totalCount and the elapsed seconds; for
                // example, 12345 ms is passed as 12.345f.
                fragment.binding.hintTextView.setText(fragment.getString(R.string.comic_translate_batch_complete_info,
                        batchSuccessCount, state.totalCount, elapsedMillis / 1000f));
                // 刷新剩余翻译次数显示
                fragment.refreshQuotaText();
                break;

            case SUCCESS:
                fragment.binding.bottomLayout.setVisibility(View.GONE);
                fragment.binding.actionLayout.setVisibility(View.VISIBLE);
                fragment.binding.footerLayout.setVisibility(View.VISIBLE);
                fragment.binding.firstButton.setEnabled(true);
                fragment.binding.firstButton.setText(R.string.comic_translate_retry_btn);
                // 展示单张结果
                fragment.showSingleBitmap(selectedResultBitmap);
                fragment.binding.containerLayout.setVisibility(View.GONE);
                // Clearing bitmaps and pageList drops any earlier batch, so later actions see only
                // this single result.
                fragment.singleBitmap = selectedResultBitmap;
                fragment.bitmaps = null;
                fragment.pageList = null;
                fragment.binding.secondButton.setText(R.string.comic_translate_save_btn);
                fragment.binding.hintTextView.setText(fragment.getString(R.string.comic_translate_result_info,
                        state.pageNumber, elapsedMillis / 1000f));
                // 刷新剩余翻译次数显示
                fragment.refreshQuotaText();
                break;

            case QUOTA_EXCEEDED:
                // VIP 用户今日次数耗尽时仅提示；非 VIP 引导去升级
                fragment.binding.bottomLayout.setVisibility(View.GONE);
                fragment.binding.firstButton.setEnabled(true);
                // requireContext throws when the fragment is not attached, so the dialogs are
                // shown only while it is added.
                if (fragment.isAdded()) {
                    if (Utils.isVip(fragment.requireContext())) {
                        new AlertDialog.Builder(fragment.requireContext())
                                .setTitle(R.string.comic_translate_quota_empty)
                                .setMessage(R.string.comic_translate_vip_daily_exceeded)
                                .setPositiveButton(R.string.ok, null)
                                .show();
                    } else {
                        new AlertDialog.Builder(fragment.requireContext())
                                .setTitle(R.string.vip_upgrade)
                                .setMessage(R.string.comic_translate_vip_required_message)
                                .setPositiveButton(R.string.vip_upgrade, (d, w) -> {
                                    // 跳到 VIP 兑换界面
                                    fragment.startActivity(VipActivity.createIntent(fragment.requireContext(), "comic_translate"));
                                })
                                .setNegativeButton(R.string.comic_translate_purchase_cancel, null)
                                .show();
                    }
                }
                // Idle is posted whether or not a dialog appeared. The dialog stays open while the
                // screen returns to its startable layout.
                fragment.viewModel.state.postValue(ComicTranslateViewModel.State.idle());
                break;

            case MODEL_NOT_READY:
                fragment.binding.bottomLayout.setVisibility(View.GONE);
                fragment.binding.firstButton.setEnabled(true);
                // 气泡识别模型未下载：弹框引导用户下载模型
                if (fragment.isAdded()) {
                    // The fragment resumes translation when the dialog reports the download.
                    new BubbleModelDownloadDialog(fragment.requireContext(),
                            new ComicTranslateFragment.BubbleModelDownloadListener(fragment)).show();
                }
                fragment.viewModel.state.postValue(ComicTranslateViewModel.State.idle());
                break;

            case FAILED:
                fragment.binding.bottomLayout.setVisibility(View.GONE);
                fragment.binding.firstButton.setEnabled(true);
                Toast.makeText(fragment.requireContext(),
                        fragment.getString(R.string.comic_translate_error_generic, state.message),
                        Toast.LENGTH_LONG).show();
                // state.message holds the failure text, or the FailureReason name when no text
                // came with the failure.
                fragment.viewModel.state.postValue(ComicTranslateViewModel.State.idle());
                break;
        }
    }
}
