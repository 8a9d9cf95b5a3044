/*
 * Input callback for one text field of a range date picker that pushes each parse outcome into a
 * RangeDateSelector. Both overrides set the selector's d field, to null in a() and to the given
 * date in b(Long), and then call the selector's b with the start layout, end layout and selection
 * forwarder, so every outcome reaches the selector the same way.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeInputValidator extends com.google.android.material.datepicker.a {
    public final RangeDateSelector selector;

    public final TextInputLayout startLayout;

    public final TextInputLayout endLayout;

    public final DateInputPicker.SelectionForwarder listener;

    public RangeInputValidator(RangeDateSelector rangeDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, TextInputLayout startInput, TextInputLayout endInput, DateInputPicker.SelectionForwarder listener) {
        // The superclass gets this field's own layout, format and constraints, while the start and
        // end layouts are kept apart for the selector call.
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = rangeDateSelector;
        this.startLayout = startInput;
        this.endLayout = endInput;
        this.listener = listener;
    }

    @Override
    public final void a() {
        RangeDateSelector rangeDateSelector = this.selector;
        rangeDateSelector.d = null;
        rangeDateSelector.b(this.startLayout, this.endLayout, this.listener);
    }

    @Override
    public final void b(Long date) {
        RangeDateSelector rangeDateSelector = this.selector;
        rangeDateSelector.d = date;
        rangeDateSelector.b(this.startLayout, this.endLayout, this.listener);
    }
}
