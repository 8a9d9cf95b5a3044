/*
 * Data-binding base class holding a web page item's views: the content area, loading progress bar,
 * error layout, title and X5WebView.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.web.base.X5WebView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebItemViewHolder extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout errorLayout;
    public final X5WebView webView;
    public final TextView titleView;

    /**
     * Parameter order differs from field order, so subclasses must pass views in this
     * constructor's order.
     */
    public WebItemViewHolder(DataBindingComponent componentHolderImpl, View rootView, ProgressBar progressBar, LinearLayout contentLayout, TextView titleView, RelativeLayout errorLayout, X5WebView webView) {
        // The final 0 is ViewDataBinding's local field count, so this binding observes no bound
        // fields itself.
        super(componentHolderImpl, rootView, 0);
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.errorLayout = errorLayout;
        this.webView = webView;
    }
}
