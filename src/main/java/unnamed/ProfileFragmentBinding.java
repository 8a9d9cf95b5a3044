/*
 * Data-binding class for a profile screen layout that includes one card layout. Three Boolean
 * variables, set through setVariable, are recorded as bits in mDirtyFlags. executeBindings reads
 * those bits once, turns each Boolean into VISIBLE or GONE on up to four views, and always runs
 * the included binding. invalidateAll marks every variable dirty and also invalidates the included
 * binding, and hasPendingBindings reports pending work in either binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvalix.translate.google.BR;
import com.pelvalix.translate.google.R;

public final class ProfileFragmentBinding extends SettingsContentBinding {
    /**
     * 27 slots; slot 1 holds the include_vip_card layout, whose binding lands in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids fill slots 7 to 26; slots 0 to 5 have no id entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 marks a change in observed field 0, 2 loadingFlag, 4 emptyFlag, 8 expandedFlag, and
     * 16 everything. The initial -1 is replaced by 16 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView tvUserLabel;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_vip_card"}, new int[]{6}, new int[]{R.layout.include_vip_card});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pageHeader, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.userAvatarFrame, 9);
        sViewsWithIds.put(R.id.userInitial, 10);
        sViewsWithIds.put(R.id.userAvatar, 11);
        sViewsWithIds.put(R.id.userName, 12);
        sViewsWithIds.put(R.id.userEmail, 13);
        sViewsWithIds.put(R.id.creditsCardContainer, 14);
        sViewsWithIds.put(R.id.tvCreditsBalance, 15);
        sViewsWithIds.put(R.id.quickEntryRow, 16);
        sViewsWithIds.put(R.id.quickEntryVip, 17);
        sViewsWithIds.put(R.id.quickEntryVipLabel, 18);
        sViewsWithIds.put(R.id.quickEntryTask, 19);
        sViewsWithIds.put(R.id.taskBadge, 20);
        sViewsWithIds.put(R.id.quickEntryTaskLabel, 21);
        sViewsWithIds.put(R.id.quickEntryInvite, 22);
        sViewsWithIds.put(R.id.quickEntryInviteLabel, 23);
        sViewsWithIds.put(R.id.menuRecyclerView, 24);
        sViewsWithIds.put(R.id.menuRecyclerViewSupport, 25);
        sViewsWithIds.put(R.id.menuRecyclerViewApp, 26);
    }

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 27 matches the slot count declared for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; slot 6 is the included
        // binding and slot 5 is kept locally as tvUserLabel.
        super(bindingComponent, root, (LinearLayout) bindings[14], (RecommendedAppViewHolder) bindings[6], (LinearLayout) bindings[4],
                (RecyclerView) bindings[24], (RecyclerView) bindings[26], (RecyclerView) bindings[25], (LinearLayout) bindings[7],
                (LinearLayout) bindings[22], (TextView) bindings[23], (LinearLayout) bindings[19], (TextView) bindings[21],
                (LinearLayout) bindings[17], (TextView) bindings[18], (NestedScrollView) bindings[8], (TextView) bindings[20],
                (TextView) bindings[15], (ShapeableImageView) bindings[11],
                (TextView) bindings[13], (LinearLayout) bindings[2], (TextView) bindings[10], (TextView) bindings[12],
                (TextView) bindings[3]);
        // Links the included binding to this one as its container.
        setContainedBinding(contentBinding);
        footerLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        TextView textView = (TextView) bindings[5];
        this.tvUserLabel = textView;
        textView.setTag(null);
        optionsLayout.setTag(null);
        footerView.setTag(null);
        setRootTag(root);
        // Marks every variable dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // loggedIn calls setExpanded, guest calls setLoading and vip calls setEmpty. A value that
        // is not a Boolean fails the cast, and unknown ids return false.
        if (BR.loggedIn == variableId) {
            setExpanded((Boolean) variable);
        } else if (BR.guest == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.vip == variableId) {
            setEmpty((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of field 0 counts. It sets bit 1, which none of the masks in
        // executeBindings test, so the next pass changes no local view and only runs the included
        // binding.
        if (localFieldId == 0) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        // Stores expandedFlag, sets bit 8 and notifies property id 2; the lock guards only the
        // flag word, not the field.
        this.expandedFlag = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setLoading(Boolean loading) {
        // Stores emptyFlag and sets bit 4.
        this.emptyFlag = loading;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setEmpty(Boolean empty) {
        // Stores loadingFlag and sets bit 2.
        this.loadingFlag = empty;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        int i;
        int i2;
        int i3;
        int i4;
        // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean loadingFlag = this.loadingFlag;
        Boolean emptyFlag = this.emptyFlag;
        Boolean expandedFlag = this.expandedFlag;
        // Mask 18 is bit 2 or bit 16. A true loadingFlag makes footerView VISIBLE (0); false or
        // null makes it GONE (8), since safeUnbox turns null into false.
        long dirtyFlags2 = 18 & dirtyFlags;
        boolean loadingValue = false;
        if (dirtyFlags2 != 0) {
            loadingValue = safeUnbox(loadingFlag);
            if (dirtyFlags2 != 0) {
                if (loadingValue) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            i = loadingValue ? 0 : 8;
        } else {
            i = 0;
        }
        // Mask 20 is bit 4 or bit 16: a true emptyFlag hides tvUserLabel, while false or null
        // shows it.
        long dirtyFlags3 = 20 & dirtyFlags;
        boolean emptyValue = false;
        if (dirtyFlags3 != 0) {
            emptyValue = safeUnbox(emptyFlag);
            if (dirtyFlags3 != 0) {
                if (emptyValue) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            i2 = emptyValue ? 8 : 0;
        } else {
            i2 = 0;
        }
        // Mask 24 is bit 8 or bit 16: a true expandedFlag gives footerLayout GONE and
        // optionsLayout VISIBLE, and false or null gives the reverse.
        long dirtyFlags4 = 24 & dirtyFlags;
        boolean expandedValue = false;
        if (dirtyFlags4 != 0) {
            expandedValue = safeUnbox(expandedFlag);
            if (dirtyFlags4 != 0) {
                if (!expandedValue) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 24) != 0) {
                dirtyFlags = expandedValue ? dirtyFlags | 4096 : dirtyFlags | 2048;
            }
            int i6 = !expandedValue ? 0 : 8;
            i3 = !expandedValue ? 8 : 0;
            i4 = i6;
        } else {
            i3 = 0;
            i4 = 0;
        }
        // A view is touched only when its mask matched; for example, after setEmpty alone the
        // flags are 2, so only footerView changes.
        if ((24 & dirtyFlags) != 0) {
            this.footerLayout.setVisibility(i4);
            this.optionsLayout.setVisibility(i3);
        }
        if ((dirtyFlags & 20) != 0) {
            this.tvUserLabel.setVisibility(i2);
        }
        if ((dirtyFlags & 18) != 0) {
            this.footerView.setVisibility(i);
        }
        // The included binding runs on every pass, even when no local bit was set.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the included binding also counts.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask, so the next pass recomputes all four visibilities. With all
            // three variables null, that gives footerView GONE, tvUserLabel VISIBLE, footerLayout
            // VISIBLE and optionsLayout GONE.
            this.mDirtyFlags = 16L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }
}
