/*
 * Handles a click on one offline model entry by reporting its item string to the adapter's action
 * listener. Variant 0 calls onDownload and any other variant calls onDelete.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.setting.offline.OfflineModelAdapter;

public final class ModelItemClickListener implements View.OnClickListener {
    public final int variant;
    public final OfflineModelAdapter adapter;
    public final String item;

    public ModelItemClickListener(OfflineModelAdapter offlineModelAdapter, String item, int variant) {
        this.variant = variant;
        this.adapter = offlineModelAdapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The listener is read from the adapter at click time rather than at construction,
                // so a listener set later still receives clicks. A null listener makes the click
                // do nothing.
                OfflineModelAdapter.OnItemActionListener onItemActionListener = this.adapter.listener;
                if (onItemActionListener != null) {
                    onItemActionListener.onDownload(this.item);
                    return;
                }
                return;
            default:
                OfflineModelAdapter.OnItemActionListener onItemActionListener2 = this.adapter.listener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onDelete(this.item);
                    return;
                }
                return;
        }
    }
}
