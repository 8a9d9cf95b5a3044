/*
 * Concrete binding that maps thirteen slots of the layout, passes nine of them to the superclass
 * fields and type-checks the remaining four. The viewIds table fixes which view lands in which
 * slot, and the constructor's argument order fixes which slot becomes which field. The remaining
 * methods only set and clear a single dirty flag.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class ConversationLeftLayoutBindingImpl extends ConversationLeftLayoutBinding {

    /**
     * Slots 1 to 12 fit the count of 13; for example, R.id.copy maps to 6, which the constructor
     * passes as copyButton.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public ConversationLeftLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private ConversationLeftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is copy, copyFrom, left text, progress, right text, share, shareFrom,
        // speak, speakFrom, so the slots go 6, 8, 2, 4, 3, 10, 9, 5, 7.
        super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[8], (TextView) bindings[2], (ProgressBar) bindings[4], (TextView) bindings[3], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[7]);
        // Replaced by 1 once invalidateAll runs.
        dirtyFlags = -1L;
        // the remaining typed views are checked but not kept
        LinearLayout mainItem = (LinearLayout) bindings[1];
        View spaceView01 = (View) bindings[11];
        View spaceViewEnd = (View) bindings[12];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // The root from slot 0 loses its tag before setRootTag attaches this binding.
        linearLayout.setTag(null);
        setRootTag(root);
        // Runs last, so r follows every cast and setRootTag(root).
        invalidateAll();
    }

    static {
        viewIds.put(R.id.main_item, 1);
        viewIds.put(R.id.left_textchat, 2);
        viewIds.put(R.id.right_textchat, 3);
        viewIds.put(R.id.progressbar, 4);
        viewIds.put(R.id.speak, 5);
        viewIds.put(R.id.copy, 6);
        viewIds.put(R.id.speakFrom, 7);
        viewIds.put(R.id.copyFrom, 8);
        viewIds.put(R.id.shareFrom, 9);
        viewIds.put(R.id.share, 10);
        viewIds.put(R.id.spaceview01, 11);
        viewIds.put(R.id.spaceviewend, 12);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll and the next executeBindings.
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
