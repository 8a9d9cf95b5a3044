/*
 * Wraps a RecordStore so that some fetches are routed to a store picked by selectTranslator.
 * Attribute, count, open and column calls go straight to the delegate. fetchInto hands the work to
 * the delegate only when the node has no children and the configured language is supported.
 * Otherwise it adds the delegate's row count to the node's id list, asks for another store and
 * queues the work on a TaskQueue. close shuts that queue before the delegate, after which
 * fetchInto returns without calling the listener.
 */
package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import com.mg.translation.language.LanguageVO;

public final class FallbackTranslationEngine implements RecordStore {
    public final TaskQueue cancellation = new TaskQueue();
    public final Context context;
    public final RecordStore delegate;

    public FallbackTranslationEngine(Context context, RecordStore recordStore) {
        this.context = context.getApplicationContext();
        this.delegate = recordStore;
    }

    @Override
    public final List<LanguageVO> getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final int getRowCount() {
        return this.delegate.getRowCount();
    }

    @Override
    public final void fetchInto(NodeState nodeState, ResultListener resultListener) {
        TaskQueue runner = this.cancellation;
        // After close, the request is dropped and the listener gets neither result nor failure.
        if (runner.closed.get()) {
            return;
        }
        // The condition equals !hasChildren && supported; only that case goes directly to the
        // delegate.
        if (!(nodeState.hasChildren || !LanguageUtils.isSupported(ServiceLocator.getInstance().settings.language))) {
            this.delegate.fetchInto(nodeState, resultListener);
            return;
        }
        this.delegate.getRowCount();
        ThreadPoolExecutor threadPoolExecutor = NetworkTaskUtils.executor;
        ServiceLocator.getInstance();
        ArrayList list = new ArrayList<>(nodeState.getIds());
        // The value is added only if absent, so repeated passes keep the id list free of
        // duplicates.
        if (!list.contains(Integer.valueOf(this.delegate.getRowCount()))) {
            list.add(Integer.valueOf(this.delegate.getRowCount()));
        }
        nodeState.setIds(list);
        RecordStore selectTranslator = ProviderAvailability.selectTranslator(this.context, nodeState, nodeState instanceof ChainedResult);
        if (selectTranslator != null) {
            this.delegate.getRowCount();
            selectTranslator.getRowCount();
            ServiceLocator.getInstance();
            runner.enqueue(selectTranslator, nodeState, resultListener);
            return;
        }
        // When no store is available, the listener fails with code 4004 and the all-engines-failed
        // message.
        resultListener.onFail(4004, this.context.getString(R.string.translation_error_all_engines_failed));
    }

    @Override
    public final void close() {
        this.cancellation.close();
        this.delegate.close();
    }

    @Override
    public final boolean isOpen() {
        return this.delegate.isOpen();
    }

    @Override
    public final int getColumnIndex(String str) {
        return this.delegate.getColumnIndex(str);
    }
}
