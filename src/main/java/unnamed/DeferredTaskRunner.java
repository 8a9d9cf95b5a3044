/*
 * A Runnable that chooses its work by the kind byte. Only kind 4 does anything: it hands a
 * RequestCallback's value to that callback's target, and every other kind returns without work.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.content.Context;


import com.pelvalix.translate.google.R;


public final class DeferredTaskRunner implements Runnable {

    public final byte kind;
    public final Object payload;

    public DeferredTaskRunner(Object ref, byte kind) {
        this.kind = kind;
        this.payload = ref;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                RequestCallback obj = (RequestCallback) this.payload;
                obj.target.deliver(obj.value);
                break;

        }
    }

}
