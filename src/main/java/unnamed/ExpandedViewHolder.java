/*
 * Abstract data-binding class that exposes the views of one layout as public final fields for code
 * that fills in and wires up the screen. A concrete binding supplies the views and calls the
 * constructor, which forwards the component and root to ViewDataBinding and stores each argument
 * in turn. Nothing here reads or changes the views. Because the fields are final, a binding's
 * references can't be repointed after construction; a different view needs a new binding.
 */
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
 * Holds the views of the home tab's layout, including nested bindings for the comic orientation
 * card, the float ball card, the language bar, the reading style card and the VIP card. Every
 * field is set once in the constructor, exactly as passed.
 */
public abstract class ExpandedViewHolder extends ViewDataBinding {

    /**
     * normalModeTab goes with readingModeTab, areaModeTab and comicModeTab further down. All four
     * are LinearLayouts that take separate places in the constructor, the first right after root.
     */
    public final LinearLayout normalModeTab;
    public final TextView featureTitleFirst;
    public final TextView featureDescFirst;
    /**
     * adContainer, modeSettingsSpace, adSpaceView and clickableGroup are all FrameLayouts, so
     * these four are the easiest arguments to exchange without any compile error.
     */
    public final FrameLayout adContainer;
    public final FrameLayout modeSettingsSpace;
    public final MaterialButton startFloatBallButton;
    public final MaterialButton stopFloatBallButton;
    /**
     * dotView is typed only as View, so any view passed in is accepted.
     */
    public final View dotView;
    public final FrameLayout adSpaceView;
    public final LinearLayout readingModeTab;
    public final LinearLayout areaModeTab;
    public final LinearLayout comicModeTab;
    /**
     * ocrTypeRow and translateTypeRow go with ocrTypeText and translateTypeText near the end of
     * the list; each row and its text are separate fields.
     */
    public final LinearLayout ocrTypeRow;
    public final LinearLayout translateTypeRow;
    public final LinearLayout contentLayout;
    public final ExpandableItemHolder comicOrientationCard;
    public final ViewHolderBase floatBallCard;
    /**
     * languageBar has the type LanguageSelectorBinding, the same type that ListItemViewHolder
     * keeps as itemBinding.
     */
    public final LanguageSelectorBinding languageBar;
    public final ProgressBinding readingStyleCard;
    public final RecommendedAppViewHolder vipCard;
    public final ImageView expandArrow;
    /**
     * scrollView has the app's FoldAwareScrollView type, so code that reaches it gets that
     * subclass's members.
     */
    public final FoldAwareScrollView scrollView;
    public final FrameLayout clickableGroup;
    public final LinearLayout adTitleView;
    /**
     * No adapter or layout manager is set on recommendedList here; the code that uses the binding
     * supplies them.
     */
    public final RecyclerView recommendedList;
    /**
     * The six LinearLayouts from primaryActionButton to detectLanguageButton are held as layouts
     * although they are named as buttons, so any listener or state goes on the LinearLayout
     * itself.
     */
    public final LinearLayout primaryActionButton;
    public final LinearLayout secondaryActionButton;
    public final LinearLayout subtitleScenarioButton;
    public final LinearLayout popupScenarioButton;
    public final LinearLayout autoScenarioButton;
    public final LinearLayout detectLanguageButton;
    public final TextView featureTitleSecond;
    public final TextView featureDescSecond;
    public final TextView ocrTypeText;
    public final TextView translateTypeText;
    public final TextView expandLabel;
    public final TextView recommendedToggle;
    public final TextView label7;

    /**
     * Arguments are matched by position. Six LinearLayout buttons and seven TextView labels are
     * adjacent, and many other parameters share types, so a swapped argument still compiles
     * and silently binds the wrong view.
     */
    public ExpandedViewHolder(DataBindingComponent component, View root, LinearLayout normalModeTab, TextView featureTitleFirst, TextView featureDescFirst, FrameLayout adContainer, FrameLayout modeSettingsSpace, MaterialButton startFloatBallButton, MaterialButton stopFloatBallButton, View dotView, FrameLayout adSpaceView, LinearLayout readingModeTab, LinearLayout areaModeTab, LinearLayout comicModeTab, LinearLayout ocrTypeRow, LinearLayout translateTypeRow, LinearLayout contentLayout, ExpandableItemHolder comicOrientationCard, ViewHolderBase floatBallCard, LanguageSelectorBinding languageBar, ProgressBinding readingStyleCard, RecommendedAppViewHolder vipCard, ImageView expandArrow, FoldAwareScrollView scrollView, FrameLayout clickableGroup, LinearLayout adTitleView, RecyclerView recommendedList, LinearLayout primaryActionButton, LinearLayout secondaryActionButton, LinearLayout subtitleScenarioButton, LinearLayout popupScenarioButton, LinearLayout autoScenarioButton, LinearLayout detectLanguageButton, TextView featureTitleSecond, TextView featureDescSecond, TextView ocrTypeText, TextView translateTypeText, TextView expandLabel, TextView recommendedToggle, TextView label7) {
        // 5 is the number of observable local fields that ViewDataBinding reserves for this
        // binding; ListItemViewHolder passes 1.
        super(component, root, 5);
        this.normalModeTab = normalModeTab;
        this.featureTitleFirst = featureTitleFirst;
        this.featureDescFirst = featureDescFirst;
        this.adContainer = adContainer;
        this.modeSettingsSpace = modeSettingsSpace;
        this.startFloatBallButton = startFloatBallButton;
        this.stopFloatBallButton = stopFloatBallButton;
        this.dotView = dotView;
        this.adSpaceView = adSpaceView;
        this.readingModeTab = readingModeTab;
        this.areaModeTab = areaModeTab;
        this.comicModeTab = comicModeTab;
        this.ocrTypeRow = ocrTypeRow;
        this.translateTypeRow = translateTypeRow;
        this.contentLayout = contentLayout;
        this.comicOrientationCard = comicOrientationCard;
        this.floatBallCard = floatBallCard;
        this.languageBar = languageBar;
        this.readingStyleCard = readingStyleCard;
        this.vipCard = vipCard;
        this.expandArrow = expandArrow;
        this.scrollView = scrollView;
        this.clickableGroup = clickableGroup;
        this.adTitleView = adTitleView;
        this.recommendedList = recommendedList;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.subtitleScenarioButton = subtitleScenarioButton;
        this.popupScenarioButton = popupScenarioButton;
        this.autoScenarioButton = autoScenarioButton;
        this.detectLanguageButton = detectLanguageButton;
        this.featureTitleSecond = featureTitleSecond;
        this.featureDescSecond = featureDescSecond;
        this.ocrTypeText = ocrTypeText;
        this.translateTypeText = translateTypeText;
        this.expandLabel = expandLabel;
        this.recommendedToggle = recommendedToggle;
        this.label7 = label7;
    }
}
