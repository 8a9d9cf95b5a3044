/*
 * Looks up per-descriptor handlers when encoding values. dispatch uses a ValueDispatcher keyed by
 * descriptor in fieldNames, or else the descriptor's own encode. dispatchIterable uses an
 * IterationHandler from fieldTypes, then the fallback, and finally per-element dispatch. The
 * builder constructor copies the builder's two maps, so later changes to the builder are not seen
 * here. The other constructor stores lists and a boolean array in the same fields. Each method
 * casts the fields to the type it needs, so the constructor used decides which methods work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class CodecRegistry2 {
    public final Object fieldNames;
    public final Object fieldTypes;
    public final Object fallback;

    public CodecRegistry2(RegistryBuilder registryBuilder) {
        fieldNames = new HashMap();
        fieldTypes = new HashMap();
        ((HashMap)fieldNames).putAll(registryBuilder.fieldNames);
        ((HashMap)fieldTypes).putAll(registryBuilder.fieldTypes);
        fallback = registryBuilder.fallback;
    }


    public ArrayList keysAsList() {
        ArrayList list = new ArrayList(((ArrayList)fieldNames).size());
        int size = ((ArrayList)fieldNames).size();
        for (int i = 0; i < size; i++) {
            String name = (String)((ArrayList)fieldNames).get(i);
            // A null name becomes an empty string, so the result has one non-null entry per name,
            // in the same order.
            if (name == null)
                name = "";
            list.add(name);
        }

        return list;
    }

    public void dispatch(LogTagDescriptor descriptor, Object obj, Emitter emitter) {
        ValueDispatcher dispatcher = (ValueDispatcher)((HashMap)fieldNames).get(descriptor);
        if (dispatcher != null) {
            dispatcher.dispatch(descriptor, obj, emitter);
        } else if (!descriptor.inlined || ((ScratchBuffer) ScratchBuffer.LOCAL_BUFFER.get()).depth <= 20) {
            descriptor.encode(obj, emitter);
        } else {
            emitter.emit(obj, descriptor.name);
        }
    }

    public void dispatchIterable(LogTagDescriptor descriptor, Iterator iterator, Emitter emitter) {
        IterationHandler handler = (IterationHandler)((HashMap)fieldTypes).get(descriptor);
        if (handler != null) {
            handler.handle(descriptor, iterator, emitter);
        } else {
            FallbackDispatcher fallbackDispatcher = (FallbackDispatcher)fallback;
            // The fallback takes whole iterables only for descriptors that have no
            // ValueDispatcher. In every other case each element goes through dispatch on its own,
            // so registered dispatchers still apply element by element.
            if (fallbackDispatcher != null && !((HashMap)fieldNames).containsKey(descriptor))
                fallbackDispatcher.dispatch(descriptor, iterator, emitter);
            else
                for (; iterator.hasNext(); dispatch(descriptor, iterator.next(), emitter));
        }
    }

    public CodecRegistry2(ArrayList names, ArrayList types, boolean flags[]) {
        fieldNames = names;
        fieldTypes = types;
        fallback = flags;
    }
}
