package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.R;

public final class FeedbackActivityBinding extends FeedbackBinding {
    public static final SparseIntArray sViewsWithIds;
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

    public FeedbackActivityBinding(BindingComponent bindingComponent, View root) {
        Object[] bindings = BaseViewBinding.mapBindings(bindingComponent, root, 16, (BaseViewBinding.IncludedLayouts) null, sViewsWithIds);
        MaterialCheckBox attachDiagnostics = (MaterialCheckBox) bindings[1];
        MaterialButton btnCommit = (MaterialButton) bindings[13];
        TextView count = (TextView) bindings[9];
        TextInputEditText etContact = (TextInputEditText) bindings[12];
        TextInputEditText etDesc = (TextInputEditText) bindings[8];
        LinearLayout feedbackHistoryContainer = (LinearLayout) bindings[15];
        TextView feedbackHistoryTitle = (TextView) bindings[14];
        MaterialButton personalButton10 = (MaterialButton) bindings[6];
        MaterialButton personalButton6 = (MaterialButton) bindings[5];
        MaterialButton personalButton7 = (MaterialButton) bindings[2];
        MaterialButton personalButton8 = (MaterialButton) bindings[3];
        MaterialButton personalButton9 = (MaterialButton) bindings[4];
        TextView personalTextview6 = (TextView) bindings[7];
        TextView personalTextview7 = (TextView) bindings[11];
        super(bindingComponent, root, attachDiagnostics, btnCommit, count, etContact, etDesc, feedbackHistoryContainer,
                feedbackHistoryTitle, personalButton10, personalButton6, personalButton7, personalButton8, personalButton9,
                (RecyclerView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        scheduleBindings();
    }
}
