/*
 * Data-binding class for the about screen. It holds no variables or observed fields, so
 * onFieldChange reports no change and executeBindings only clears the dirty flags. invalidateAll
 * marks the binding dirty under the object's lock and then asks for a rebind. After that,
 * hasPendingBindings reports true until executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.R;

public final class AboutFragmentBinding extends AboutFragmentBindingBase {
    /**
     * Maps each view resource id to its slot in the bindings array, from aboutContent at 1 to
     * version_arrow at 16; no view is put at slot 0 here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 by Java default, so hasPendingBindings is false until invalidateAll sets it.
     * Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.aboutContent, 1);
        sparseIntArray.put(R.id.right_ear, 2);
        sparseIntArray.put(R.id.about_app_name, 3);
        sparseIntArray.put(R.id.about_slogan, 4);
        sparseIntArray.put(R.id.content_layout, 5);
        sparseIntArray.put(R.id.layout_user_agreement, 6);
        sparseIntArray.put(R.id.user_agreement_arrow, 7);
        sparseIntArray.put(R.id.layout_privacy_agreement, 8);
        sparseIntArray.put(R.id.privacy_arrow, 9);
        sparseIntArray.put(R.id.layout_ad_privacy_options, 10);
        sparseIntArray.put(R.id.ad_privacy_options_arrow, 11);
        sparseIntArray.put(R.id.layout_help, 12);
        sparseIntArray.put(R.id.help_arrow, 13);
        sparseIntArray.put(R.id.layout_app_version, 14);
        sparseIntArray.put(R.id.tv_version, 15);
        sparseIntArray.put(R.id.version_arrow, 16);
    }

    public AboutFragmentBinding(BindingComponent bindingComponent, View root, RelativeLayout layoutAdPrivacyOptions, RelativeLayout layoutAppVersion, RelativeLayout layoutHelp, RelativeLayout layoutPrivacyAgreement, RelativeLayout layoutUserAgreement, SafeNestedScrollView scrollView, TextView tvVersion) {
        super(bindingComponent, root, layoutAdPrivacyOptions, layoutAppVersion, layoutHelp, layoutPrivacyAgreement, layoutUserAgreement, scrollView, tvVersion);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
