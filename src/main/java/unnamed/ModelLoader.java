/*
 * Loader contract: handles says whether a model is supported, and buildLoadData turns a model, a
 * target width and height, and decode options into a LoadData.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    /**
     * Bundles a source cache key, a list of alternate keys and the fetcher that produces the data.
     */
    public static final class LoadData<Data> {
        public final List<CacheKey> alternateKeys;
        public final DataFetcher<Data> fetcher;
        public final CacheKey sourceKey;

        public LoadData(CacheKey cacheKey, DataFetcher<Data> dataFetcher) {
            // Alternate keys are always the empty list here. Each argument is null-checked with
            // the same message.
            List emptyList = Collections.emptyList();
            ProtoConverter.checkNotNull(cacheKey, "Argument must not be null");
            this.sourceKey = cacheKey;
            ProtoConverter.checkNotNull(emptyList, "Argument must not be null");
            this.alternateKeys = (List) emptyList;
            ProtoConverter.checkNotNull(dataFetcher, "Argument must not be null");
            this.fetcher = dataFetcher;
        }

        /**
         * Always throws NullPointerException, so usable instances come only from the two-argument
         * constructor.
         */
        public LoadData() {
            throw null;
        }
    }

    LoadData<Data> buildLoadData(Model model, int width, int height, DecodeOptions decodeOptions);

    boolean handles(Model model);
}
