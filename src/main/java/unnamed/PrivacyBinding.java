/*
 * Binds a layout's views for data binding. A static table assigns view ids to slots, and the
 * constructor gathers the views into a 15-slot array and passes selected ones, cast to their
 * types, to the superclass. A single dirty flag, read and written under this object's lock, tells
 * the framework whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelvalix.translate.google.R;

public final class PrivacyBinding extends DataBindingBase {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray idMap;
    /**
     * Starts at -1, with all bits set, so a binding is pending before the first rebind; 0 means
     * nothing is pending.
     */
    public long dirtyFlags = -1;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.welcome, 1);
        idMap.put(R.id.privacy_check, 2);
        idMap.put(R.id.tvPrivacy_layout, 3);
        idMap.put(R.id.user_textview, 4);
        idMap.put(R.id.tvPrivacy, 5);
        idMap.put(R.id.tvGoogle, 6);
        idMap.put(R.id.tvQQ, 7);
        idMap.put(R.id.ivQQ, 8);
        idMap.put(R.id.tvThirdLoginText, 9);
        idMap.put(R.id.toolbar, 10);
        idMap.put(R.id.backBtn, 11);
        idMap.put(R.id.icon, 12);
        idMap.put(R.id.tvTerms, 13);
        idMap.put(R.id.whiteLine, 14);
    }

    public PrivacyBinding(BindingComponent bindingComponent, View view) {
        // The 15 slots cover indices 0 to 14. idMap fills 1 to 14, and slot 0 is passed on cast to
        // CoordinatorLayout.
        this(bindingComponent, view, ViewBindingBase.mapBindings(bindingComponent, view, 15, null, idMap));
    }

    private PrivacyBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[11], (CoordinatorLayout) bindings[0],
                (AppCompatCheckBox) bindings[2], (FrameLayout) bindings[10], (FrameLayout) bindings[6],
                (TextView) bindings[5], (FrameLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[4]);
        rootLayout.setTag(null);
        // Stores this binding on the view under R.id.dataBinding. The first rebind is requested
        // only after the superclass fields and tags are set.
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Setting the flag under the lock before scheduling means hasPendingBindings reports
            // true from then until clearDirtyFlags.
            dirtyFlags = 1;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int i9, int i10, Object obj) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}
