package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes prefetch positions on to the real registry only while they lie inside the adapter's
 * current item count, so a stale layout cannot ask for a position that no longer exists.
 */
public final class PrefetchPositionWrapper implements RecyclerView.LayoutManager.LayoutPrefetchRegistry {
    public final int itemCount;
    public final RecyclerView.LayoutManager.LayoutPrefetchRegistry registry;

    public PrefetchPositionWrapper(int itemCount, RecyclerView.LayoutManager.LayoutPrefetchRegistry registry) {
        this.itemCount = itemCount;
        this.registry = registry;
    }

    @Override
    public void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition >= 0 && layoutPosition < itemCount) {
            registry.addPosition(layoutPosition, pixelDistance);
        }
    }
}
