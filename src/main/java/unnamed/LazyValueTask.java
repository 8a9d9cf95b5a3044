/*
 * Zero-argument function with two behaviours picked by kind: kind 0 reads a KeyedStore's keys into
 * a set inside a trace section, and every other kind wraps a LazyOwner's lazy value in a new
 * ValueWrapper.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class LazyValueTask implements Function0 {
    public final byte kind;
    public final Object source;

    public LazyValueTask(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object result;
                KeyedStore audio = (KeyedStore) source;
                String str = audio.name;
                try {
                    StringBuilder rightValue = new StringBuilder();
                    rightValue.append(TraceLabels.label(str));
                    // The section name is the store's trace label with #keys appended, so a label
                    // L becomes L#keys.
                    rightValue.append("#keys");
                    try {
                        Trace.beginSection(rightValue.toString());
                        List keys = audio.keyProvider.getKeys();
                        // A null key list is treated as empty and gives an empty set.
                        if (keys != null) {
                            result = CollectionUtils.toSet((Iterable) keys);
                        } else {
                            result = CollectionUtils.toSet((Iterable) EmptyListObject.INSTANCE);
                        }
                    } finally {
                        // Ending the section in finally keeps sections balanced even when getKeys
                        // throws.
                        Trace.endSection();
                    }
                } catch (AssertionError ex) {
                    TraceLabels.label(str);
                    result = EmptySetObject.INSTANCE;
                }
                return result;
            }
            default: {
                LazyOwner provider = (LazyOwner) source;
                // Reads the lazy value, which must be a LoadedValue or the cast fails.
                return new ValueWrapper<>((LoadedValue) provider.lazyValue.getValue());
            }
        }
    }
}
