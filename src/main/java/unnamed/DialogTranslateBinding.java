/*
 * Abstract binding for a translate dialog layout that keeps direct final references to its views:
 * title, subtitle, action and hint texts, a close image, several frames, a divider and the root
 * constraint layout. The constructor passes the root and component to the base, then stores each
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public abstract class DialogTranslateBinding extends BaseViewHolder {

    public static final int NO_ID = 0;
    public final ImageView closeImage;
    public final FrameLayout bottomFrame;
    public final FrameLayout contentFrame;
    public final FrameLayout footerFrame;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView actionText;
    public final View dividerView;
    public final TextView hintText;
    public final FrameLayout topFrame;
    public final TextView subtitleText;

    /**
     * Parameter order differs from field declaration order, so callers must pass views in exactly
     * this sequence; swapping two views of the same type, such as two TextViews, still compiles
     * but binds the wrong view.
     */
    public DialogTranslateBinding(DataBindingComponent component, View root, TextView titleText, FrameLayout topFrame, TextView subtitleText, FrameLayout bottomFrame, ImageView closeImage, ConstraintLayout rootLayout, FrameLayout contentFrame, FrameLayout footerFrame, View dividerView, TextView actionText, TextView hintText) {
        super(root, 0, component);
        this.titleText = titleText;
        this.topFrame = topFrame;
        this.subtitleText = subtitleText;
        this.bottomFrame = bottomFrame;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
        this.dividerView = dividerView;
        this.actionText = actionText;
        this.hintText = hintText;
    }
}
