package unnamed;

import androidx.lifecycle.Observer;

import android.app.Dialog;

import com.pelvalix.translate.google.module.file.doc.DocTranslateFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DispatchingObserver2 implements Observer {
    public final byte kind;
    public final Object target;

    public DispatchingObserver2(TaskController controller, String label) {
        this.kind = 1;
        this.target = controller;
    }

    @Override
    public final void onChanged(Object value) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                TranslationAreaSettingView translationAreaSettingView = (TranslationAreaSettingView) target;
                String str = (String) value;
                translationAreaSettingView.updateTranslateLanguage();
                break;
            case 1:
                TaskController controller = (TaskController) target;
                TaskEvent event = (TaskEvent) value;
                if (controller.running.get() && event.getData() != null) {
                    Objects.toString(event.getStatus());
                    controller.executor.execute(new DispatchRunnable7(controller, (byte) 2));
                }
                break;
            case 2:
                ComicTranslateFragment comicTranslateFragment = (ComicTranslateFragment) target;
                List list = (List) value;
                ProcessingHelper processingHelper = comicTranslateFragment.processingHelper;
                if (processingHelper != null && ((Dialog) processingHelper.dialog).isShowing()) {
                    ImageAdapter imageAdapter = (ImageAdapter) processingHelper.adapter;
                    int size = list.size();
                    ArrayList arrayList = imageAdapter.items;
                    if (size == arrayList.size()) {
                        for (int i = 0; i < list.size(); i++) {
                            PageItem pageItem = (PageItem) list.get(i);
                            PageItem pageItem2 = (PageItem) arrayList.get(i);
                            if (pageItem.pageId != pageItem2.pageId) {
                                break;
                            }
                            if (pageItem.state != pageItem2.state) {
                                arrayList.set(i, pageItem);
                                imageAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                    ((DialogCallback) processingHelper.callback).run();
                }
                int sizeChanged = list.size() != comicTranslateFragment.pages.size() ? 1 : 0;
                comicTranslateFragment.pages = list;
                androidx.recyclerview.widget.s pageAdapter = comicTranslateFragment.pageAdapter;
                PageListRunnable commitCallback = sizeChanged != 0 ? new PageListRunnable(comicTranslateFragment, list, (byte) 1) : null;
                pageAdapter.i.b(list, commitCallback);
                comicTranslateFragment.updateBatchUi();
                break;
            default:
                DocTranslateFragment.onTranslationComplete((DocTranslateFragment) target, value);
                break;
        }
    }

    public DispatchingObserver2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
