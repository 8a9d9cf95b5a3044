/*
 * Defers one of three AbstractNetwork static helper calls until get is called, with the network
 * and a value captured up front. Kinds 0 and 1 pass the network first. The two-argument
 * constructor fixes kind 2, whose helper takes the value first and the network untyped.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkValueSupplier implements Supplier {
    public final int kind;
    public final Object network;
    public final Object value;

    public NetworkValueSupplier(AbstractNetwork network, Object value, int kind) {
        this.kind = kind;
        this.network = network;
        this.value = value;
    }

    public NetworkValueSupplier(Object value, Object network) {
        this.kind = 2;
        this.value = value;
        this.network = network;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AbstractNetwork.a((AbstractNetwork) this.network, this.value);
            case 1:
                return AbstractNetwork.b((AbstractNetwork) this.network, this.value);
            default:
                return AbstractNetwork.c(this.value, this.network);
        }
    }
}
