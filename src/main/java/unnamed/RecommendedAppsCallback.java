/*
 * Replaces the home tab adapter's items with the fetched apps, then refreshes the list and the
 * section's visibility.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Takes the recommended apps fetched for the home tab into its list.
 */
public final class RecommendedAppsCallback implements Consumer<List<PlayStoreLinkParser>> {
    public final TranslateTypeHost host;

    public RecommendedAppsCallback(TranslateTypeHost host) {
        this.host = host;
    }

    @Override
    public final void accept(List<PlayStoreLinkParser> apps) {
        RecommendedAppAdapter adapter = host.adapter;
        // The fetch can end after the view is gone or before the adapter exists, and the result is
        // then dropped.
        if (adapter == null || host.getView() == null) {
            return;
        }
        adapter.items.clear();
        adapter.items.addAll(apps);
        adapter.notifyDataSetChanged();
        host.updateRecommendedVisibility();
    }
}
