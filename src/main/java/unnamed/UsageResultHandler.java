package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.base.MmkvUtils;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.api.dto.OrderCreateRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

/**
 * One class for two callbacks. Each method casts owner and state to different types, so only the
 * matching constructor arguments work.
 */
public final class UsageResultHandler implements Consumer {
    public final Object owner;
    public final Object state;

    public UsageResultHandler(Object owner, Object state) {
        this.owner = owner;
        this.state = state;
    }

    public void onUsageResult(QuotaInfo.Result bVar) {
        boolean z;
        QuotaInfo quotaInfo = (QuotaInfo) this.owner;
        PageRequest pageRequest = (PageRequest) this.state;
        // The read-append-write on the pending list is done under the QuotaInfo lock so concurrent
        // results don't drop entries.
        synchronized (quotaInfo) {
            if (bVar != null) {
                QuotaInfo.Kind aVar = bVar.kind;
                // Only error-free results whose kind is neither CREDITS_PENDING nor CREDITS are
                // recorded. A null result records nothing.
                z = bVar.error == null && aVar != QuotaInfo.Kind.CREDITS_PENDING && aVar != QuotaInfo.Kind.CREDITS;
            } else {
                z = false;
            }
            // Remember the usage so it can be reported later.
            if (z) {
                MmkvUtils f = MmkvUtils.getInstance(quotaInfo.context);
                String i = f.getString("comic_usage_pending_v1", "");
                // Entries look like "KIND@yyyyMMdd" and are comma-joined onto the stored list.
                // Locale.US keeps the digits ASCII on any device locale.
                String str = bVar.kind.name() + "@" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
                if (!i.isEmpty()) {
                    str = i + "," + str;
                }
                f.putString("comic_usage_pending_v1", str);
            }
        }
        ComicTranslateViewModel comicTranslateViewModel = (ComicTranslateViewModel) pageRequest.viewModel;
        PageItem pageItem = (PageItem) pageRequest.page;
        // When stopped, a granted quota is handed back rather than used, and the model goes idle.
        if (comicTranslateViewModel.stopped) {
            if (bVar != null) {
                comicTranslateViewModel.quota.release(bVar);
            }
            comicTranslateViewModel.running = false;
            comicTranslateViewModel.idleListener.onIdle();
        } else if (bVar == null) {
            synchronized (comicTranslateViewModel.pagesLock) {
                pageItem.state = PageItem.State.WAITING;
            }
            comicTranslateViewModel.activeCount--;
            comicTranslateViewModel.events.postValue(new ComicTranslateViewModel.Event(ComicTranslateViewModel.Event.Type.QUOTA_EXCEEDED));
            comicTranslateViewModel.processNext();
        } else {
            try {
                comicTranslateViewModel.executor.execute(new TranslatePageTask(comicTranslateViewModel, pageItem, bVar, (byte) 1));
            } catch (RejectedExecutionException unused) {
                // A rejected task would otherwise hold its quota, so the quota is released and
                // processing stops.
                comicTranslateViewModel.quota.release(bVar);
                comicTranslateViewModel.running = false;
                comicTranslateViewModel.idleListener.onIdle();
            }
        }
    }

    @Override
    public void accept(Object obj) {
        OrderCreateRequest orderCreateRequest = (OrderCreateRequest) this.state;
        BasicApp basicApp = (BasicApp) this.owner;
        BasicApp current = BasicApp.instance;
        ((Throwable) obj).getMessage();
        // The failure message is not used. The order is only kept as pending.
        basicApp.savePendingOrder(orderCreateRequest);
    }
}
