/*
 * Produces the Bundle that the state registry saves for a SavedStateHolder. getBundle first pushes
 * the current value of each LiveValue and the bundle of each nested BundleProvider into the holder
 * through set, under their keys. Only then does it read the holder's values map, so the snapshot
 * carries those latest values. The map's entries become KeyValue pairs in the map's insertion
 * order and go to bundleOf.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BundleStateSaver implements StateRegistry.BundleProvider {
    public final SavedStateHolder source;

    public BundleStateSaver(SavedStateHolder savedStateHandle) {
        this.source = savedStateHandle;
    }

    @Override
    public final Bundle getBundle() {
        SavedStateHolder savedStateHandle = this.source;
        for (Iterator iterator = MapUtils.immutable(savedStateHandle.liveValues).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            savedStateHandle.set((String) entry.getKey(), ((LiveValue) entry.getValue()).getValue());
        }
        // Each nested provider is asked for its own Bundle, which is stored as one value under
        // that provider's key.
        for (Iterator iterator = MapUtils.immutable(savedStateHandle.providers).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            savedStateHandle.set((String) entry.getKey(), ((StateRegistry.BundleProvider) entry.getValue()).getBundle());
        }
        LinkedHashMap values = savedStateHandle.values;
        KeyValue[] keyValueArray;
        // An empty map gives a zero-length array, so an empty Bundle is returned.
        if (values.isEmpty()) {
            keyValueArray = new KeyValue[0];
        } else {
            ArrayList list = new ArrayList(values.size());
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                list.add(new KeyValue(key, value));
            }
            keyValueArray = (KeyValue[]) list.toArray(new KeyValue[0]);
        }
        return BundleKt.bundleOf(Arrays.copyOf(keyValueArray, keyValueArray.length));
    }
}
