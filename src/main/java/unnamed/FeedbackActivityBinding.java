/*
 * Data-binding class for a feedback screen layout. It maps the layout's views by id into fixed
 * slots and passes them to the FeedbackBinding base. No variables or observed fields are bound, so
 * setVariable and onFieldChange always return false. A single dirty flag tracks work:
 * requestRebind and invalidateAll set it, executeBindings only clears it, and hasPendingBindings
 * reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.R;

public final class FeedbackActivityBinding extends FeedbackBinding {
    /**
     * Maps a layout id to its slot in the array built by mapBindings; slot 0, the ConstraintLayout
     * root, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, every bit set, so a new binding counts as pending; after that only 0 and 1 are
     * written.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.attachDiagnostics, 1);
        sViewsWithIds.put(R.id.personal_button7, 2);
        sViewsWithIds.put(R.id.personal_button8, 3);
        sViewsWithIds.put(R.id.personal_button9, 4);
        sViewsWithIds.put(R.id.personal_button6, 5);
        sViewsWithIds.put(R.id.personal_button10, 6);
        sViewsWithIds.put(R.id.personal_textview6, 7);
        sViewsWithIds.put(R.id.et_desc, 8);
        sViewsWithIds.put(R.id.count, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.personal_textview7, 11);
        sViewsWithIds.put(R.id.et_contact, 12);
        sViewsWithIds.put(R.id.btn_commit, 13);
        sViewsWithIds.put(R.id.feedbackHistoryTitle, 14);
        sViewsWithIds.put(R.id.feedbackHistoryContainer, 15);
    }

    public FeedbackActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: slot 0 plus the 15 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FeedbackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects, not in slot order; for
        // example slot 13 (btn_commit) comes second and slot 10 (recyclerView) comes last.
        super(bindingComponent, root, (MaterialCheckBox) bindings[1], (MaterialButton) bindings[13], (TextView) bindings[9],
                (TextInputEditText) bindings[12], (TextInputEditText) bindings[8], (LinearLayout) bindings[15],
                (TextView) bindings[14], (MaterialButton) bindings[6], (MaterialButton) bindings[5],
                (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4],
                (RecyclerView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only marks the binding as up to date.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before the base schedules the pass, so hasPendingBindings stays true
        // until executeBindings runs.
        super.requestRebind();
    }
}
