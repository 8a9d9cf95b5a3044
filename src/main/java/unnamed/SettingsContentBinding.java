/*
 * Abstract data-binding base for a settings screen. The constructor receives the inflated header,
 * footer, three lists, scroll view, image and many text and layout views and stores each in a
 * final field. Three nullable Boolean inputs, expanded, loading and empty, are supplied through
 * abstract setters that subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class SettingsContentBinding
extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Binding of an included sub-layout, held as a view holder rather than a plain view.
     */
    public final RecommendedAppViewHolder contentBinding;
    public final LinearLayout footerLayout;
    public final TextView footerView;
    public final LinearLayout headerLayout;
    /**
     * Three separate RecyclerViews; the numbering only follows their order in the constructor.
     */
    public final RecyclerView listView1;
    public final RecyclerView listView2;
    public final RecyclerView listView3;
    public final LinearLayout optionsLayout;
    public final LinearLayout rowLayout;
    public final LinearLayout actionRow;
    public final LinearLayout bottomLayout;
    public final TextView nameView;

    public final TextView titleView;

    /**
     * Boxed Boolean, so null is a possible state besides true and false; set through setExpanded.
     */
    public Boolean expandedFlag;
    /**
     * Boxed and nullable like expandedFlag; set through setLoading.
     */
    public Boolean loadingFlag;
    /**
     * Boxed and nullable like expandedFlag; set through setEmpty.
     */
    public Boolean emptyFlag;
    public final LinearLayout tabLayout;
    public final ShapeableImageView imageView;

    public final TextView subtitleView;

    public final TextView statusView;
    public final NestedScrollView scrollView;
    public final TextView hintView;
    public final TextView descriptionView;
    public final TextView priceView;
    public final TextView summaryView;

    /**
     * The parameter order differs from the field order and repeats view types, so a caller passing
     * views out of sequence binds them to the wrong fields without any error.
     */
    public SettingsContentBinding(DataBindingComponent bindingComponent, View root, LinearLayout headerLayout,
                                  RecommendedAppViewHolder contentBinding, LinearLayout footerLayout, RecyclerView listView1,
                                  RecyclerView listView2, RecyclerView listView3, LinearLayout rowLayout, LinearLayout bottomLayout,
                                  TextView titleView, LinearLayout tabLayout, TextView subtitleView, LinearLayout actionRow,
                                  TextView statusView, NestedScrollView scrollView, TextView hintView, TextView descriptionView,
                                  ShapeableImageView imageView, TextView nameView, LinearLayout optionsLayout, TextView priceView,
                                  TextView summaryView, TextView footerView) {
        // One local field slot is reserved in ViewDataBinding for observing changes.
        super(bindingComponent, root, 1);
        this.headerLayout = headerLayout;
        this.contentBinding = contentBinding;
        this.footerLayout = footerLayout;
        this.listView1 = listView1;
        this.listView2 = listView2;
        this.listView3 = listView3;
        this.rowLayout = rowLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.subtitleView = subtitleView;
        this.actionRow = actionRow;
        this.statusView = statusView;
        this.scrollView = scrollView;
        this.hintView = hintView;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.optionsLayout = optionsLayout;
        this.priceView = priceView;
        this.summaryView = summaryView;
        this.footerView = footerView;
    }

    /**
     * Implementations take the new expanded state, which may be null.
     */
    public abstract void setExpanded(Boolean value);

    public abstract void setLoading(Boolean value);

    public abstract void setEmpty(Boolean value);
}
