/*
 * Base holder for a list item that keeps direct references to two image views and six text views
 * from an inflated layout. It passes the view, the constant 0 and the binding component up to x08.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ListItemHolder extends x08 {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final TextView titleView;
    public final TextView label;
    public final TextView summary;
    public final TextView caption;
    public final TextView footer;
    public final TextView badge;

    public ListItemHolder(pw1 bindingComponent,
            View inflatedView,
            ImageView leadingIcon,
            ImageView trailingIcon,
            TextView titleView,
            TextView label,
            TextView summary,
            TextView caption,
            TextView footer,
            TextView badge) {
        // The fields are assigned only after super returns, so any code run by the x08 constructor
        // sees them all as null.
        super(inflatedView, DEFAULT_VIEW_TYPE, bindingComponent);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleView = titleView;
        this.label = label;
        this.summary = summary;
        this.caption = caption;
        this.footer = footer;
        this.badge = badge;
    }

}
