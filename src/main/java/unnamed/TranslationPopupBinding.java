/*
 * Abstract data binding that keeps typed references to the translation popup's twenty views, one
 * of them a FullTranslationView. The constructor passes the root view to ViewDataBinding with zero
 * local observable fields. It then assigns each remaining argument to one final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mg.translation.floatview.FullTranslationView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TranslationPopupBinding extends ViewDataBinding {

    public final ImageView closeIcon;

    public final LinearLayout contentLayout;

    public final View contentDivider;

    public final ScrollView contentScroll;

    public final LinearLayout titleLayout;

    public final TextView titleText;

    /**
     * A child RelativeLayout passed as an argument, separate from the root view handed to the
     * superclass.
     */
    public final RelativeLayout rootLayout;

    public final ImageView scrollIcon;

    public final LinearLayout orientationLayout;

    public final LinearLayout sourceLayout;

    public final ImageView sourceIcon;

    public final LinearLayout ocrLayout;

    public final View ocrDivider;

    public final ImageView ocrIcon;

    public final LinearLayout targetLayout;

    public final ImageView targetIcon;

    public final ImageView sourceArrow;

    public final ImageView targetArrow;

    public final LinearLayout translateLayout;

    /**
     * The only custom view type here, from com.mg.translation.floatview.
     */
    public final FullTranslationView fullTranslationView;

    /**
     * The root view goes only to ViewDataBinding and is not kept in a field of this class. view2
     * becomes ocrDivider and view3 becomes contentDivider.
     */
    public TranslationPopupBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, ImageView imageView,
                                   LinearLayout linearLayout2, ImageView imageView2, LinearLayout linearLayout3, View view2,
                                   ImageView imageView3, LinearLayout linearLayout4, FullTranslationView fullTranslationView,
                                   LinearLayout linearLayout5, RelativeLayout relativeLayout, ImageView imageView4,
                                   ImageView imageView5, ImageView imageView6, LinearLayout linearLayout6, TextView textView,
                                   LinearLayout linearLayout7, View view3, ImageView imageView7, ScrollView scrollView) {
        super(bindingComponent, view, 0);
        // Arguments arrive in a different order from the field declarations: the first
        // LinearLayout becomes sourceLayout and the final ScrollView becomes contentScroll.
        // Callers pass views by position, so swapping two arguments of the same type still
        // compiles but binds the wrong views.
        this.sourceLayout = linearLayout;
        this.sourceIcon = imageView;
        this.targetLayout = linearLayout2;
        this.targetIcon = imageView2;
        this.ocrLayout = linearLayout3;
        this.ocrDivider = view2;
        this.ocrIcon = imageView3;
        this.translateLayout = linearLayout4;
        this.fullTranslationView = fullTranslationView;
        this.orientationLayout = linearLayout5;
        this.rootLayout = relativeLayout;
        this.closeIcon = imageView4;
        this.sourceArrow = imageView5;
        this.targetArrow = imageView6;
        this.titleLayout = linearLayout6;
        this.titleText = textView;
        this.contentLayout = linearLayout7;
        this.contentDivider = view3;
        this.scrollIcon = imageView7;
        this.contentScroll = scrollView;
    }
}
