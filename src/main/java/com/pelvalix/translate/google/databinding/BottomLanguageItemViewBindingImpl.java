/*
 * Concrete binding that maps nine view slots, checks the type of each and keeps none as fields.
 * Construction runs mapBindings, the casts, the root tag reset, setRootTag and invalidateAll in
 * that order. Afterwards dirtyFlags is the only state: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class BottomLanguageItemViewBindingImpl extends BottomLanguageItemViewBinding {

    /**
     * Ids map to slots 1 to 8, all under the array size of 9 passed to mapBindings; slot 0 is read
     * as the root LinearLayoutCompat.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public BottomLanguageItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private BottomLanguageItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Overwritten with 1 by the invalidateAll call at the end of this constructor.
        dirtyFlags = -1L;
        // the typed views are checked but not kept
        ImageView downloadView = (ImageView) bindings[8];
        TextView englishTitle = (TextView) bindings[4];
        RelativeLayout layout = (RelativeLayout) bindings[2];
        ImageView proFlag = (ImageView) bindings[7];
        ImageView sourceImageView = (ImageView) bindings[5];
        TextView sourceTextView = (TextView) bindings[6];
        TextView textView = (TextView) bindings[3];
        TextView titleTextView = (TextView) bindings[1];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        // Clears the tag on the root taken from slot 0 so setRootTag can store this binding on
        // root.
        linearLayoutCompat.setTag(null);
        setRootTag(root);
        // Runs last, so r is reached only after every cast and setRootTag(root) have succeeded.
        invalidateAll();
    }

    static {
        viewIds.put(R.id.title_textview, 1);
        viewIds.put(R.id.layout, 2);
        viewIds.put(R.id.textview, 3);
        viewIds.put(R.id.english_title, 4);
        viewIds.put(R.id.source_imageview, 5);
        viewIds.put(R.id.source_textview, 6);
        viewIds.put(R.id.pro_flag, 7);
        viewIds.put(R.id.download_view, 8);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the binding has no variables; requestRebind then
            // schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work means only a nonzero flag, since no included child bindings are
            // checked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
