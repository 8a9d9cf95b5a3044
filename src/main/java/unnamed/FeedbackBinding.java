/*
 * Gives the feedback screen typed access to its views: a subclass passes each view to the
 * constructor, which stores it in a final field, and the fragment then reaches them through its
 * binding, as the submission observer does with submitButton and feedbackInput.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the feedback screen (fragment_feedback), as FeedbackActivityBinding hands them over:
 * parameters in the order of their ids, the type buttons personal_button7, 8, 9, 6 and 10 being
 * the first to fifth type.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
    /**
     * Field order follows the constructor's parameter order rather than the screen layout, which
     * is why the fifth type button is declared before the first.
     */
    public final MaterialCheckBox diagnosticsCheck;
    public final MaterialButton submitButton;
    public final TextView countText;
    public final TextInputEditText contactInput;
    public final TextInputEditText feedbackInput;
    public final LinearLayout historyContainer;
    public final TextView historyTitle;
    public final MaterialButton fifthTypeButton;
    public final MaterialButton fourthTypeButton;
    public final MaterialButton firstTypeButton;
    public final MaterialButton secondTypeButton;
    public final MaterialButton thirdTypeButton;
    public final RecyclerView typeList;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root, MaterialCheckBox diagnosticsCheck,
            MaterialButton submitButton, TextView countText, TextInputEditText contactInput,
            TextInputEditText feedbackInput, LinearLayout historyContainer, TextView historyTitle,
            MaterialButton fifthTypeButton, MaterialButton fourthTypeButton, MaterialButton firstTypeButton,
            MaterialButton secondTypeButton, MaterialButton thirdTypeButton, RecyclerView typeList) {
        // The 0 is ViewDataBinding's count of observable local fields, so this binding registers
        // no observed variables and its views are only reached through the fields below.
        super(bindingComponent, root, 0);
        this.diagnosticsCheck = diagnosticsCheck;
        this.submitButton = submitButton;
        this.countText = countText;
        this.contactInput = contactInput;
        this.feedbackInput = feedbackInput;
        this.historyContainer = historyContainer;
        this.historyTitle = historyTitle;
        this.fifthTypeButton = fifthTypeButton;
        this.fourthTypeButton = fourthTypeButton;
        this.firstTypeButton = firstTypeButton;
        this.secondTypeButton = secondTypeButton;
        this.thirdTypeButton = thirdTypeButton;
        this.typeList = typeList;
    }
}
