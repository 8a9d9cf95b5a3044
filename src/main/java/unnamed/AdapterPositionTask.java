package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.module.userinfo.vip.UnlockFeaturesFragmentV4;

/**
 * A list action at one position, run once the list is laid out. Kind 10 redraws a row of an
 * adapter (a task day just marked done); kind 17 brings the selected product of the VIP page into
 * view.
 */
public final class AdapterPositionTask implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public AdapterPositionTask(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                ((RecyclerView.Adapter) this.target).notifyItemChanged(this.position);
                return;
            default:
                UnlockFeaturesFragmentV4 fragment = (UnlockFeaturesFragmentV4) this.target;
                if (fragment.binding != null) {
                    fragment.binding.recyclerView.scrollToPosition(this.position);
                }
        }
    }
}
