/*
 * Supplies one part of an EMF+ region node on demand: kind 0 its node type, 1 its left child, and
 * any other value its right child. The node is read each time get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;

public final class RegionNodeGetter implements Supplier {
    public final int kind;

    public final HemfPlusRegion.EmfPlusRegionNode node;

    public RegionNodeGetter(HemfPlusRegion.EmfPlusRegionNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.node.getNodeType();
            case 1:
                return this.node.getLeft();
            default:
                return this.node.getRight();
        }
    }
}
