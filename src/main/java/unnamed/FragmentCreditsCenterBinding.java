/*
 * Typed view holders for the credits center screen. The constructor sets each final field once:
 * the balance and member views, three earn-task rows held as EarnRowBinding objects, and four cost
 * rows held as TextViewHolder objects, all supplied by a subclass after inflation.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentCreditsCenterBinding extends ViewDataBinding {
    // No flags: the credits screen inflates fragment_credits_center as it is.
    public static final int LAYOUT_FLAGS = 0;
    /**
     * Fields mirror the constructor parameters one to one and in the same order, so a new view
     * needs a matching parameter and assignment.
     */
    public final MaterialCardView creditsCard;
    public final ImageView headerButton;
    public final MaterialCardView secondaryPanel;
    public final MaterialCardView tertiaryPanel;
    public final TextView nonMemberHeader;
    public final TextView nonMemberInfo;
    public final TextViewHolder aiOcrCost;
    public final TextViewHolder comicCost;
    public final EarnRowBinding inviteTask;
    public final EarnRowBinding signInTask;
    public final EarnRowBinding videoTask;
    public final TextViewHolder aiEnhanceCost;
    public final TextViewHolder standardCost;
    public final FrameLayout contentRoot;
    public final TextView balanceText;
    public final TextView memberBadge;
    public final MaterialCardView upgradeButton;

    public FragmentCreditsCenterBinding(DataBindingComponent bindingComponent, View root, MaterialCardView creditsCard,
            ImageView headerButton, MaterialCardView secondaryPanel, MaterialCardView tertiaryPanel,
            TextView nonMemberHeader, TextView nonMemberInfo, TextViewHolder aiOcrCost, TextViewHolder comicCost,
            EarnRowBinding inviteTask, EarnRowBinding signInTask, EarnRowBinding videoTask,
            TextViewHolder aiEnhanceCost, TextViewHolder standardCost, FrameLayout contentRoot, TextView balanceText,
            TextView memberBadge, MaterialCardView upgradeButton) {
        // The 7 is ViewDataBinding's count of observable local fields, the number of observed
        // slots it reserves for this binding; it is unrelated to LAYOUT_FLAGS.
        super(bindingComponent, root, 7);
        this.creditsCard = creditsCard;
        this.headerButton = headerButton;
        this.secondaryPanel = secondaryPanel;
        this.tertiaryPanel = tertiaryPanel;
        this.nonMemberHeader = nonMemberHeader;
        this.nonMemberInfo = nonMemberInfo;
        this.aiOcrCost = aiOcrCost;
        this.comicCost = comicCost;
        this.inviteTask = inviteTask;
        this.signInTask = signInTask;
        this.videoTask = videoTask;
        this.aiEnhanceCost = aiEnhanceCost;
        this.standardCost = standardCost;
        this.contentRoot = contentRoot;
        this.balanceText = balanceText;
        this.memberBadge = memberBadge;
        this.upgradeButton = upgradeButton;
    }
}
