package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The change RecyclerViewUtils applies once the list is laid out. Kind 3: the adapter's data set
 * changed (RecyclerView refuses this while it computes a layout).
 */
public final class ApplyAction implements Runnable {
    public final Object target;
    public final byte kind;

    public ApplyAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 3:
                ((RecyclerView.Adapter<?>) this.target).notifyDataSetChanged();
                return;
        }
    }
}
