/*
 * Routes a click on one of the date picker's buttons to the matching picker handler, with kind
 * fixed per button at construction.
 */
package unnamed;

public final class DatePickerClickListener implements android.view.View.OnClickListener {
    public final com.google.android.material.datepicker.MaterialDatePicker picker;
    public final int kind;

    @Override
    public final void onClick(android.view.View view) {
        var picker = this.picker;
        // Kind 1 takes the positive path and kind 0 the static p; any other kind falls through to
        // the negative handler.
        switch (this.kind) {
        case 1: {
            picker.onPositiveButtonClick(view);
            return;
        }
        case 0: {
            com.google.android.material.datepicker.MaterialDatePicker.p(picker, view);
            return;
        }
        }
        picker.onNegativeButtonClick(view);
    }
    public DatePickerClickListener(com.google.android.material.datepicker.MaterialDatePicker picker, int kind) {
        super();
        this.picker = picker;
        this.kind = kind;
    }
}
