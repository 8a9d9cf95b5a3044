/*
 * Adapts a DataSource listener to the observer type: each change notification is passed to the
 * owner as onDataChanged(true).
 */
package unnamed;

public final class DataObserver extends DataSource.Observer {
    public final DataSource.Listener owner;

    public DataObserver(DataSource.Listener owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        owner.onDataChanged(true);
    }
}
