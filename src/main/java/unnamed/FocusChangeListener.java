/*
 * When an editor gains focus, expands it to take over its card, for two screens chosen by the type
 * code. Code 1 drives the process-text activity: it pins the card container's height, hides the
 * translation section, shows the translate button and gives the editor a computed fixed height.
 * Every other code drives the floating text input view the same way, but lets the editor fill the
 * leftover space by weight. Both branches ignore focus loss and return early once the expanded
 * flag is set, so repeated focus events expand only once.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.datepicker.DateSelector;
import com.mg.translation.databinding.TranslationResultTextViewBinding;
import com.mg.translation.floatview.TextInputView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    // Selects which kind of target this listener serves
    public final int type;
    /**
     * Held as Object and cast in each branch. A target whose class does not match the code throws
     * ClassCastException on any focus event, gained or lost, because the cast comes before the
     * focus check.
     */
    public final Object target;

    public FocusChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object target = this.target;
        switch (this.type) {
            // Only code 1 reaches the activity branch; 0 and every other value fall to the text
            // input view branch.
            case 1:
                ProcessTextActivity processTextActivity = (ProcessTextActivity) target;
                if (hasFocus) {
                    boolean expanded = processTextActivity.expanded;
                    if (expanded || expanded) {
                        return;
                    }
                    // The flag is set first so the guard above blocks any later expansion.
                    // textEdited is cleared, and lastText snapshots the trimmed source text as it
                    // stood when focus arrived.
                    processTextActivity.expanded = true;
                    processTextActivity.textEdited = false;
                    processTextActivity.lastText = processTextActivity.binding.etSourceText.getText().toString().trim();
                    // The density converts dp to pixels for the 40dp reserve and the 100dp floor
                    // below.
                    float density = processTextActivity.getResources().getDisplayMetrics().density;
                    int height = processTextActivity.binding.cardContainer.getHeight();
                    int padding = processTextActivity.binding.cardContainer.getPaddingTop() + processTextActivity.binding.cardContainer.getPaddingBottom();
                    // A card container with no children makes childAt null, and the next call
                    // throws.
                    View childAt = processTextActivity.binding.cardContainer.getChildAt(0);
                    int childHeight = childAt.getHeight();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                    int childTotalHeight = layoutParams.bottomMargin + layoutParams.topMargin + childHeight;
                    LinearLayout.LayoutParams editorParams = (LinearLayout.LayoutParams) processTextActivity.binding.etSourceText.getLayoutParams();
                    // Editor fills the remaining space, but never less than 100dp
                    int max = Math.max((((height - padding) - childTotalHeight) - (editorParams.bottomMargin + editorParams.topMargin)) - ((int) (density * 40.0f)), (int) (density * 100.0f));
                    ViewGroup.LayoutParams containerParams = processTextActivity.binding.cardContainer.getLayoutParams();
                    // Fixing the container at its measured pixel height before the translation
                    // section is hidden keeps the card's outer size unchanged while its contents
                    // are rearranged.
                    containerParams.height = height;
                    processTextActivity.binding.cardContainer.requestLayout();
                    processTextActivity.binding.translationSection.setVisibility(View.GONE);
                    processTextActivity.binding.btnTranslate.setVisibility(View.VISIBLE);
                    // Lifting the max-height cap lets the editor reach the computed height. Weight
                    // 0 makes the LinearLayout use that fixed height rather than share out spare
                    // space.
                    processTextActivity.binding.etSourceText.setMaxHeight(Integer.MAX_VALUE);
                    editorParams.height = max;
                    editorParams.weight = 0.0f;
                    processTextActivity.binding.etSourceText.setLayoutParams(editorParams);
                    return;
                }
                return;
            default:
                TextInputView textInputView = (TextInputView) target;
                if (hasFocus) {
                    boolean inputExpanded = textInputView.expanded;
                    if (inputExpanded || inputExpanded) {
                        return;
                    }
                    TranslationResultTextViewBinding translationResultTextViewBinding = textInputView.binding;
                    boolean inputExpanded2 = textInputView.expanded;
                    if (inputExpanded2 || inputExpanded2) {
                        return;
                    }
                    textInputView.expanded = true;
                    // lastText snapshots the trimmed editor text at the moment focus arrives.
                    textInputView.lastText = translationResultTextViewBinding.resultEditText.getText().toString().trim();
                    View root = translationResultTextViewBinding.getRoot();
                    ViewGroup.LayoutParams rootParams = root.getLayoutParams();
                    // The root is fixed at its current pixel height, so hiding sections inside it
                    // does not resize the floating view itself.
                    rootParams.height = root.getHeight();
                    root.requestLayout();
                    // In landscape the translation section stays visible. Every
                    // other orientation hides it.
                    if (textInputView.context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        translationResultTextViewBinding.translationSection.setVisibility(View.GONE);
                    }
                    translationResultTextViewBinding.sourceSpeechButton.setVisibility(View.VISIBLE);
                    translationResultTextViewBinding.resultEditText.setMaxHeight(Integer.MAX_VALUE);
                    LinearLayout.LayoutParams editorParams = (LinearLayout.LayoutParams) translationResultTextViewBinding.resultEditText.getLayoutParams();
                    // Height 0 with weight 1 makes the editor fill whatever space its LinearLayout
                    // siblings leave, so no pixel arithmetic is needed, unlike the activity
                    // branch.
                    editorParams.height = 0;
                    editorParams.weight = 1.0f;
                    translationResultTextViewBinding.resultEditText.setLayoutParams(editorParams);
                    return;
                }
                return;
        }
    }
}
