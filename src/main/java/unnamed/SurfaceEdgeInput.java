/*
 * A value object that pairs a required surface edge with a list of out configs, with equality,
 * hashing and text built from both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceEdgeInput extends SurfaceEdges.Input {
    public final SurfaceEdge surfaceEdge;
    public final ArrayList outConfigs;

    public SurfaceEdgeInput(SurfaceEdge surfaceEdge, ArrayList arrayList) {
        // A null surfaceEdge is rejected at construction, so equals and hashCode can call its
        // methods directly.
        if (surfaceEdge == null) {
            MultiTypeHandler.throwNullPointer("Null surfaceEdge");
            throw null;
        }
        this.surfaceEdge = surfaceEdge;
        this.outConfigs = arrayList;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    @Override
    public final List<OutConfig> getOutConfigs() {
        return this.outConfigs;
    }

    @Override
    public final SurfaceEdge getSurfaceEdge() {
        return this.surfaceEdge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any SurfaceEdges.Input implementation and compares through its getters, so equal
        // contents match across classes.
        if (obj instanceof SurfaceEdges.Input) {
            SurfaceEdges.Input input = (SurfaceEdges.Input) obj;
            if (this.surfaceEdge.equals(input.getSurfaceEdge()) && this.outConfigs.equals(input.getOutConfigs())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as (edgeHash ^ 1000003) * 1000003 ^ listHash, so equal edges and
        // lists give equal hashes, as equals requires.
        return ((this.surfaceEdge.hashCode() ^ 1000003) * 1000003) ^ this.outConfigs.hashCode();
    }

    @Override
    public final String toString() {
        return "In{surfaceEdge=" + this.surfaceEdge + ", outConfigs=" + this.outConfigs + "}";
    }
}
