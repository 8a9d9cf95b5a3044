/*
 * Data-binding class for a no-text layout with title, language, change-language and retake views;
 * it binds no variables and observes no fields. Construction maps the root's views into five slots
 * by VIEW_IDS and passes three of them as TextViews to the CameraPresenter base. It then marks the
 * binding dirty and requests a rebind; executeBindings only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingComponent;

public final class NoTextLayoutBinding extends CameraPresenter {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array that mapBindings fills; no id is mapped to
        // slot 0.
        VIEW_IDS.put(R.id.noTextTitle, 1);
        VIEW_IDS.put(R.id.noTextLanguage, 2);
        VIEW_IDS.put(R.id.noTextChangeLanguage, 3);
        VIEW_IDS.put(R.id.noTextRetake, 4);
    }

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    public NoTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private NoTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the views at slots 3, 2 and 4, in that order, and the
        // casts throw if a mapped view is not a TextView.
        this(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    public NoTextLayoutBinding(
            DataBindingComponent bindings,
            View root,
            TextView noTextTitle,
            TextView noTextLanguage,
            TextView noTextChangeLanguage) {
        super(
                bindings,
                root,
                noTextTitle,
                noTextLanguage,
                noTextChangeLanguage);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
