/*
 * Handles clicks for a comic translation screen, with the mode fixed at construction choosing one
 * of three behaviours. Mode 0 resets and reopens the image picker after a finished run, ignores
 * clicks while processing, and otherwise starts translation or opens the picker. Modes 1 and 2
 * queue a batch-share or single-image task on the fragment's executor. All state read and cleared
 * here lives on the fragment.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.comic.ComicTranslateFragment;
import com.pelvalix.translate.google.module.comic.ComicTranslateViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ComicTranslateClickListener implements View.OnClickListener {

    public final ComicTranslateFragment fragment;
    public final int mode;

    public ComicTranslateClickListener(ComicTranslateFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // 点击事件处理
                ComicTranslateViewModel.State s = fragment.viewModel.state.getValue();
                // A null state value counts as IDLE, so before any state is posted the click falls
                // to the translate-or-pick branch.
                ComicTranslateViewModel.UiState state = s != null ? s.uiState : ComicTranslateViewModel.UiState.IDLE;
                if (state == ComicTranslateViewModel.UiState.SUCCESS || 
                    state == ComicTranslateViewModel.UiState.BATCH_COMPLETE) {
                    // 已翻译完成或批量翻译完成，点击换一张图片
                    fragment.singleBitmap = null;
                    fragment.bitmaps = null;
                    fragment.pageList = null;
                    fragment.viewModel.state.postValue(ComicTranslateViewModel.State.idle());
                    // All three inputs are cleared and idle is posted before the picker opens,
                    // which leaves no old pages or bitmap for the other two modes to reuse.
                    fragment.launchImagePicker();
                } else if (state == ComicTranslateViewModel.UiState.PROCESSING) {
                    // 正在处理中，不响应
                } else {
                    // 单图或连续漫画
                    if (fragment.singleBitmap != null || (fragment.bitmaps != null && !fragment.bitmaps.isEmpty())) {
                        fragment.startTranslation();
                    } else {
                        fragment.launchImagePicker();
                    }
                }
                break;
            }
            case 1: {
                Executor exec = fragment.executor;
                if (fragment.pageList != null && !fragment.pageList.isEmpty()) {
                    // The page list is copied before the task runs on another thread, so mode 0
                    // setting fragment.pageList to null cannot change the pages the task sees.
                    List pages = new ArrayList<>(fragment.pageList);
                    exec.execute(new ComicBatchShareTask(fragment, pages, 1));
                } else if (fragment.singleBitmap != null) {
                    exec.execute(new ComicTranslateTask(fragment, fragment.singleBitmap, 2));
                }
                break;
            }
            default: {
                Executor exec = fragment.executor;
                // This mode needs more than one page, unlike mode 1, which needs only a non-empty
                // list; a one-page list falls through to the single-bitmap task.
                if (fragment.pageList != null && fragment.pageList.size() > 1) {
                    List pages = new ArrayList<>(fragment.pageList);
                    exec.execute(new ComicBatchShareTask(fragment, pages, 0));
                } else if (fragment.singleBitmap != null) {
                    exec.execute(new ComicTranslateTask(fragment, fragment.singleBitmap, 1));
                }
                break;
            }
        }
    }
}
