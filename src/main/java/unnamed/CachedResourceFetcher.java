/*
 * Finds already-transformed resources in the disk cache and starts loading one of them. Each
 * startNext call walks a grid of source keys by resource classes and builds a cache key for each
 * pair until the disk cache returns a file. It then tries the model loaders for that file until
 * one can start a fetch. The cursors sourceIndex, resourceClassIndex, modelLoaders and
 * modelLoaderIndex persist between calls, so a later call resumes after the last attempt. Results
 * come back through onDataReady and onLoadFailed, which pass them to the callback tagged as
 * resource disk cache data.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedResourceFetcher implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    public final DecodeHelper<?> helper;
    public final FetcherReadyCallback callback;
    public int sourceIndex;
    /**
     * Starts at -1 so that the first advance in startNext lands on class 0.
     */
    public int resourceClassIndex = -1;
    public CacheKey sourceKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * Volatile so that cancel, which reads it once into a local, sees the fetch started most
     * recently.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;
    public ResourceCacheKey cacheKey;

    public CachedResourceFetcher(DecodeHelper helper, FetcherReadyCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        List<CacheKey> sourceKeys = helper.getCacheKeys();
        // With no source keys there is nothing to look up.
        if (sourceKeys.isEmpty()) {
            return false;
        } else {
            Registry registry = helper.context.getRegistry();
            Class<?> modelClass = helper.model.getClass();
            Class<?> resourceType = helper.resourceClass;
            Class<?> transcodeClass = helper.transcodeClass;
            ResourceClassCache classCache = registry.resourceClassCache;
            // Reuse a pooled lookup key when one is available.
            MultiClassKey lookupKey = (MultiClassKey) ((AtomicReference) classCache.keyRef).getAndSet(null);
            // The key was taken out with getAndSet(null) and is put back after the map read, so
            // two threads never change the same key object at once. When another thread holds it,
            // a new key is made instead.
            if (lookupKey == null) {
                lookupKey = new MultiClassKey(modelClass, resourceType, transcodeClass);
            } else {
                lookupKey.first = modelClass;
                lookupKey.second = resourceType;
                lookupKey.third = transcodeClass;
            }
            List resourceClasses;
            synchronized ((LookupMap) classCache.entries) {
                resourceClasses = (List) ((LookupMap) classCache.entries).get(lookupKey);
            }
            ((AtomicReference) classCache.keyRef).set(lookupKey);
            // On a cache miss the list is built from every data class the model can load and every
            // resource class the decoders make from it. A class is kept only when a transcoder to
            // transcodeClass exists, and duplicates are skipped.
            if (resourceClasses == null) {
                ArrayList registered = new ArrayList<>();
                resourceClasses = registered;
                ModelLoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
                ArrayList dataClasses;
                synchronized (loaderRegistry) {
                    dataClasses = loaderRegistry.factory.getDataClasses(modelClass);
                }
                int dataClassCount = dataClasses.size();
                for (int i = 0; i < dataClassCount; i++) {
                    Class dataClass = (Class) dataClasses.get(i);
                    ArrayList decodedClasses = registry.decoderRegistry.getResourceClasses(dataClass, resourceType);
                    int decodedClassCount = decodedClasses.size();
                    for (int j = 0; j < decodedClassCount; j++) {
                        Class decodedClass = (Class) decodedClasses.get(j);
                        if (!registry.transcoderRegistry.getTranscodeClasses(decodedClass, transcodeClass).isEmpty()
                                && !registered.contains(decodedClass)) {
                            registered.add(decodedClass);
                        }
                    }
                }
                // Stored under a fresh key because the pooled lookup key is overwritten by the
                // next lookup.
                List cachedClasses = Collections.unmodifiableList(resourceClasses);
                synchronized ((LookupMap) classCache.entries) {
                    ((LookupMap) classCache.entries).put(new MultiClassKey(modelClass, resourceType, transcodeClass), cachedClasses);
                }
            }
            if (resourceClasses.isEmpty()) {
                // An empty list always ends with false. Only when the target class is not File is
                // a message built and passed to MessageHelper.fail first.
                if (File.class.equals(helper.transcodeClass)) {
                    return false;
                } else {
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("Failed to find any load path from ");
                    logMsg.append(helper.model.getClass());
                    MessageHelper.fail(logMsg, "", helper.transcodeClass);
                    return false;
                }
            } else {
                // Advances the grid until a cached file with an untried loader is found. For 2
                // source keys and 3 classes the pairs visited are (0,0), (0,1), (0,2), (1,0),
                // (1,1), (1,2); the next advance pushes sourceIndex to 2 and returns false. A miss
                // leaves modelLoaders null or exhausted, so the loop keeps going.
                while (modelLoaders == null || !hasNextModelLoader()) {
                    resourceClassIndex++;
                    if (resourceClassIndex >= resourceClasses.size()) {
                        sourceIndex++;
                        if (sourceIndex >= sourceKeys.size()) {
                            return false;
                        }

                        resourceClassIndex = 0;
                    }

                    CacheKey currentKey = sourceKeys.get(sourceIndex);
                    Class<?> resourceClass = (Class) resourceClasses.get(resourceClassIndex);
                    Transformation transformation = helper.getTransformation(resourceClass);
                    // The key includes size, signature, transformation, resource class and
                    // options, so each transformed variant of one source gets its own cache entry.
                    cacheKey = new ResourceCacheKey(helper.context.pool, currentKey, helper.signature, helper.width, helper.height, transformation, resourceClass, helper.options);
                    cacheFile = ((CacheEngine.DiskCacheProvider) helper.diskCacheProvider).getDiskCache().get(cacheKey);
                    if (cacheFile != null) {
                        sourceKey = currentKey;
                        modelLoaders = helper.context.getRegistry().getModelLoaders(cacheFile);
                        modelLoaderIndex = 0;
                    }
                }

                // Cleared so that cancel and the callbacks do not act on a fetcher from an earlier
                // attempt.
                loadData = null;

                boolean started = false;
                // Each loader is used up even if it yields nothing. A loader counts only when it
                // builds load data and a load path exists for its data class.
                while (!started && hasNextModelLoader()) {
                    ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
                    loadData = modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
                    if (loadData != null && ((ExtensionInfo) helper.getLoadPath(loadData.fetcher.getDataClass())) != null) {
                        loadData.fetcher.loadData(helper.priority, this);
                        started = true;
                    }
                }

                return started;
            }
        }
    }

    /**
     * Valid only once modelLoaders is non-null, which both callers check or ensure first.
     */
    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, cacheKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(cacheKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
