package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewHolder extends BaseViewHolder {

    public final TextView titleView;

    public final TextView subtitleView;

    public TextViewHolder(BindingComponent binding
            , View view
            , TextView titleView
            , TextView subtitleView) {
        // The root view and binding go to the base class. The two text views come from the caller.
        super(view, 0, binding);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
