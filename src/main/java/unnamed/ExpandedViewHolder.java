package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelvalix.translate.google.view.FoldAwareScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Holds the views of a larger screen layout, including nested bindings for the header, footer,
 * item, progress and toolbar parts. Every field is set once in the constructor, exactly as passed.
 */
public abstract class ExpandedViewHolder extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout leftPanel;
    public final FrameLayout rightPanel;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final View divider;
    public final FrameLayout contentPanel;
    public final LinearLayout infoLayout;
    public final LinearLayout detailLayout;
    public final LinearLayout summaryLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout statusLayout;
    public final ExpandableItemHolder headerBinding;
    public final ViewHolderBase footerBinding;
    public final LanguageSelectorBinding itemBinding;
    public final ProgressBinding progressBinding;
    public final RecommendedAppViewHolder toolbarBinding;
    public final ImageView iconView;
    public final FoldAwareScrollView scrollView;
    public final FrameLayout overlayLayout;
    public final LinearLayout bannerLayout;
    public final RecyclerView listView;
    public final LinearLayout extraLayout1;
    public final LinearLayout extraLayout2;
    public final LinearLayout extraLayout3;
    public final LinearLayout extraLayout4;
    public final LinearLayout extraLayout5;
    public final LinearLayout extraLayout6;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;

    /**
     * Arguments are matched by position. Six LinearLayout extra layouts and seven TextView labels
     * are adjacent, and many other parameters share types, so a swapped argument still compiles
     * and silently binds the wrong view.
     */
    public ExpandedViewHolder(DataBindingComponent component, View root, LinearLayout headerLayout, TextView titleText, TextView subtitleText, FrameLayout leftPanel, FrameLayout rightPanel, MaterialButton primaryButton, MaterialButton secondaryButton, View divider, FrameLayout contentPanel, LinearLayout infoLayout, LinearLayout detailLayout, LinearLayout summaryLayout, LinearLayout actionLayout, LinearLayout footerLayout, LinearLayout statusLayout, ExpandableItemHolder headerBinding, ViewHolderBase footerBinding, LanguageSelectorBinding itemBinding, ProgressBinding progressBinding, RecommendedAppViewHolder toolbarBinding, ImageView iconView, FoldAwareScrollView scrollView, FrameLayout overlayLayout, LinearLayout bannerLayout, RecyclerView listView, LinearLayout extraLayout1, LinearLayout extraLayout2, LinearLayout extraLayout3, LinearLayout extraLayout4, LinearLayout extraLayout5, LinearLayout extraLayout6, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7) {
        // The root view and component go to the base binding together with the value 5.
        super(component, root, 5);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.contentPanel = contentPanel;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.summaryLayout = summaryLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.statusLayout = statusLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.itemBinding = itemBinding;
        this.progressBinding = progressBinding;
        this.toolbarBinding = toolbarBinding;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.overlayLayout = overlayLayout;
        this.bannerLayout = bannerLayout;
        this.listView = listView;
        this.extraLayout1 = extraLayout1;
        this.extraLayout2 = extraLayout2;
        this.extraLayout3 = extraLayout3;
        this.extraLayout4 = extraLayout4;
        this.extraLayout5 = extraLayout5;
        this.extraLayout6 = extraLayout6;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }
}
