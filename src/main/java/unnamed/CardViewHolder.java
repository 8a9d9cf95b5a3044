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

/**
 * Binding holder for a card layout with progress, list, title, icon and subtitle.
 */
public abstract class CardViewHolder extends ViewDataBinding {
    public final MaterialCardView card;
    public final ProgressBar progress;
    public final RecyclerView recycler;
    public final LinearLayout container;
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;

    public CardViewHolder(DataBindingComponent bindingComponent, View view, MaterialCardView materialCardView, ProgressBar progressBar, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, ImageView imageView, TextView textView2) {
        // The fields are final, so each holder stays tied to the views of one inflated layout.
        super(bindingComponent, view, 0);
        this.card = materialCardView;
        this.progress = progressBar;
        this.recycler = recyclerView;
        this.container = linearLayout;
        this.title = textView;
        this.icon = imageView;
        this.subtitle = textView2;
    }
}
