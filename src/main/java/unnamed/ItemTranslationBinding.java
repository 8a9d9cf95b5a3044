/*
 * View binding for a translation list item with copy buttons and text views for the original and
 * translated text. The two-argument constructor maps the inflated layout into a 5-slot array using
 * VIEW_IDS. The private constructor casts slots 1 to 4 into typed views, clears the root tag, tags
 * the root and invalidates. No variables are bound, so executeBindings only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingComponent;

public final class ItemTranslationBinding extends ThumbnailViewHolder {
    public static final SparseIntArray VIEW_IDS=new SparseIntArray();
    public long dirtyFlags;
    static {
        VIEW_IDS.put(R.id.copyTranslated, 1);
        VIEW_IDS.put(R.id.translatedText, 2);
        VIEW_IDS.put(R.id.copyOriginal, 3);
        VIEW_IDS.put(R.id.originalText, 4); 
    }

    public ItemTranslationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ItemTranslationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow VIEW_IDS: 3 is copyOriginal, 1 copyTranslated, 4 originalText and 2
        // translatedText, in the superclass parameter order.
        this(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTranslationBinding(DataBindingComponent component, View view, ImageView copyOriginal, ImageView copyTranslated, TextView originalText, TextView translatedText) {
        super(component, view, copyOriginal, copyTranslated, originalText, translatedText); 
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags=0; 
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags!=0; 
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags=1;
        }
        requestRebind(); 
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
