/*
 * Abstract data-binding base for an item layout that holds final references to sixteen views:
 * cards, text fields, a progress bar, a list and two rows. A subclass supplies them through the
 * constructor, so callers reach each view directly and the references never change for the life of
 * the binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final TextView headerText;
    public final FrameLayout contentFrame;
    public final LinearLayout actionRow;
    public final MaterialCardView primaryCard;
    public final ProgressBar loadingBar;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView statusText;
    public final MaterialCardView secondaryCard;
    public final TextView footerText;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView countText;
    public final LinearLayout footerRow;

    /**
     * Each view argument is stored exactly as given, in parameter order.
     */
    public BaseItemBinding(DataBindingComponent component, View root,
                                TextView headerText,
                                FrameLayout contentFrame,
                                LinearLayout actionRow,
                                MaterialCardView primaryCard,
                                ProgressBar loadingBar,
                                TextView subtitleText,
                                TextView detailText,
                                TextView statusText,
                                MaterialCardView secondaryCard,
                                TextView footerText,
                                RecyclerView itemList,
                                TextView emptyText,
                                TextView priceText,
                                TextView dateText,
                                TextView countText,
                                LinearLayout footerRow) {
        // The third argument is the local field count; 0 means the binding tracks no observable
        // fields.
        super(component, root, 0);
        this.headerText = headerText;
        this.contentFrame = contentFrame;
        this.actionRow = actionRow;
        this.primaryCard = primaryCard;
        this.loadingBar = loadingBar;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.secondaryCard = secondaryCard;
        this.footerText = footerText;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.countText = countText;
        this.footerRow = footerRow;
    }
}
