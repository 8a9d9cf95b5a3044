/*
 * Base data-binding class for a glossary row that keeps three child views (a term text, an actions
 * container and a subtitle text) as final fields, each set once at construction.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Lớp cơ sở giữ các view refs cho item glossary.
 */
public abstract class BaseGlossaryViewHolder extends ViewDataBinding {

    public final TextView termView;
    public final LinearLayout actionsLayout;
    public final TextView subtitleView;

    public BaseGlossaryViewHolder(DataBindingComponent component, View itemView, TextView termView, LinearLayout actionsLayout, TextView subtitleView) {
        // Passes 0 as the count of observable local fields, so this binding registers no observed
        // fields of its own.
        super(component, itemView, 0);
        this.termView = termView;
        this.actionsLayout = actionsLayout;
        this.subtitleView = subtitleView;
    }
}
