/*
 * Turns three Boolean inputs into view visibilities on the account page. Each setter stores its
 * value, ORs its own bit into mDirtyFlags and schedules a rebind. executeBindings() takes and
 * clears the flags under the lock, unboxes null as false, and recomputes only the visibilities
 * whose input bits are set. The free-quota layout depends on both login and VIP state, so it is
 * recomputed when either bit or the invalidate-all bit is present. Views in slots 0 to 7 have
 * their tags cleared in the constructor, and nineteen more come from the id table.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvalix.translate.google.BR;
import com.pelvalix.translate.google.R;

public class FragmentMyV4BindingImpl extends FragmentMyV4Binding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Held only by this subclass, because the base class has no field for it; executeBindings()
     * sets its visibility from guest.
     */
    @NonNull
    public final LinearLayout guestContainer;

    static {
        // Slots start at 8 because slots 0 to 7 are filled by mapBindings from the views' binding
        // tags; apart from slot 0, those are the views whose visibility executeBindings() changes.
        sViewsWithIds = new SparseIntArray();
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.pageHeader, 8);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.scrollView, 9);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.userInfoContainer, 10);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.userAvatar, 11);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.userName, 12);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.userEmail, 13);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.loginCardContainer, 14);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.vipCardContainer, 15);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.vipExpireDate, 16);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.upgradeCardContainer, 17);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.quotaValue, 18);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.quotaProgressBar, 19);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.quickEntryCard, 20);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.quickEntryVip, 21);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.quickEntryTask, 22);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.taskBadge, 23);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.quickEntryInvite, 24);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.menuCard, 25);
        FragmentMyV4BindingImpl.sViewsWithIds.put(R.id.menuRecyclerView, 26);
    }

    // Dirty bits: 1 = vip, 2 = loggedIn, 4 = guest, 8 = invalidate all.
    public long mDirtyFlags = -1L;

    public FragmentMyV4BindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 27 entries: slots 0 to 7 from binding tags and slots 8 to 26 from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, null, sViewsWithIds));
    }

    private FragmentMyV4BindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The base receives slot 4 as guestCard, slot 1 as vipCard, slot 2 as vipBadge, slot 5 as
        // quickEntryCard, slot 3 as quickEntryHint and slot 7 as freeQuotaLayout; these are the
        // views executeBindings() shows or hides.
        super(dataBindingComponent, view, (View) bindings[4], (View) bindings[14], (RecyclerView) bindings[26],
                (LinearLayout) bindings[24], (LinearLayout) bindings[22], (LinearLayout) bindings[21],
                (ProgressBar) bindings[19], (TextView) bindings[18], (TextView) bindings[23],
                (FrameLayout) bindings[7], (LinearLayout) bindings[17], (ShapeableImageView) bindings[11],
                (TextView) bindings[13], (CardView) bindings[1], (LinearLayout) bindings[10],
                (TextView) bindings[12], (FrameLayout) bindings[2], (CardView) bindings[5],
                (LinearLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[3]);
        final CardView menuCard = (CardView) bindings[25];
        final LinearLayout pageHeader = (LinearLayout) bindings[8];
        final CardView quickEntryCardView = (CardView) bindings[20];
        final NestedScrollView scrollView = (NestedScrollView) bindings[9];
        // Binding tags on slots 0 to 7 are cleared one by one now that mapBindings has used them.
        this.guestCard.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.guestContainer = (LinearLayout) bindings[6];
        this.guestContainer.setTag((Object) null);
        this.freeQuotaLayout.setTag((Object) null);
        this.vipCard.setTag((Object) null);
        this.vipBadge.setTag((Object) null);
        this.quickEntryCard.setTag((Object) null);
        this.quickEntryHint.setTag((Object) null);
        this.setRootTag(view);
        // invalidateAll() sets the invalidate-all bit 8, so the first pass computes every visibility.
        this.invalidateAll();
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, then works on the local copy. A setter called
     * during the pass therefore sets a fresh bit and triggers another pass, and the change is not
     * lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The Boolean fields are read outside the lock; safeUnbox turns a null into false.
        Boolean vipValue = this.vip;
        Boolean loggedInValue = this.loggedIn;
        Boolean guestValue = this.guest;
        // Mask 9 is the vip bit 1 plus the invalidate-all bit 8.
        long vipDirty = dirtyFlags & 9L;
        // Throughout this method 8 is View.GONE and 0 is View.VISIBLE.
        int hiddenVisibility = 8;
        // Starts at 1 and is cleared below when the user is not logged in or is VIP.
        int showFreeQuota = 1;
        int freeQuotaVisibility = 0;
        int vipVisibility;
        if (vipDirty != 0L) {
            int isVip;
            if (ViewDataBinding.safeUnbox(vipValue)) {
                isVip = 1;
            } else {
                isVip = 0;
            }
            if (vipDirty != 0L) {
                dirtyFlags |= isVip != 0 ? 32L : 16L;
            }
            // Example: setVip(true) leaves the flags at 1 and gives isVip 1, so the badge, the
            // quick-entry card and the hint become VISIBLE.
            if (isVip == 0) {
                vipVisibility = 8;
            } else {
                vipVisibility = 0;
            }
        } else {
            // The default for a clean vip bit; it is never applied, because the mask-9 block at
            // the end is skipped too.
            vipVisibility = 0;
        }
        int isLoggedIn;
        int loggedInVisibility;
        int loggedOutVisibility;
        // 0xb is 1, 2 and 8 combined. Login state is computed even when only vip changed, because
        // the free-quota result needs isLoggedIn.
        if ((dirtyFlags & 0xbL) != 0L) {
            boolean loggedInFlag = ViewDataBinding.safeUnbox(loggedInValue);
            // 0xa is the login bit 2 plus bit 8; only then do guestCard and vipCard need new
            // visibilities.
            long loggedInDirty = dirtyFlags & 0xaL;
            if (loggedInDirty != 0L) {
                int notLoggedIn;
                if (!loggedInFlag) {
                    notLoggedIn = 1;
                } else {
                    notLoggedIn = 0;
                }
                if (loggedInDirty != 0L) {
                    dirtyFlags |= notLoggedIn != 0 ? 2048L : 1024L;
                }
                // When not logged in, guestCard is shown; when logged in, it is GONE.
                if (notLoggedIn == 0) {
                    loggedOutVisibility = 8;
                } else {
                    loggedOutVisibility = 0;
                }
            } else {
                loggedOutVisibility = 0;
            }
            if (loggedInFlag) {
                isLoggedIn = 1;
            } else {
                isLoggedIn = 0;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= isLoggedIn != 0 ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (isLoggedIn != 0) {
                    // Bit 0x8000 records "logged in" for the free-quota test below and is set only
                    // inside this branch.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // vipCard is VISIBLE when logged in and GONE otherwise. The 0 for a clean 0xa is never
            // applied, since the update block at the end also tests 0xa.
            loggedInVisibility = (dirtyFlags & 0xaL) != 0L ? isLoggedIn != 0 ? 0 : 8 : 0;
        } else {
            // When none of bits 1, 2 and 8 is set, these zeros are never written to views.
            loggedOutVisibility = 0;
            loggedInVisibility = 0;
            isLoggedIn = 0;
        }
        // 0xc is the guest bit 4 plus bit 8.
        long guestDirty = dirtyFlags & 0xcL;
        int guestVisibility;
        if (guestDirty != 0L) {
            int isGuest;
            if (ViewDataBinding.safeUnbox(guestValue)) {
                isGuest = 1;
            } else {
                isGuest = 0;
            }
            if (guestDirty != 0L) {
                dirtyFlags |= isGuest != 0 ? 128L : 64L;
            }
            // A false or null guest hides guestContainer.
            if (isGuest == 0) {
                guestVisibility = 8;
            } else {
                guestVisibility = 0;
            }
        } else {
            guestVisibility = 0;
        }
        // The free quota layout shows only for logged-in users who are not VIP.
        if ((dirtyFlags & 0x8000L) == 0L || ViewDataBinding.safeUnbox(vipValue)) {
            // Example after invalidateAll() with loggedIn true and vip false: 0x8000 is set and
            // vip unboxes to false, so this line is skipped and showFreeQuota stays 1.
            showFreeQuota = 0;
        }
        long freeQuotaDirty = dirtyFlags & 0xbL;
        if (freeQuotaDirty != 0L) {
            if (isLoggedIn == 0) {
                showFreeQuota = 0;
            }
            if (freeQuotaDirty != 0L) {
                dirtyFlags |= showFreeQuota != 0 ? 512L : 256L;
            }
            // Gives 0 (VISIBLE) when showFreeQuota survived both tests, otherwise
            // hiddenVisibility, which is 8.
            freeQuotaVisibility = showFreeQuota != 0 ? 0 : hiddenVisibility;
        }
        // Each view update uses the same mask as its computation, so a view is written only when
        // one of its inputs changed. For example, setGuest alone leaves the flags at 4 and touches
        // only guestContainer.
        if ((dirtyFlags & 0xaL) != 0L) {
            ((CardView) this.guestCard).setVisibility(loggedOutVisibility);
            this.vipCard.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.guestContainer.setVisibility(guestVisibility);
        }
        // With the flags at 1 (vip only) this still runs, recomputing free quota from the stored
        // loggedIn value.
        if ((dirtyFlags & 0xbL) != 0L) {
            this.freeQuotaLayout.setVisibility(freeQuotaVisibility);
        }
        // The three views share one visibility: VISIBLE for VIP, GONE otherwise.
        if ((dirtyFlags & 9L) != 0L) {
            this.vipBadge.setVisibility(vipVisibility);
            this.quickEntryCard.setVisibility(vipVisibility);
            this.quickEntryHint.setVisibility(vipVisibility);
        }
    }

    /**
     * True after construction and after any setter, until the next pass clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is inside every mask in executeBindings() (9, 0xa, 0xb and 0xc), so all views are
            // refreshed.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * The base constructor passed 0 observable fields, so no field change can call for a rebind
     * and the answer is always false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * The value is stored before bit 2 is set and the rebind scheduled, so the pass reads the new
     * value. notifyPropertyChanged(2) informs any property callbacks registered on this binding.
     */
    @Override
    public final void setLoggedIn(@Nullable final Boolean loggedIn) {
        this.loggedIn = loggedIn;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /**
     * Same order as setLoggedIn, using bit 4 and property id 3.
     */
    @Override
    public final void setGuest(@Nullable final Boolean guest) {
        this.guest = guest;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    /**
     * Bit 1 and property id 4. Because vip feeds both the VIP views and free quota, one call can
     * change four views.
     */
    @Override
    public final void setVip(@Nullable final Boolean vip) {
        this.vip = vip;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    /**
     * Matches the id against BR constants and casts the object to Boolean, so a non-Boolean value
     * throws ClassCastException. It returns false only for an id that matches none of the three.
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
