/*
 * Abstract data-binding class for one list item's layout. The constructor hands the component and
 * root to ViewDataBinding and keeps each view passed in as a public final field, touching none of
 * them. A concrete binding supplies the views by position. Four MaterialButtons, six TextViews and
 * three LinearLayouts are among the arguments, so a swapped pair of the same type still compiles.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ListItemViewHolder extends ViewDataBinding {

    public final TextView titleText;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final MaterialCardView cardView;
    /**
     * itemBinding is a nested LanguageSelectorBinding, the same type that ExpandedViewHolder keeps
     * as languageBar.
     */
    public final LanguageSelectorBinding itemBinding;
    public final LinearLayout detailsLayout;
    public final MaterialButton secondaryButton;
    public final LinearProgressIndicator progressBar;
    public final LinearLayout expandedLayout;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView countText;
    public final RecyclerView recyclerView;
    public final MaterialButton primaryButton;
    public final LinearLayout footerLayout;
    public final MaterialButton tertiaryButton;
    public final TextView labelText;

    public ListItemViewHolder(DataBindingComponent component, View root, TextView titleText, MaterialButton actionButton, TextView subtitleText, MaterialCardView cardView, LanguageSelectorBinding itemBinding, LinearLayout detailsLayout, MaterialButton secondaryButton, LinearProgressIndicator progressBar, LinearLayout expandedLayout, TextView statusText, TextView timeText, TextView countText, RecyclerView recyclerView, MaterialButton primaryButton, LinearLayout footerLayout, MaterialButton tertiaryButton, TextView labelText) {
        // 1 reserves a single observable local field in ViewDataBinding, where ExpandedViewHolder
        // reserves 5.
        super(component, root, 1);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.itemBinding = itemBinding;
        this.detailsLayout = detailsLayout;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.expandedLayout = expandedLayout;
        this.statusText = statusText;
        this.timeText = timeText;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
        this.footerLayout = footerLayout;
        this.tertiaryButton = tertiaryButton;
        this.labelText = labelText;
    }
}
