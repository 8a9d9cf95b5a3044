/*
 * Derives the visibility of several view groups from three Boolean inputs (loggedIn, guest and
 * vip) with the same logic as FragmentMyV4BindingLandImpl. Only the slots of the quick-entry
 * views, divider, rightPanel and scrollView differ. Setters store a value, OR a dirty bit into
 * mDirtyFlags and request a rebind. executeBindings consumes those bits under the lock and writes
 * only the affected views. Null inputs bind as false.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvalix.translate.google.BR;
import com.pelvalix.translate.google.R;

public class FragmentMyV4BindingSw600dpImpl extends FragmentMyV4Binding  {

    /**
     * Here the quick-entry views take slots 20 to 24, and divider, rightPanel and scrollView take
     * slots 25 to 27. The constructor's casts depend on exactly this numbering.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPanel, 8);
        sViewsWithIds.put(R.id.leftScrollView, 9);
        sViewsWithIds.put(R.id.userAvatar, 10);
        sViewsWithIds.put(R.id.userName, 11);
        sViewsWithIds.put(R.id.userId, 12);
        sViewsWithIds.put(R.id.userEmail, 13);
        sViewsWithIds.put(R.id.vipCardContainer, 14);
        sViewsWithIds.put(R.id.vipExpireDate, 15);
        sViewsWithIds.put(R.id.upgradeCardContainer, 16);
        sViewsWithIds.put(R.id.quotaValue, 17);
        sViewsWithIds.put(R.id.quotaProgressBar, 18);
        sViewsWithIds.put(R.id.loginCardContainer, 19);
        sViewsWithIds.put(R.id.quickEntryCard, 20);
        sViewsWithIds.put(R.id.quickEntryVip, 21);
        sViewsWithIds.put(R.id.quickEntryTask, 22);
        sViewsWithIds.put(R.id.taskBadge, 23);
        sViewsWithIds.put(R.id.quickEntryInvite, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.rightPanel, 26);
        sViewsWithIds.put(R.id.scrollView, 27);
        sViewsWithIds.put(R.id.menuCard, 28);
        sViewsWithIds.put(R.id.menuRecyclerView, 29);
    }
    public final LinearLayout mboundView5;

    public FragmentMyV4BindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // A slot count of 30 covers indices 0 to 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentMyV4BindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, quickEntryInvite is read from slot 24 and taskBadge from slot 23. Slots 8,
        // 9, 12, 20 and 25 to 28 are mapped but not passed on.
        super(bindingComponent, root
            , (View) bindings[7]
            , (View) bindings[19]
            , (RecyclerView) bindings[29]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (ProgressBar) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (ShapeableImageView) bindings[10]
            , (TextView) bindings[13]
            , null
            , (LinearLayout) bindings[1]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[2]
            , (CardView) bindings[4]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            );
        // The tags mapBindings matched are cleared, and setRootTag attaches this binding to the
        // root.
        this.guestCard.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.freeQuotaLayout.setTag(null);
        this.userInfoContainer.setTag(null);
        this.vipBadge.setTag(null);
        this.vipCard.setTag(null);
        this.vipExpireDate.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before a rebind can run.
        invalidateAll();
    }

    /**
     * 0x8 on its own satisfies every mask in executeBindings, so a full invalidation redraws all
     * groups regardless of which inputs were set.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 lies in masks 0xa and 0xb, so a login change rewrites guestCard, userInfoContainer,
     * the quota layout and the VIP card.
     */
    @Override
    public final void setLoggedIn(Boolean LoggedIn) {
        this.loggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setGuest(Boolean Guest) {
        this.guest = Guest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setVip(Boolean Vip) {
        this.vip = Vip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and zeroed together under the lock, so a setter racing with this pass
     * leaves its bit for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean Vip = vip;
        java.lang.Boolean LoggedIn = loggedIn;
        java.lang.Boolean Guest = guest;

        // Starts as GONE, and only the logged-in-without-VIP case below makes the quota layout
        // visible.
        int quotaVisibility = android.view.View.GONE;
        boolean vipValue;
        int vipVisibility;
        if ((dirtyFlags & 0x9L) != 0) {
            vipValue = ViewDataBinding.safeUnbox(Vip);
            if(vipValue) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            vipVisibility = ((vipValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            vipVisibility = android.view.View.VISIBLE;
            vipValue = false;
        }

        boolean loggedInValue;
        int userInfoVisibility;
        int guestCardVisibility;
        // Computed for mask 0xb, not just 0xa, because the VIP-card step needs the login state
        // whenever vip changes too.
        if ((dirtyFlags & 0xbL) != 0) {
            loggedInValue = ViewDataBinding.safeUnbox(LoggedIn);
            if(loggedInValue) {
                    dirtyFlags |= 0x2020L;
            }
            else {
                    dirtyFlags |= 0x1010L;
            }
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= loggedInValue ? 0x20000L : 0x10000L;
                userInfoVisibility = ((loggedInValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dirtyFlags |= !loggedInValue ? 0x80000L : 0x40000L;
                guestCardVisibility = ((!loggedInValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                guestCardVisibility = android.view.View.VISIBLE;
                userInfoVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            guestCardVisibility = android.view.View.VISIBLE;
            userInfoVisibility = android.view.View.VISIBLE;
            loggedInValue = false;
        }

        int guestVisibility;
        if ((dirtyFlags & 0xcL) != 0) {
            boolean guestValue = ViewDataBinding.safeUnbox(Guest);
            dirtyFlags |= guestValue ? 0x800L : 0x400L;
            guestVisibility = ((guestValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            guestVisibility = android.view.View.VISIBLE;
        }

        // bit 0x2000 is only set when the user is logged in
        boolean loggedInWithoutVip;
        // Example: setLoggedIn(true) alone skips the vip block and leaves vipValue false. The
        // 0x2020 bits set at login bring this block in to read vip, so the card and quota
        // decisions use its real value.
        if ((dirtyFlags & 0x2020L) != 0) {
            vipValue = ViewDataBinding.safeUnbox(Vip);
            if((dirtyFlags & 0x9L) != 0) {
                if(vipValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            loggedInWithoutVip = (dirtyFlags & 0x2000L) != 0 && !vipValue;
        }
        else {
            loggedInWithoutVip = false;
        }

        int vipCardVisibility;
        // Outcomes: loggedIn true with vip false gives quota VISIBLE and VIP card GONE, both true
        // gives the opposite, and loggedIn false gives GONE for both.
        if ((dirtyFlags & 0xbL) != 0) {
            boolean loggedInWithVip = loggedInValue && vipValue;
            if (!loggedInValue) {
                loggedInWithoutVip = false;
            }
            dirtyFlags |= loggedInWithVip ? 0x8000L : 0x4000L;
            dirtyFlags |= loggedInWithoutVip ? 0x80L : 0x40L;
            vipCardVisibility = ((loggedInWithVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if (loggedInWithoutVip) {
                quotaVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            vipCardVisibility = android.view.View.VISIBLE;
            quotaVisibility = android.view.View.VISIBLE;
        }

        // Writes are gated by the same masks as the computations, so fallback values from skipped
        // branches are never applied.
        if ((dirtyFlags & 0xaL) != 0) {
            ((LinearLayout) this.guestCard).setVisibility(guestCardVisibility);
            this.userInfoContainer.setVisibility(userInfoVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView5.setVisibility(guestVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.freeQuotaLayout.setVisibility(quotaVisibility);
            this.vipCard.setVisibility(vipCardVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.vipBadge.setVisibility(vipVisibility);
            this.vipExpireDate.setVisibility(vipVisibility);
        }
    }
    // bit 0x1: vip, 0x2: loggedIn, 0x4: guest, 0x8: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true only for the three known IDs and leaves any other ID to the caller by returning
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.loggedIn == variableId) {
            setLoggedIn((Boolean) variable);
        } else if (BR.guest == variableId) {
            setGuest((Boolean) variable);
        } else if (BR.vip == variableId) {
            setVip((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
