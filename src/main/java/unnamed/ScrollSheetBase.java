/*
 * Base data-binding class for a layout that exposes a ScrollView and a LinearLayout container;
 * subclasses receive both views through this constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollSheetBase extends ViewDataBinding {
    public final ScrollView scrollView;
    public final LinearLayout container;

    public ScrollSheetBase(DataBindingComponent bindingComponent, View view, ScrollView scrollView, LinearLayout linearLayout) {
        // The 0 is ViewDataBinding's count of locally observed fields, so no observable fields are
        // tracked.
        super(bindingComponent, view, 0);
        this.scrollView = scrollView;
        this.container = linearLayout;
    }
}
