/*
 * Subclass of the material date-picker class a, built with a RangeDateSelector, two
 * TextInputLayouts and a DateInputSelectionListener. Its constructor passes the pattern, format,
 * input layout and constraints to the superclass. Both overrides write the selector's e field,
 * null in a() and the given date in b(Long), and then call selector.b with the same two layouts
 * and listener. The selector is therefore re-evaluated after every update from either override.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class DateRangeTextWatcher extends com.google.android.material.datepicker.a {
   public final RangeDateSelector selector;

   public final TextInputLayout startLayout;
   public final TextInputLayout endLayout;

   public final DateInputSelectionListener validator;

   public DateRangeTextWatcher(RangeDateSelector selector, String pattern, SimpleDateFormat format, TextInputLayout textInputLayout, CalendarConstraints constraints, TextInputLayout startLayout, TextInputLayout endLayout, DateInputSelectionListener validator) {
      super(pattern, format, textInputLayout, constraints);
      this.selector = selector;
      this.startLayout = startLayout;
      this.endLayout = endLayout;
      this.validator = validator;
   }

   @Override
   public final void a() {
      this.selector.e = null;
      this.selector.b(this.startLayout, this.endLayout, this.validator);
   }

   @Override
   public final void b(Long date) {
      this.selector.e = date;
      this.selector.b(this.startLayout, this.endLayout, this.validator);
   }
}
