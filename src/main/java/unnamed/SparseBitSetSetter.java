/*
 * Sets bit index in the SparseBitSet passed as the first argument.
 */
package unnamed;

public final class SparseBitSetSetter implements java.util.function.ObjIntConsumer {

    @Override
    public final void accept(Object bits, int index) {
        ((com.zaxxer.sparsebits.SparseBitSet)bits).set(index);
    }
}
