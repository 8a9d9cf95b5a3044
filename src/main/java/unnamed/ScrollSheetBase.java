package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;

public abstract class ScrollSheetBase extends BaseViewHolder {
    public final ScrollView scrollView;
    public final LinearLayout container;

    public ScrollSheetBase(DataBindingComponent bindingComponent, View view, ScrollView scrollView, LinearLayout linearLayout) {
        super(view, 0, bindingComponent);
        this.scrollView = scrollView;
        this.container = linearLayout;
    }
}
