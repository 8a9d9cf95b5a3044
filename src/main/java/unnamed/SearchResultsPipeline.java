package unnamed;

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
        TaskWallModels.Snapshot seed = new TaskWallModels.Snapshot(tasks, Collections.EMPTY_MAP, null);
        ArrayList sources = new ArrayList<>();
        for (Object item : TaskWallModels.collectContentTasks(tasks)) {
            String id = ((TaskUtils.Task2) item).contentId;
            CallableSingle load = new CallableSingle<>(new ContextLoadCallable(search, id));
            Single response = load.map(new ResponseMapper((byte) 2));
            ErrorReturnSingle recovered = new ErrorReturnSingle<>(response, new ErrorMapper5((byte) 1));
            Function<TaskWallModels.Page, ContentResult> toResult = page -> new ContentResult(id, page);
            Single result = recovered.map(toResult);
            sources.add((Object) result instanceof ObservableFusible ? ((ObservableFusible) (Object) result).toObservable() : new SingleObservable(result));
        }
        // only the first cross-app promotion is loaded
        for (Object item : TaskUtils.filterDuplicatePromotions(tasks)) {
            if (!((TaskUtils.Task2) item).isCrossAppTask()) {
                continue;
            }
            CallableSingle load = new CallableSingle<>(new PromotionLoadCallable(promotion, (byte) 0));
            Single response = load.map(new ResponseMapper((byte) 2));
            ErrorReturnSingle recovered = new ErrorReturnSingle<>(response, new ErrorMapper5((byte) 1));
            Single result = recovered.map(new ResultMapper3((byte) 1));
            sources.add((Object) result instanceof ObservableFusible ? ((ObservableFusible) (Object) result).toObservable() : new SingleObservable(result));
            break;
        }
        int maxConcurrency = Math.max(1, 6);
        IterableObservable observable = new IterableObservable<>(sources);
        int bufferSize = BaseObservable.BUFFER_SIZE;
        FontTypeHelper.verifyPositive(maxConcurrency, "maxConcurrency");
        FontTypeHelper.verifyPositive(bufferSize, "bufferSize");
        StreamSource merged;
        if ((Object) observable instanceof ScalarCallable) {
            Object value = ((ScalarCallable) (Object) observable).call();
            if (value == null) {
                merged = EmptyObservable.INSTANCE;
            } else {
                merged = new JustObservable<>(value);
            }
        } else {
            merged = new FlatMapObservable<>(observable, maxConcurrency, bufferSize);
        }
        SearchResultAccumulator accumulator = new SearchResultAccumulator();
        merged.getClass();
        FunctionHelpers.Constant seedSupplier = new FunctionHelpers.Constant<>(seed);
        return new ScanWithSeedObservable<>(merged, seedSupplier, accumulator);
    }
}
