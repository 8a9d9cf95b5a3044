/*
 * Holds a graph, a second value and a mode, and on apply forwards them with the argument to a
 * static helper: mode 0 casts the graph to Network for ImmutableNetwork.i, and any other mode
 * casts it to ValueGraph for ImmutableValueGraph.f.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

// Delegates to the network or value graph helper chosen by mode.
public final class GraphFunction implements Function {
    public final int mode;
    public final Object graph;
    public final Object edge;

    public GraphFunction(Object graph, Object edge, int mode) {
        this.mode = mode;
        this.graph = graph;
        this.edge = edge;
    }

    @Override
    public final Object apply(Object arg1) {
        // The graph's type must match the mode, because a mismatch throws ClassCastException at
        // the cast.
        switch (this.mode) {
            case 0:
                return ImmutableNetwork.i((Network) this.graph, this.edge, arg1);
            default:
                return ImmutableValueGraph.f((ValueGraph) this.graph, this.edge, arg1);
        }
    }
}
