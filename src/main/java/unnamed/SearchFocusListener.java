/*
 * Switches a TranslationResultView into its expanded editing layout when its source input gains
 * focus. The view's inputExpanded flag guards the switch, so later focus gains do nothing while
 * the flag stays true. The switch records the trimmed input text, pins the container to its
 * current height and shows the footer. It also hides the header outside landscape and lets the
 * input fill the remaining space.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class SearchFocusListener
implements View.OnFocusChangeListener {
    public final TranslationResultView owner;

    public SearchFocusListener(TranslationResultView translationResultView) {
        this.owner = translationResultView;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        // Losing focus is ignored.
        if (bl) {
            TranslationResultView translationResultView = this.owner;
            if (!translationResultView.inputExpanded) {
                TranslationResultTextViewBinding translationResultTextViewBinding = translationResultView.binding;
                if (!translationResultView.inputExpanded) {
                    translationResultView.inputExpanded = true;
                    EditText editText = translationResultTextViewBinding.sourceInput;
                    Editable editable = editText.getText();
                    String string2 = editable.toString();
                    String string3 = string2.trim();
                    translationResultView.lastText = string3;
                    View container = translationResultTextViewBinding.container;
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    int n = container.getHeight();
                    // Fixing the container at its current pixel height keeps it from resizing when
                    // the header and footer change visibility below.
                    layoutParams.height = n;
                    container.requestLayout();
                    Resources resources = translationResultView.context.getResources();
                    Configuration configuration = resources.getConfiguration();
                    int n2 = configuration.orientation;
                    int n3 = 2;
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so the header is
                    // hidden (8, View.GONE) in every other orientation.
                    if (n2 != n3) {
                        View header = translationResultTextViewBinding.header;
                        header.setVisibility(8);
                    }
                    View footer = translationResultTextViewBinding.footer;
                    footer.setVisibility(0);
                    editText.setMaxHeight(Integer.MAX_VALUE);
                    ViewGroup.LayoutParams layoutParams2 = editText.getLayoutParams();
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)layoutParams2;
                    // Height 0 with weight 1 makes the input take the leftover space of its
                    // LinearLayout parent; the cast fails for any other parent type.
                    layoutParams3.height = 0;
                    float f = 1.0f;
                    layoutParams3.weight = f;
                    editText.setLayoutParams(layoutParams3);
                }
            }
        }
    }
}
