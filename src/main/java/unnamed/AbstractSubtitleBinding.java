/*
 * Holds the views of one subtitle screen layout as public final fields on a ViewDataBinding
 * subclass, so callers read views directly instead of looking them up. The constructor hands the
 * binding component and root view to the base class and keeps each view reference it receives. The
 * toolbar field is itself a nested binding, so the views inside it are reached through that object
 * rather than through fields here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.view.FoldAwareScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSubtitleBinding extends ViewDataBinding {
    public final TextView dateText;
    public final LinearLayout headerLayout;
    public final LinearLayout primaryText;
    public final LinearLayout rowLayout;
    public final LinearLayout divider;
    public final LinearLayout secondaryText;
    public final FrameLayout container;
    public final RecyclerView list;
    /**
     * Unlike the other fields, this is a binding for an included layout rather than a plain view,
     * so its own views hang off this object.
     */
    public final LanguageSelectorBinding toolbar;
    public final FrameLayout progressContainer;
    public final LinearLayout actionsLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final FoldAwareScrollView scrollView;
    public final FrameLayout emptyContainer;
    public final TextView statusText;

    /**
     * The arguments are positional and many share a type, so swapping two TextView or LinearLayout
     * arguments still compiles but silently binds the wrong views to these fields.
     */
    public AbstractSubtitleBinding(DataBindingComponent bindingComponent, View view, TextView dateText, LinearLayout headerLayout, LinearLayout primaryText, LinearLayout rowLayout,
                                   LinearLayout divider, LinearLayout secondaryText, FrameLayout container, RecyclerView list, LanguageSelectorBinding toolbar, FrameLayout progressContainer,
                                   LinearLayout actionsLayout, TextView titleText, TextView subtitleText, TextView footerText, FoldAwareScrollView scrollView, FrameLayout emptyContainer,
                                   TextView statusText) {
        // The binding component, the root view and the fixed value 1 go to the base class
        // unchanged. Every field below is stored exactly as passed.
        super(bindingComponent, view, 1);
        this.dateText = dateText;
        this.headerLayout = headerLayout;
        this.primaryText = primaryText;
        this.rowLayout = rowLayout;
        this.divider = divider;
        this.secondaryText = secondaryText;
        this.container = container;
        this.list = list;
        this.toolbar = toolbar;
        this.progressContainer = progressContainer;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.emptyContainer = emptyContainer;
        this.statusText = statusText;
    }
}
