/*
 * Data-binding class for a loading dialog that shows the given label, or the please_wait string
 * when none is set. setLabel sets bit 1 in dirtyFlags and schedules a rebind, and requestRebind
 * sets bit 2. executeBindings takes and clears the flags, then writes the chosen text to the title
 * view when either bit was set. Every read and write of dirtyFlags happens under the object's
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class PleaseWaitBinding extends LoadingDialogBinding {
    /**
     * Maps the progressbar view id to its binding index, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.progressbar, 2);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are tracked, so a field change never triggers a rebind by itself.
        return false;
    }

    public PleaseWaitBinding(BindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // Bit 1 records that the label changed.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        scheduleRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String label;
        boolean z = false;
        String string;
        String label2;
        synchronized (this) {
            // Flags are read and reset in one locked step, so a change made during this pass sets
            // them again and gets its own pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Nonzero when the label changed (bit 1) or a full rebind was requested (bit 2).
        long j2 = j & 3;
        if (j2 != 0) {
            label2 = this.label;
            if (label2 != null) {
                z = true;
            } else {
                z = false;
            }
            if (j2 != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
        } else {
            label2 = null;
        }
        long j3 = j & 3;
        if (j3 != 0) {
            // falls back to the default text when no label is set
            if (z) {
                string = label2;
            } else {
                // Example: requestRebind with no label sets flags to 2, so j & 3 is 2 and z stays
                // false. The text then comes from resources.
                string = this.title.getResources().getString(R.string.please_wait);
            }
            label = string;
        } else {
            label = null;
        }
        if (j3 != 0) {
            TextBindingAdapter.setText(this.title, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing it in, which replaces a pending 1. Either value makes j
            // & 3 nonzero, so the label is still applied.
            this.dirtyFlags = 2L;
        }
        scheduleRebind();
    }
}
