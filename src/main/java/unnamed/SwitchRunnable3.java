/*
 * Runnable that chooses its action by a type code. Only code 3 does anything: it refreshes a
 * PreviewFragment's page adapter when one is set, and other codes return without effect.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SwitchRunnable3 implements Runnable {
    public final byte type;
    public final Object target;

    public SwitchRunnable3(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 3:
                // For code 3, target must be a PreviewFragment, or this cast throws
                // ClassCastException.
                PreviewFragment previewFragment = (PreviewFragment) this.target;
                RecyclerView.Adapter adapter = previewFragment.pageAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
