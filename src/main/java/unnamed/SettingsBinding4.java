/*
 * Data binding for a settings screen that binds no variables; it only maps four LinearLayout
 * groups and a root ScrollView and tracks one dirty flag. invalidateAll sets the flag and requests
 * a rebind, and executeBindings simply clears it because there are no expressions to evaluate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingComponent;

public final class SettingsBinding4 extends AbstractBottomBarBinding {
    /**
     * Maps view ids to slots 1 to 4 of the bindings array; slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no change ever triggers a rebind.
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public SettingsBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots, the four ids above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SettingsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: groupEngines (3) goes first, then groupModes
        // (2), groupOther (4), settingsContent (1), and slot 0 is cast to ScrollView.
        this(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (ScrollView) bindings[0]);
        // The root's tag is cleared and then set to link it to this binding, and invalidateAll
        // forces the first binding pass.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SettingsBinding4(DataBindingComponent bindingComponent, View root, LinearLayout layout, LinearLayout layout1,
            LinearLayout layout2, LinearLayout layout3, ScrollView scrollView) {
        super(bindingComponent, root, layout, layout1, layout2, layout3, scrollView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since this binding accepts none.
        return false;
    }
}
