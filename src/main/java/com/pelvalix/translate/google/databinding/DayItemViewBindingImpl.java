/*
 * Concrete binding that maps nine view slots and keeps none of them. It casts slots 1 to 8 to a
 * FrameLayout, an ImageView, a LinearLayout and five TextViews. Construction runs mapBindings, the
 * casts, the root tag reset, setRootTag and invalidateAll in that order; from then on dirtyFlags
 * alone tells whether a rebind is pending.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class DayItemViewBindingImpl extends DayItemViewBinding {

    /**
     * For example, R.id.day_btn maps to slot 6, which is cast to TextView; the highest index, 8,
     * stays under the count of 9.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public DayItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private DayItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Replaced by 1 by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        // the typed views are checked but not kept
        TextView dayButton = (TextView) bindings[6];
        TextView dayContentTextView = (TextView) bindings[8];
        FrameLayout dayIconContainer = (FrameLayout) bindings[1];
        ImageView dayIconImageView = (ImageView) bindings[2];
        TextView dayTitleTextView = (TextView) bindings[7];
        TextView dayTypeView = (TextView) bindings[5];
        TextView numTextView = (TextView) bindings[4];
        LinearLayout rightContainer = (LinearLayout) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The slot 0 root loses its tag before setRootTag ties this binding to root.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.day_icon_container, 1);
        viewIds.put(R.id.day_icon_imagview, 2);
        viewIds.put(R.id.rightContainer, 3);
        viewIds.put(R.id.num_textview, 4);
        viewIds.put(R.id.day_type_imagview, 5);
        viewIds.put(R.id.day_btn, 6);
        viewIds.put(R.id.day_title_textview, 7);
        viewIds.put(R.id.day_content_textview, 8);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so this only clears the flag set by invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since none are declared.
        return false;
    }
}
