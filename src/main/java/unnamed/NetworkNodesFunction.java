/*
 * Guava Function bound to one Network that maps its input through that network, as chosen by the
 * type fixed at construction.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkNodesFunction implements Function {
    public final int type;
    public final Network graph;

    public NetworkNodesFunction(Network concreteNetwork, int type) {
        this.type = type;
        this.graph = concreteNetwork;
    }

    @Override
    public final Object apply(final Object o) {
        // Type 0 returns the edge's incidentNodes pair, which Guava rejects with
        // IllegalArgumentException if the edge is not in the network. Type 1 delegates to
        // ImmutableNetwork.h and any other type to ImmutableNetwork.g.
        switch (this.type) {
            default: {
                final Network network = this.graph;
                return ImmutableNetwork.g(network, o);
            }
            case 1: {
                final Network network2 = this.graph;
                return ImmutableNetwork.h(network2, o);
            }
            case 0: {
                final Network network3 = this.graph;
                return network3.incidentNodes(o);
            }
        }
    }
}
