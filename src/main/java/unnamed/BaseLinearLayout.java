/*
 * A LinearLayout subclass adding nothing beyond the context constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public final class BaseLinearLayout extends LinearLayout {
    public BaseLinearLayout(Context context) {
        super(context);
    }
}
