/*
 * Abstract data-binding base that holds five views of a bottom-bar layout: four linear sections
 * and a scroll container, supplied by a subclass constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class AbstractBottomBarBinding extends ViewDataBinding {
    public final LinearLayout optionsBar;
    public final LinearLayout titleBar;
    public final LinearLayout footerBar;
    public final LinearLayout bodyLayout;
    public final ScrollView scrollContainer;

    public AbstractBottomBarBinding(DataBindingComponent bindingComponent, View root, LinearLayout optionsBar, LinearLayout titleBar, LinearLayout footerBar, LinearLayout bodyLayout, ScrollView scrollContainer) {
        // Zero is passed as the local field count, so this binding registers no observable fields
        // to watch.
        super(bindingComponent, root, 0);
        this.optionsBar = optionsBar;
        this.titleBar = titleBar;
        this.footerBar = footerBar;
        this.bodyLayout = bodyLayout;
        this.scrollContainer = scrollContainer;
    }
}
