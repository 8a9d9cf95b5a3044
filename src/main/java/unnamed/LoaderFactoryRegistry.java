/*
 * Registry of entries, each pairing a model class and a data class with a factory, that builds
 * data loaders on demand. An entry matches when its model class is the requested class or one of
 * its supertypes; buildModelLoader applies the same test to the data class. Factories receive the
 * registry itself and may query it again. The in-progress set makes such nested calls skip the
 * entry being built, and the synchronized methods let those nested calls re-enter the lock on the
 * same thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class LoaderFactoryRegistry {
    /**
     * Returned when the only matching entries were skipped as in progress; it handles no model and
     * builds no load data.
     */
    public static final NoOpLoader EMPTY_LOADER = new NoOpLoader();
    public static final Sentinel SENTINEL = new Sentinel();
    public final PoolFactory.InstancePool pool;
    public final ArrayList entries = new ArrayList();
    public final Sentinel sentinel;

    // Entries whose factories are currently building, to break recursive lookups.
    public final HashSet loadersInProgress = new HashSet();


    public static final class NoOpLoader implements DataLoader<Object, Object> {
        @Override
        public final boolean handles(Object obj) {
            return false;
        }

        @Override
        public final DataLoader.LoadRequest<Object> buildLoadData(Object obj, int i, int i2, DecodeOptions options) {
            return null;
        }
    }

    public static final class Entry<Model, Data> {
        public final Class<Data> dataClass;
        public final Class<Model> modelClass;
        public final TranslationFactory<? extends Model, ? extends Data> factory;

        public Entry(Class<Model> modelClass, Class<Data> dataClass, TranslationFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    public static final class Sentinel {
    }

    public LoaderFactoryRegistry(PoolFactory.InstancePool pool2) {
        this.sentinel = SENTINEL;
        this.pool = pool2;
    }

    public final synchronized ArrayList getModelLoaders(Class modelClass) {
        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                Entry entry = (Entry) this.entries.get(i);
                if (!this.loadersInProgress.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
                    this.loadersInProgress.add(entry);
                    // The entry stays marked while its factory runs, so a nested getModelLoaders
                    // call leaves it out instead of recursing without end.
                    arrayList.add(entry.factory.create(this));
                    this.loadersInProgress.remove(entry);
                }
            }
        } catch (Throwable th) {
            // On any failure the whole set is cleared, so no entry stays blocked after an aborted
            // outer lookup.
            this.loadersInProgress.clear();
            throw th;
        }
        return arrayList;
    }

    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            Entry entry = (Entry) this.entries.get(i);
            // Duplicates are dropped while first-seen order is kept; for example, two entries that
            // both give InputStream yield one element.
            if (!arrayList.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                arrayList.add(entry.dataClass);
            }
        }
        return arrayList;
    }

    public final synchronized <Model, Data> DataLoader<Model, Data> buildModelLoader(Class<Model> cls, Class<Data> cls2) {
        boolean skippedInProgress;
        try {
            ArrayList arrayList = new ArrayList();
            int size = this.entries.size();
            skippedInProgress = false;
            for (int i = 0; i < size; i++) {
                Entry entry = (Entry) this.entries.get(i);
                if (this.loadersInProgress.contains(entry)) {
                    skippedInProgress = true;
                } else if (entry.modelClass.isAssignableFrom(cls) && entry.dataClass.isAssignableFrom(cls2)) {
                    this.loadersInProgress.add(entry);
                    arrayList.add(entry.factory.create(this));
                    this.loadersInProgress.remove(entry);
                }
            }
            // Example: entries A (String to InputStream) and B (Object to InputStream) both match
            // a String/InputStream request and are combined. If B's factory repeats that request
            // while it runs, B is skipped, only A matches, and A's loader is returned directly.
            if (arrayList.size() > 1) {
                this.sentinel.getClass();
                return new CompositeLoader<>(arrayList, this.pool);
            } else if (arrayList.size() == 1) {
                return (DataLoader) arrayList.get(0);
            } else {
                // When nothing matched only because entries were skipped, the empty loader is
                // returned so a nested lookup does not fail its caller.
                if (skippedInProgress) {
                    return (DataLoader<Model, Data>) EMPTY_LOADER;
                }
                throw new ComponentRegistry.MissingLoaderException("Failed to find any ModelLoaders for model: " + cls + " and data: " + cls2);
            }
        } catch (Throwable th) {
            this.loadersInProgress.clear();
            throw th;
        }
    }
}
