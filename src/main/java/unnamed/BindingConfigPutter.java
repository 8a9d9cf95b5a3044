/*
 * Binds a map and a key into a Consumer that passes each accepted value, together with them, to
 * one of two static helpers on the binding configuration class.
 */
package unnamed;

import java.util.Map;
import java.util.function.Consumer;

import org.apache.xmlbeans.impl.config.BindingConfigImpl;

public final class BindingConfigPutter implements Consumer {
    public final int selector;
    public final Map map;
    public final String key;

    public BindingConfigPutter(Map map, int n, String string) {
        this.selector = n;
        this.map = map;
        this.key = string;
    }

    @Override
    public final void accept(Object object) {
        // Selector 0 calls e and any other selector calls d; the map and key are fixed per
        // instance, so one instance serves a single key.
        switch (this.selector) {
            default: {
                BindingConfigImpl.d(this.map, this.key, object);
                return;
            }
            case 0: 
        }
        BindingConfigImpl.e(this.map, this.key, object);
    }
}
