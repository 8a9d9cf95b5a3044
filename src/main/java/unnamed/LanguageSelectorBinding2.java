/*
 * Data-binding implementation for the language selector layout. It maps six child view ids to
 * binding slots, casts the slots into the typed superclass fields, and tracks pending work in one
 * dirty flag. It declares no bindable variables, so a binding pass only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.view.LanguagePillTextView;
import androidx.databinding.DataBindingComponent;

public final class LanguageSelectorBinding2 extends LanguageSelectorBinding {
    /**
     * The values are slot indexes into the bindings array; slot 0 is absent from the map and is
     * read as the first LinearLayout argument.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.sourceLangSelector, 1);
        VIEWS_WITH_IDS.put(R.id.tvSourceLangName, 2);
        VIEWS_WITH_IDS.put(R.id.tvSourceLangQualifier, 3);
        VIEWS_WITH_IDS.put(R.id.btnSwapLang, 4);
        VIEWS_WITH_IDS.put(R.id.targetLangSelector, 5);
        VIEWS_WITH_IDS.put(R.id.tvTargetLangName, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings return true until executeBindings
            // resets it, and requestRebind schedules that pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public LanguageSelectorBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the six mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private LanguageSelectorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the map: 4 is btnSwapLang, 1 and 5 are the source and target
        // selectors, 2 and 3 are the source name and qualifier, and 6 is the target name.
        this(bindingComponent, root, (ImageView) bindings[4], (LinearLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (LanguagePillTextView) bindings[2], (TextView) bindings[3], (LanguagePillTextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        // Calling invalidateAll after setup queues the first binding pass.
        invalidateAll();
    }

    public LanguageSelectorBinding2(DataBindingComponent bindingComponent, View view, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LanguagePillTextView languagePillTextView, TextView textView, LanguagePillTextView languagePillTextView2) {
        super(bindingComponent, view, imageView, linearLayout, linearLayout2, linearLayout3, languagePillTextView, textView, languagePillTextView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
