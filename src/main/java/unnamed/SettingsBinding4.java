package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelvalix.translate.google.R;

public final class SettingsBinding4 extends AbstractBottomBarBinding {
    /**
     * Maps view IDs to indexes 1 to 4; the static block fills it once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change flags, read and written only while holding this; requestRebind sets 1 and
     * clearDirty sets 0.
     */
    public long mDirtyFlags;

    @Override
    public final void clearDirty() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observed fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = sViewsWithIds;
        sparseIntArray.put(R.id.settingsContent, 1);
        sparseIntArray.put(R.id.groupModes, 2);
        sparseIntArray.put(R.id.groupEngines, 3);
        sparseIntArray.put(R.id.groupOther, 4);
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after leaving the lock, so scheduling does not hold it.
        scheduleRebind();
    }

    public SettingsBinding4(BindingComponent bindingComponent, View root, LinearLayout layout, LinearLayout layout1,
            LinearLayout layout2, LinearLayout layout3, ScrollView scrollView) {
        super(bindingComponent, root, layout, layout1, layout2, layout3, scrollView);
    }
}
