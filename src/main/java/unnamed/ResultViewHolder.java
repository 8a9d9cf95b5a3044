/*
 * Data-binding base class holding the result screen's views: a content container, progress bar,
 * empty-state container, status text and result list. All of them are given once through the
 * constructor and stay final.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ResultViewHolder extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final ProgressBar progressBar;
    public final LinearLayout emptyContainer;
    public final TextView statusText;
    public final RecyclerView resultList;

    public ResultViewHolder(DataBindingComponent iface, View view, LinearLayout linearLayout, ProgressBar progressBar, LinearLayout linearLayout2, TextView textView, RecyclerView recyclerView) {
        // The final 0 is ViewDataBinding's local field count, so this binding tracks no observable
        // fields.
        super(iface, view, 0);
        this.contentContainer = linearLayout;
        this.progressBar = progressBar;
        this.emptyContainer = linearLayout2;
        this.statusText = textView;
        this.resultList = recyclerView;
    }
}
