/*
 * Abstract data-binding base for a search list item. The constructor receives the item's
 * already-inflated views and stores each one in a final field for subclasses and callers to reach.
 * These include text views, an icon, a card, a slide-capable recycler view, an input field and a
 * nested content binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.view.SlideRecyclerView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class SearchItemBinding
extends ViewDataBinding {
    /**
     * Binding of an included sub-layout, held as a view holder rather than a plain view.
     */
    public final BaseItemViewHolder contentBinding;
    public final LinearLayout actionLayout;
    public final TextView labelView;
    public final MaterialCardView cardView;

    public final TextView subtitleView;

    public final FrameLayout containerLayout;
    public final TextView countView;

    public final TextView statusView;
    /**
     * Slide-capable list taken from the app's own view package, not a stock RecyclerView.
     */
    public final SlideRecyclerView recyclerView;
    public final TextView durationView;
    public final TextInputEditText inputField;

    public final TextView timeView;

    public final TextView priceView;
    public final View dividerView;
    public final ImageView iconView;

    /**
     * Parameters arrive in an order that differs from the field declarations, so callers must pass
     * the views in exactly this sequence, or views of the same type land in the wrong fields.
     */
    public SearchItemBinding(DataBindingComponent bindingComponent, View root, TextView labelView, TextView subtitleView,
                             TextView timeView, TextView statusView, TextView countView, TextView priceView,
                             TextView durationView, ImageView iconView, BaseItemViewHolder contentBinding,
                             MaterialCardView cardView, View dividerView, FrameLayout containerLayout,
                             SlideRecyclerView recyclerView, LinearLayout actionLayout, TextInputEditText inputField) {
        // The final 1 is ViewDataBinding's local field count, reserving one observed slot for this
        // binding.
        super(bindingComponent, root, 1);
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.countView = countView;
        this.priceView = priceView;
        this.durationView = durationView;
        this.iconView = iconView;
        this.contentBinding = contentBinding;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.actionLayout = actionLayout;
        this.inputField = inputField;
    }
}
