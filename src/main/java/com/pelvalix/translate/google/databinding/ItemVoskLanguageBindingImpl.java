/*
 * Fills a list row from a VoskLanguageItem. setItem stores the item and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock, then
 * writes the label, a readable file size, the radio icon and the root's selected state. The item's
 * downloaded flag drives both the checked icon and the selected state. mapBindings gets no id map
 * here, so all five slots come from binding tags in the layout.
 */
package com.pelvalix.translate.google.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvalix.translate.google.BR;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.vosk.VoskLanguageItem;

public class ItemVoskLanguageBindingImpl extends ItemVoskLanguageBinding {

    /**
     * Slot 0 of the bindings array; its selected state follows the item's downloaded flag on every
     * bind.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means a new item and bit 2 a full invalidate; the starting value is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemVoskLanguageBindingImpl(DataBindingComponent dataBindingComponent, View root_) {
        this(dataBindingComponent, root_, mapBindings(dataBindingComponent, root_, 5, null, null));
    }

    private ItemVoskLanguageBindingImpl(DataBindingComponent dataBindingComponent, View root_, Object[] bindings) {
        super(dataBindingComponent, root_, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        // Clears the tags mapBindings used to locate each view, then stores this binding on the
        // root.
        this.statusTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioIcon.setTag(null);
        this.labelTextView.setTag(null);
        this.sizeTextView.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under one lock means a setItem arriving during this pass sets a
        // fresh bit and schedules another pass, so the change is not lost.
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }

        int localIndex = 0;
        String localSizeLabel = null;
        Drawable localRadioDrawable = null;
        boolean localDownloaded = false;
        int visibility = 0;
        boolean localSelected = false;

        VoskLanguageItem item = this.item;

        // Mask 3 covers both the item bit and the invalidate bit; with neither set, nothing is
        // recomputed and no view is written.
        long dirtyFlags2 = dirtyFlagsSnapshot & 3;
        if (dirtyFlags2 != 0) {

            if (item != null) {
                // Index Extraction
                localIndex = item.index;

                // Size Calculation Logic
                long bytes = item.size;
                // Example: 500 gives "500 B", 1536 gives "1.5 KB", 5242880 gives "5 MB" and
                // 2147483648 gives "2.00 GB"; the formatted cases use the default locale's decimal
                // mark.
                if (bytes < 1024L) {
                    localSizeLabel = bytes + " B";
                } else if (bytes < 1048576L) {
                    localSizeLabel = String.format("%.1f KB", (double) bytes / 1024.0);
                } else if (bytes < 1073741824L) {
                    localSizeLabel = String.format("%.0f MB", (double) bytes / 1048576.0);
                } else {
                    localSizeLabel = String.format("%.2f GB", (double) bytes / 1073741824.0);
                }

                // Logic Result for UI State
                localDownloaded = item.downloaded;
            }

            if (dirtyFlags2 != 0) {
                dirtyFlagsSnapshot |= (localDownloaded) ? 32L : 16L;
            }

            if ((dirtyFlagsSnapshot & 3) != 0) {
                dirtyFlagsSnapshot |= 4L;
            }

            // The status text is always hidden
            visibility = 8;
            // A downloaded item marks the root as selected and, just below, picks the checked
            // radio drawable; a not-downloaded item clears both.
            localSelected = localDownloaded;

            // Resource Resolution
            Context context = this.radioIcon.getContext();
            int resId = (localDownloaded) ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked;
            localRadioDrawable = AppCompatResources.getDrawable(context, resId);
        }

        // Binding UI Updates
        if ((dirtyFlagsSnapshot & 3) != 0) {
            // All five views are rewritten together whenever either bit was set, even if only one
            // value actually changed.
            this.statusTextView.setVisibility(visibility);
            this.rootLayout.setSelected(localSelected);
            // Icon Resource
            ImageViewBindingAdapter.setImageDrawable(this.radioIcon, localRadioDrawable);
            // Label Output (string resource id)
            this.labelTextView.setText(localIndex);
            // Size Summary Output
            TextViewBindingAdapter.setText(this.sizeTextView, localSizeLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending item bit with bit 2 alone, which passes the same mask of 3 in
            // executeBindings, so a pending item is still shown.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(VoskLanguageItem item1) {
        this.item = item1;
        synchronized (this) {
            // The field is stored before the bit is set, so any pass that sees the bit also reads
            // the new item.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.item; a value of any other type fails the cast with a
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((VoskLanguageItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
