/*
 * Immutable holder for one boolean fixed at construction.
 */
package unnamed;

public final class BooleanHolder {
    public final boolean flag;

    public BooleanHolder(boolean flag) {
        this.flag = flag;
    }
}
