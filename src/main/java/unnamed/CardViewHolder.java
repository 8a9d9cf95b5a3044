/*
 * Data-binding base for a card layout. It keeps direct references to the card, progress bar, list,
 * container, title, icon and subtitle views, so concrete bindings and callers can reach them
 * without view lookups.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardViewHolder extends ViewDataBinding {
    public final MaterialCardView card;
    public final ProgressBar progress;
    public final RecyclerView recycler;
    public final LinearLayout container;
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;

    public CardViewHolder(DataBindingComponent bindingComponent, View view, MaterialCardView card, ProgressBar progress, RecyclerView recycler, LinearLayout container, TextView title, ImageView icon, TextView subtitle) {
        // Passes 0 as the local field count, so this base binding tracks no observable fields of
        // its own.
        super(bindingComponent, view, 0);
        this.card = card;
        this.progress = progress;
        this.recycler = recycler;
        this.container = container;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }
}
