package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class AbstractBottomBarBinding extends BaseViewHolder {
    public final LinearLayout optionsBar;
    public final LinearLayout titleBar;
    public final LinearLayout footerBar;
    public final LinearLayout bodyLayout;
    public final ScrollView scrollContainer;

    public AbstractBottomBarBinding(BindingComponent bindingComponent, View root, LinearLayout optionsBar, LinearLayout titleBar, LinearLayout footerBar, LinearLayout bodyLayout, ScrollView scrollContainer) {
        super(root, 0, bindingComponent);
        this.optionsBar = optionsBar;
        this.titleBar = titleBar;
        this.footerBar = footerBar;
        this.bodyLayout = bodyLayout;
        this.scrollContainer = scrollContainer;
    }
}
