/*
 * RxJava function that turns a task list into an Observable of TaskWallModels.Snapshot values that
 * fill in as content loads. Each content task gets its own lazy load by content id, and at most
 * one promotion load is added. All loads are merged with up to six running at once, and
 * SearchResultAccumulator folds each result into the snapshot.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.functions.Function;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchResultsPipeline implements Function {
    public final Context context;
    public final String locale;

    public SearchResultsPipeline(Context context, String locale) {
        this.context = context;
        this.locale = locale;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object task2s) throws Exception {
        List tasks = (List) task2s;
        TaskApiClient search = new TaskApiClient(this.context, this.locale);
        TaskApiClient promotion = new TaskApiClient(this.context, this.locale);
        // The seed starts with no loaded content. scan emits it before any result, so subscribers
        // see the task list at once, and it is the only emission when there is nothing to load.
        TaskWallModels.Snapshot seed = new TaskWallModels.Snapshot(tasks, Collections.EMPTY_MAP, null);
        ArrayList sources = new ArrayList<>();
        for (Object item : TaskWallModels.collectContentTasks(tasks)) {
            String id = ((TaskUtils.Task2) item).contentId;
            // fromCallable defers the load until subscription, so nothing runs when apply is
            // called.
            Single load = Single.fromCallable(new ContextLoadCallable(search, id));
            Single response = load.map(new ResponseMapper((byte) 2));
            // A failed load is turned into a value, so one error does not end the merged stream.
            Single recovered = response.onErrorReturn(new ErrorMapper5((byte) 1));
            Function<TaskWallModels.Page, ContentResult> toResult = page -> new ContentResult(id, page);
            Single result = recovered.map(toResult);
            sources.add(result.toObservable());
        }
        // only the first cross-app promotion is loaded
        for (Object item : TaskUtils.filterDuplicatePromotions(tasks)) {
            // Tasks that are not cross-app are passed over. The break after the first cross-app
            // task keeps it to a single promotion load.
            if (!((TaskUtils.Task2) item).isCrossAppTask()) {
                continue;
            }
            Single load = Single.fromCallable(new PromotionLoadCallable(promotion, (byte) 0));
            Single response = load.map(new ResponseMapper((byte) 2));
            Single recovered = response.onErrorReturn(new ErrorMapper5((byte) 1));
            Single result = recovered.map(new ResultMapper3((byte) 1));
            sources.add(result.toObservable());
            break;
        }
        // This evaluates to 6.
        int maxConcurrency = Math.max(1, 6);
        Observable merged = Observable.merge(sources, maxConcurrency);
        SearchResultAccumulator accumulator = new SearchResultAccumulator();
        return merged.scan(seed, accumulator);
    }
}
