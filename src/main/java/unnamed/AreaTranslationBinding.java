/*
 * Binds an area-translation layout whose root is a FrameLayout holding a drag area, a scale view,
 * an overlay, a toolbar capsule with two image buttons, a tips text and a close view. The
 * constructor collects the nine views by id and passes seven of them to the superclass. It then
 * stores this binding in the root view's tag and marks the binding dirty, which calls
 * scheduleRebind. The binding has no bound variables, so runBindings only clears the dirty flag
 * and field changes are never handled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.view.AreaDragView;
import com.mg.translation.view.DragAreaScaleView;
import com.pelvalix.translate.google.R;

public final class AreaTranslationBinding extends ViewDataBinding3 {
    /**
     * Maps each child view id to its slot in the array that collectViews fills; slot 0 is the root
     * FrameLayout cast in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Nonzero while a rebind is pending: -1 at construction, 1 after markAllDirty, 0 after
     * runBindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.areaDragView, 1);
        VIEWS_WITH_IDS.put(R.id.dragScaleView, 2);
        VIEWS_WITH_IDS.put(R.id.graphic_overlay, 3);
        VIEWS_WITH_IDS.put(R.id.area_toolbar_capsule, 4);
        VIEWS_WITH_IDS.put(R.id.setting_btn, 5);
        VIEWS_WITH_IDS.put(R.id.setting_close_btn, 6);
        VIEWS_WITH_IDS.put(R.id.tips_view, 7);
        VIEWS_WITH_IDS.put(R.id.bottom_close_view, 8);
    }

    public AreaTranslationBinding(BindingComponent bindingComponent, View view) {
        // Nine slots are needed: one for each of the eight ids in VIEWS_WITH_IDS plus slot 0 for
        // the root.
        this(bindingComponent, view, BaseViewHolder.collectViews(bindingComponent, view, 9, null, VIEWS_WITH_IDS));
    }

    private AreaTranslationBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AreaDragView) bindings[1], (LinearLayout) bindings[4], (View) bindings[8], (DragAreaScaleView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        FullTranslationView graphicOverlay = (FullTranslationView) bindings[3];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and then calls scheduleRebind, so the new binding starts out needing
        // one pass of runBindings.
        markAllDirty();
    }

    @Override
    public final boolean handleFieldChange(int field, int change, Object source) {
        return false;
    }

    @Override
    public final void runBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasDirtyFlags() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void markAllDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        scheduleRebind();
    }
}
