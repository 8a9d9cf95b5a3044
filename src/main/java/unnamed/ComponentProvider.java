/*
 * Supplies a value derived from a fixed ComponentRegistrar on each get call: selector 0 returns
 * ComponentRuntime.c of the registrar, and any other value returns ComponentRuntime.Builder.a of
 * it. Nothing is cached here, so each get repeats the call.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider
implements Provider {
    public final int field;
    public final ComponentRegistrar object;

    public ComponentProvider(ComponentRegistrar componentRegistrar, int n) {
        this.field = n;
        this.object = componentRegistrar;
    }

    @Override
    public final Object get() {
        switch (this.field) {
            default: {
                return ComponentRuntime.Builder.a(this.object);
            }
            case 0: 
        }
        return ComponentRuntime.c(this.object);
    }
}
