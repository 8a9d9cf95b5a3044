/*
 * A window of length elements, starting offset positions into a parent b6d, that shares the
 * parent's array through e(). get checks the index against length and then shifts it by offset.
 * d() and c() build on the parent's d(), so bounds add up through nested views.
 */
package unnamed;

public final class SubListView extends b6d {
    public final b6d parent;
    public final transient int length;
    public final transient int offset;

    public SubListView(b6d parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    // Start of this view inside the parent's backing array.
    @Override
    public final int d() {
        return this.parent.d() + this.offset;
    }

    // End of this view inside the parent's backing array.
    @Override
    public final int c() {
        return this.parent.d() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        ee8.f(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final Object[] e() {
        return this.parent.e();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final b6d subList(int fromIndex, int toIndex) {
        ee8.g(fromIndex, toIndex, this.length);
        // Delegates to the parent, e.g. offset 3 with subList(1, 4) becomes parent.subList(4, 7),
        // so the new view is built by the parent rather than on top of this one.
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}
