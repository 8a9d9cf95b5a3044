/*
 * Data-binding holder for a layout with two rows, each a RelativeLayout containing a
 * MaterialSwitch. The constructor stores the four views and passes 0 to ViewDataBinding, so no
 * observable variables are tracked.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualSwitchLayoutBinding extends ViewDataBinding {
    public final RelativeLayout firstLayout;
    public final MaterialSwitch firstSwitch;
    public final RelativeLayout secondLayout;
    public final MaterialSwitch secondSwitch;

    public DualSwitchLayoutBinding(DataBindingComponent bindingComponent, View view, RelativeLayout relativeLayout, MaterialSwitch materialSwitch, RelativeLayout relativeLayout2, MaterialSwitch materialSwitch2) {
        super(bindingComponent, view, 0);
        this.firstLayout = relativeLayout;
        this.firstSwitch = materialSwitch;
        this.secondLayout = relativeLayout2;
        this.secondSwitch = materialSwitch2;
    }
}
