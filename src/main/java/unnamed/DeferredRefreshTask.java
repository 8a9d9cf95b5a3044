/*
 * Overlay whose refreshLayout reapplies the owning SettingsController's current layout to that
 * controller's layout target, reached through the callback assigned after construction.
 */
package unnamed;

import android.content.Context;

public final class DeferredRefreshTask extends LegacyBaseOverlay {
    public TranslationPanelBinding holder;
    public SettingsController.LayoutCallback callback;

    @Override
    public final void refreshLayout() {
        // Until callback is assigned, a refresh does nothing.
        if (this.callback != null) {
            // The controller that created the callback.
            SettingsController controller = this.callback.owner;
            controller.layoutTarget.applyLayout(controller.currentLayout);
        }
    }

    public DeferredRefreshTask(Context context) {
        super(context);
    }
}
