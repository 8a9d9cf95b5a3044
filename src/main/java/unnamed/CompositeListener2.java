/*
 * Fans each callback event out to a list of result callbacks. The list starts with one
 * context-backed callback, added at construction only when the supplied item reports itself
 * enabled.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener2 implements ResultCallback10 {
    public final ArrayList listeners;

    public CompositeListener2(Context context, AbstractItem glideContext) {
        this.listeners = new ArrayList();
        if (glideContext.isEnabled()) {
            this.listeners.add(new ContextResultCallback(context, glideContext));
        }
    }

    @Override
    public final void onResult(CallbackEvent event) {
        ArrayList arrayList = this.listeners;
        int size = arrayList.size();
        int index = 0;
        // The size is read once before the loop, so callbacks appended during dispatch are not
        // reached in this pass.
        while (index < size) {
            Object listener = arrayList.get(index);
            ++index;
            ((ResultCallback10) listener).onResult(event);
        }
    }
}
