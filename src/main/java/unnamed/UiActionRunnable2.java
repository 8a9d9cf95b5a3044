package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.google.android.material.listitem.ListItemLayout;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.doc.DocPreviewFragment;

/**
 * kind 0–6 selects a UI action. Any other value notifies the adapter that its data changed.
 */
public final class UiActionRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;

    public UiActionRunnable2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TranslateResultView2 translateResultView = ((ResultViewAction) this.target).resultView;
                // The message is shown only while the view is attached and has a callback.
                // Otherwise it is dropped silently.
                if (translateResultView.isAttachedToWindow()) {
                    CaptureCallback callback = translateResultView.callback;
                    if (callback != null) {
                        String string = translateResultView.context.getString(R.string.voice_not_support_str);
                        UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) callback.service;
                        unifiedCaptureService.overlayManager.showMessage(unifiedCaptureService.getApplicationContext(), string);
                    }
                }
                return;
            }
            case 1:
                DocPreviewFragment.refreshList((DocPreviewFragment) this.target);
                return;
            case 2: {
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                // Skipped once the fragment is detached. The entry is marked SUCCESS before it is
                // handed to the history manager.
                if (fileTranslateFragment.isAdded()) {
                    fileTranslateFragment.historyEntity.setStatus("SUCCESS");
                    fileTranslateFragment.historyManager.addToHistory(fileTranslateFragment.historyEntity, new HistorySavedCallback(fileTranslateFragment));
                }
                return;
            }
            case 3: {
                ListItemLayout.a task = (ListItemLayout.a) this.target;
                // c is cleared first so that the block below can post d again.
                task.c = false;
                ListItemLayout listItemLayout = task.this$0;
                DragHelper dragHelper = listItemLayout.a;
                if (dragHelper != null && dragHelper.isSettling()) {
                    int firstValue = task.a;
                    int secondValue = task.b;
                    task.a = firstValue;
                    task.b = secondValue;
                    // c is always false at this point. While the drag helper is still settling, d
                    // is posted once more and c is set so it is not posted twice.
                    if (!task.c) {
                        listItemLayout.post(task.d);
                        task.c = true;
                    }
                } else if (listItemLayout.k == 2) {
                    listItemLayout.g(task.a, task.b);
                }
                return;
            }
            case 4:
                MaxAdViewImpl.p((MaxAdViewImpl) this.target);
                return;
            case 5: {
                SettingsController.RefreshCallback callback = ((DeferredRefreshTask) this.target).callback;
                // With no callback, nothing happens.
                if (callback != null) {
                    SettingsController settingsController = callback.outer;
                    // The refreshing flag is set before refresh starts. Completion is delivered to
                    // a TaskRunner5 with kind 3.
                    settingsController.store.setRefreshing(true);
                    settingsController.store.refresh(settingsController.host, new TaskRunner5(callback, (byte) 3));
                }
                return;
            }
            case 6: {
                SettingItemBase item = (TypefaceSettingItem) this.target;
                item.showViews(item.overlayView, item.contentView);
                return;
            }
            // Any kind above 6 lands here.
            default:
                ((com.applovin.impl.e1) this.target).notifyDataSetChanged();
                return;
        }
    }
}
