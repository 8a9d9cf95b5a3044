/*
 * Parses a JSON number string into an integer or floating-point value object. Single-character
 * input is handled first. Longer input becomes a BigDecimal-backed float when it holds '.', 'e' or
 * 'E', and otherwise a long. Digit-only strings too large for a long map to fixed out-of-range
 * constants, and other bad input is reported and yields null.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

/** Json number */
public abstract class JsonNumber extends AttributeValue {

    static {
        // Touching IntegerValue's static cache forces that class to initialize whenever this one
        // does.
        IntegerValue[] cache = IntegerValue.CACHE;
    }

    /** Value as int */
    public abstract int intValue();

    /** Value as long */
    public abstract long longValue();

    /** Value as float */
    public abstract float floatValue();

    /** Parse JsonNumber */
    public static JsonNumber parse(final String stringValue) throws IOException {
        if (stringValue.length() == 1) {
            final char ch = stringValue.charAt(0);
            if ('0' <= ch && ch <= '9') {
                // A single digit maps straight to its value, e.g. '7' gives 7.
                return IntegerValue.valueOf(ch - '0');
            } else if (ch == '-' || ch == '.') {
                // A lone '-' or '.' is read as zero rather than rejected.
                return IntegerValue.ZERO;
            } else {
                IoFailures.error("Not a number: " + stringValue);
                return null;
            }
        } else {
            for (int i = 0, len = stringValue.length(); i < len; i++) {
                final char ch = stringValue.charAt(i);
                // The first '.', 'e' or 'E' anywhere sends the whole string to BigDecimal, e.g.
                // "1e3" or "2.50", and range validation follows.
                if (ch == '.' || ch == 'e' || ch == 'E') {
                    final FloatValue number = new FloatValue();
                    try {
                        number.text = stringValue;
                        number.value = new BigDecimal(number.text);
                        number.validateRange();
                        return number;
                    } catch (final NumberFormatException e) {
                        // On a parse failure, a leading doubled minus is cut to one, e.g. "--1.5"
                        // becomes "-1.5", and parsing is retried once.
                        if (stringValue.startsWith("--")) {
                            number.text = stringValue.substring(1);
                        } else if (stringValue.matches("")) {
                            number.text = "-" + number.text.replaceFirst("\\-", "");
                        } else {
                            ParseErrors.report("Error expected floating point number actual='" + stringValue + "'", e);
                            return null;
                        }
                        try {
                            number.value = new BigDecimal(number.text);
                            number.validateRange();
                            return number;
                        } catch (final NumberFormatException ee) {
                            ParseErrors.report("Error expected floating point number actual='" + stringValue + "'", ee);
                            return null;
                        }
                    }
                }
            }
            try {
                // A leading plus sign is dropped before parsing, e.g. "+42" gives 42.
                if (stringValue.charAt(0) == '+') {
                    return IntegerValue.valueOf(Long.parseLong(stringValue.substring(1)));
                } else {
                    return IntegerValue.valueOf(Long.parseLong(stringValue));
                }
            } catch (final NumberFormatException e) {
                String hex = stringValue;
                if (hex.startsWith("+") || hex.startsWith("-")) {
                    hex = hex.substring(1);
                }
                // Digits only: the value is out of the long range
                if (hex.matches("[0-9]*")) {
                    // The sign picks the constant, e.g. "-99999999999999999999" gives the minimum
                    // one.
                    return stringValue.startsWith("-") ? IntegerValue.OUT_OF_RANGE_MIN : IntegerValue.OUT_OF_RANGE_MAX;
                } else {
                    IoFailures.error("Not a number: " + stringValue);
                    return null;
                }
            }
        }
    }
}
