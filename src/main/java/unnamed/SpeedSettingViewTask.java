/*
 * Runnable posted against a SpeedSettingView that, depending on mode, plays the entrance animation
 * on the primary and secondary views, reacts to a layout change, or refreshes the color list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.floatview.SpeedSettingView;

public final class SpeedSettingViewTask implements Runnable {

    public final int mode;
    public final SpeedSettingView view;

    public SpeedSettingViewTask(SpeedSettingView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                // Plays the entrance once the phone-portrait panel is laid out.
                view.animateIn(view.primaryView, view.secondaryView);
                return;
            case 1:
                view.onLayoutChanged();
                return;
            default:
                SpeedSettingView speedSettingView = view;
                RecyclerView.Adapter adapter = speedSettingView.colorAdapter;
                // The color adapter may not be set yet, so a refresh requested before then does
                // nothing instead of throwing.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
