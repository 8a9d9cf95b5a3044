/*
 * Abstract data-binding class that exposes the item layout's views as final fields: five
 * LinearLayout rows, four TextViews, a FrameLayout container and an ImageView. The constructor
 * hands the root view to ViewDataBinding and stores each view reference once.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that holds the views of an item layout.
 */
public abstract class TranslationItemHolder2 extends ViewDataBinding {

    // View references from binding
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;

    // Text views
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /**
     * The only FrameLayout here, despite being grouped under the text views.
     */
    public final FrameLayout container;

    public final ImageView iconView;

    /**
     * The argument order (container, icon, rows one to five, texts one to four) differs from the
     * field order. Swapping two views of the same type still compiles, but binds them to the wrong
     * fields.
     */
    public TranslationItemHolder2(DataBindingComponent bindingComponent, View view, FrameLayout container, ImageView iconView, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow,
                        TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        // The third argument is the number of observed local fields; 0 means this binding observes
        // none.
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.firstRow = firstRow;
        this.firstText = firstText;
        this.secondRow = secondRow;
        this.container = container;
        this.thirdRow = thirdRow;
        this.secondText = secondText;
        this.fourthRow = fourthRow;
        this.thirdText = thirdText;
        this.fifthRow = fifthRow;
        this.fourthText = fourthText;
    }
}
