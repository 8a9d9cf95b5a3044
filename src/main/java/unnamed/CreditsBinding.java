/*
 * Data binding for a layout whose two containers hold four cost rows and three earn rows, plus ten
 * views found by id. The constructor maps 20 view slots from the inflated tree, passes typed views
 * and included row bindings to the parent, adopts the seven included bindings, tags the root and
 * invalidates everything. mDirtyFlags holds one bit per included row, set by onFieldChange, plus
 * 0x80 from invalidateAll. executeBindings clears the flags and re-executes every row. The binding
 * has no variables of its own, so setVariable rejects every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelvalix.translate.google.R;

public final class CreditsBinding extends FragmentCreditsCenterBinding {

    /**
     * Slot 1 includes four item_credits_cost_row layouts into slots 3 to 6, and slot 2 includes
     * three item_credits_earn_row layouts into slots 7 to 9. mapBindings uses this to place their
     * bindings in the array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 19, so for example R.id.tvBalance ends up at bindings[13].
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x40 mark the seven rows as changed and 0x80 marks a full invalidation. The
     * initial -1 is overwritten by invalidateAll before the constructor returns. The flags are
     * read and written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * 20 is the slot count: slots 0 to 2 are the LinearLayout containers, 3 to 9 the included rows
     * and 10 to 19 the views listed in sViewsWithIds.
     */
    public CreditsBinding(DataBindingComponent bindingComponent, View rootView) {
        this(
                bindingComponent,
                rootView,
                mapBindings(
                        bindingComponent, rootView, 20, sIncludes, sViewsWithIds));
    }

    private CreditsBinding(
            DataBindingComponent bindingComponent,
            View rootView,
            Object[] bindings) {
        // Each cast must match the view or binding actually at that slot, or construction throws
        // ClassCastException. The argument order must follow the parent constructor's parameters.
        super(
                bindingComponent,
                rootView,
                (MaterialCardView) bindings[12],
                (ImageView) bindings[11],
                (MaterialCardView) bindings[17],
                (MaterialCardView) bindings[19],
                (TextView) bindings[16],
                (TextView) bindings[18],
                (TextViewHolder) bindings[4],
                (TextViewHolder) bindings[3],
                (EarnRowBinding) bindings[9],
                (EarnRowBinding) bindings[7],
                (EarnRowBinding) bindings[8],
                (TextViewHolder) bindings[5],
                (TextViewHolder) bindings[6],
                (FrameLayout) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (MaterialCardView) bindings[15]
        );

        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);

        // Each included row is registered as contained in this binding, so its rebinds go through
        // this one. The null checks tolerate a row that is absent from the inflated layout.
        ViewDataBinding childBinding = this.aiOcrCost;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        childBinding = this.comicCost;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        childBinding = this.inviteTask;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        childBinding = this.aiEnhanceCost;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        childBinding = this.standardCost;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        childBinding = this.signInTask;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        childBinding = this.videoTask;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }

        // Tagging the root with R.id.dataBinding lets a lookup from the root view find this
        // binding again.
        rootView.setTag(R.id.dataBinding, this);
        // The first bind pass is requested here, so views are filled without waiting for any field
        // change.
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(
                1,
                new String[]{
                        "item_credits_cost_row",
                        "item_credits_cost_row",
                        "item_credits_cost_row",
                        "item_credits_cost_row"
                },
                new int[]{
                        3, 4, 5, 6
                },
                new int[]{
                        R.layout.item_credits_cost_row,
                        R.layout.item_credits_cost_row,
                        R.layout.item_credits_cost_row,
                        R.layout.item_credits_cost_row
                }
        );
        sIncludes.setIncludes(
                2,
                new String[]{
                        "item_credits_earn_row",
                        "item_credits_earn_row",
                        "item_credits_earn_row"
                },
                new int[]{
                        7, 8, 9
                },
                new int[]{
                        R.layout.item_credits_earn_row,
                        R.layout.item_credits_earn_row,
                        R.layout.item_credits_earn_row
                }
        );

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btnBack, 11);
        sViewsWithIds.put(R.id.balanceCard, 12);
        sViewsWithIds.put(R.id.tvBalance, 13);
        sViewsWithIds.put(R.id.tvVipNote, 14);
        sViewsWithIds.put(R.id.vipBanner, 15);
        sViewsWithIds.put(R.id.headerConsumption, 16);
        sViewsWithIds.put(R.id.consumptionCard, 17);
        sViewsWithIds.put(R.id.headerEarn, 18);
        sViewsWithIds.put(R.id.earnCard, 19);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or any included row's hasPendingBindings() is true. Rows are
            // asked outside the lock.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A row can report pending work of its own even when no bit for it is set here. The first
        // row that does ends the check.
        if (comicCost.hasPendingBindings()) {
            return true;
        }
        if (aiOcrCost.hasPendingBindings()) {
            return true;
        }
        if (signInTask.hasPendingBindings()) {
            return true;
        }
        if (videoTask.hasPendingBindings()) {
            return true;
        }
        if (aiEnhanceCost.hasPendingBindings()) {
            return true;
        }
        if (standardCost.hasPendingBindings()) {
            return true;
        }
        if (inviteTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: 0x80 replaces any row bits, since every row
            // is invalidated below anyway.
            mDirtyFlags = 128L;
        }
        comicCost.invalidateAll();
        aiOcrCost.invalidateAll();
        signInTask.invalidateAll();
        videoTask.invalidateAll();
        aiEnhanceCost.invalidateAll();
        standardCost.invalidateAll();
        inviteTask.invalidateAll();
        // requestRebind comes last, so the scheduled pass sees all seven rows already invalidated.
        requestRebind();
    }

    // Marks the included row that changed as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1 << n, so id 3 sets 0x8. Only fieldId 0 counts as a change;
        // any other field id or local id returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the rows run, so a change arriving during execution sets
            // its bit again and is not lost. The flag values are not consulted, and every row is
            // executed each time.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(comicCost);
        executeBindingsOn(aiOcrCost);
        executeBindingsOn(signInTask);
        executeBindingsOn(videoTask);
        executeBindingsOn(aiEnhanceCost);
        executeBindingsOn(standardCost);
        executeBindingsOn(inviteTask);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
