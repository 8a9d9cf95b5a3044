/*
 * Evaluates audience filter conditions on strings and numbers, each returning Boolean.TRUE or
 * FALSE for a decided match and null when the filter is incomplete, malformed or of an unsupported
 * type. matchString reads the match type, case flag, match text and list from its filter,
 * normalizes case with the English locale, then dispatches on the type. matchNumber parses either
 * one value or two bounds from its filter into BigDecimal and compares. xorNullable lets a caller
 * invert a nullable result while keeping null as null, and subclasses supply getFilterId.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {

    public Boolean lowerBoundInclusive;

    public Boolean upperBoundInclusive;

    public Long lowerBound;

    public Long upperBound;

    public final String value;

    public final int operator;

    public AudienceFilter(
            String value,
            int operator) {
        this.value = value;
        this.operator = operator;
    }

    /**
     * Null stays null; otherwise the result flips when second is true, so (TRUE, true) gives FALSE
     * and (TRUE, false) gives TRUE.
     */
    public static Boolean xorNullable(Boolean firstNullable, boolean second) {
        return firstNullable == null ? null :
                firstNullable.booleanValue() != second;
    }

    public static Boolean matchString(String input, j2c filter, uxb logger) {
        xg5.h(filter);

        // Evaluation needs a non-null input, x() true and a type other than 1; type 7 also needs a
        // non-zero D(), and every other type needs y() true. Any miss falls through to null at the
        // end.
        if (input != null && filter.x() && filter.F() != 1
                && (filter.F() == 7 ? filter.D() != 0 : filter.y())) {
            int matchType = filter.F();
            boolean caseSensitive = filter.B();
            String match;
            // Without case sensitivity the match text is upper-cased for the plain string types.
            // Regex keeps its pattern as written and relies on flags, and type 7 upper-cases its
            // list instead.
            if (!caseSensitive && matchType != 2 && matchType != 7) {
                match = filter.z().toUpperCase(Locale.ENGLISH);
            } else {
                match = filter.z();
            }

            List<String> matchList;
            if (filter.D() == 0) {
                matchList = null;
            } else {
                matchList = filter.C();
                // Each list item is upper-cased into a new read-only list, so the later contains()
                // compares upper case with upper case.
                if (!caseSensitive) {
                    ArrayList<String> upperList = new ArrayList<>(matchList.size());
                    for (String item : matchList) {
                        upperList.add(item.toUpperCase(Locale.ENGLISH));
                    }
                    matchList = Collections.unmodifiableList(upperList);
                }
            }
            String strippedMatch = (matchType == 2) ? match : null;
            if (matchType == 7 ? matchList != null && !matchList.isEmpty() : match != null) {
                // The input is upper-cased for every type but regex, so with case sensitivity off,
                // prefix "abc" against "ABCdef" compares "ABCDEF" with "ABC" and matches.
                if (!caseSensitive && matchType != 2) {
                    input = input.toUpperCase(Locale.ENGLISH);
                }

                // Match types: 2 regex, 3 prefix, 4 suffix, 5 contains, 6 exact, 7 in list.
                switch (matchType) {
                    case 2:
                        if (strippedMatch == null) {
                            return null;
                        }
                        try {
                            int flags = 0;
                            // Flags 2 and 64 are Pattern.CASE_INSENSITIVE and
                            // Pattern.UNICODE_CASE, so a case-insensitive regex matches without
                            // changing the pattern text.
                            if (true != caseSensitive) {
                                flags = 2;
                                flags |= 64;
                            }

                            Pattern pattern = Pattern.compile(strippedMatch, flags);
                            // matches() requires the whole input to match, not just a substring.
                            return Boolean.valueOf(pattern.matcher(input).matches());
                        } catch (PatternSyntaxException ex) {
                            if (logger != null) {
                                logger.i.b(strippedMatch, "Invalid regular expression in REGEXP audience filter. expression");
                            }
                            return null;
                        }
                    case 3:
                        return Boolean.valueOf(input.startsWith(match));
                    case 4:
                        return Boolean.valueOf(input.endsWith(match));
                    case 5:
                        return Boolean.valueOf(input.contains(match));
                    case 6:
                        return Boolean.valueOf(input.equals(match));
                    case 7:
                        return matchList == null ? null : Boolean.valueOf(matchList.contains(input));
                    default:
                        return null;
                }
            }
        }
        return null;
    }

    public static Boolean matchNumber(BigDecimal input, r0c filter, double epsilon) {
        xg5.h(filter);

        // Type 1 and any filter with x() false yield null. Type 5 additionally needs C() and E(),
        // and the other types need A().
        if (!filter.x()) {
            return null;
        } else if (filter.H() == 1) {
            return null;
        } else {
            if (filter.H() != 5) {
                if (!filter.A()) {
                    return null;
                }
            } else {
                if (!filter.C()) {
                    return null;
                }

                if (!filter.E()) {
                    return null;
                }
            }

            int filterCode = filter.H();
            BigDecimal lowerBound = null;
            BigDecimal upperBound = null;
            BigDecimal singleValue;
            // Type 5 parses D() and F() as lower and upper bound, while the others parse B() as
            // one value. A failed s3d.L check or a NumberFormatException gives null.
            if (filter.H() == 5) {
                if (s3d.L(filter.D()) && s3d.L(filter.F())) {
                    try {
                        lowerBound = new BigDecimal(filter.D());
                        upperBound = new BigDecimal(filter.F());
                        singleValue = null;
                    } catch (NumberFormatException ex) {
                        return null;
                    }
                } else {
                    return null;
                }
            } else {
                if (s3d.L(filter.B())) {
                    try {
                        singleValue = new BigDecimal(filter.B());
                    } catch (NumberFormatException ex) {
                        return null;
                    }
                } else {
                    return null;
                }
            }

            if (filterCode == 5) {
                if (lowerBound == null) {
                    return null;
                }
            } else {
                if (singleValue == null) {
                    return null;
                }
            }

            // Comparisons: 2 less than, 3 greater than, 4 equal (within epsilon), 5 between.
            switch (filterCode) {
                case 5: {
                    if (lowerBound == null) {
                        return null;
                    }
                    // Both bounds are inclusive: with bounds 1 and 5, inputs 1 and 5 match and
                    // 5.01 does not. compareTo ignores scale, so 1.0 equals 1.
                    return Boolean.valueOf(input.compareTo(lowerBound) >= 0
                            && input.compareTo(upperBound) <= 0);
                }
                case 4: {
                    if (singleValue == null) {
                        return null;
                    }
                    // A non-zero epsilon makes an open band of two epsilons on each side: value 10
                    // and epsilon 0.5 accept 9 < input < 11, so 9 fails and 10.9 passes. new
                    // BigDecimal(double) uses the double's exact binary value.
                    if (epsilon != 0.0D) {
                        return Boolean.valueOf(input.compareTo(singleValue.subtract(
                                (new BigDecimal(epsilon)).multiply(new BigDecimal(2))))
                                > 0 && input.compareTo(singleValue.add((new BigDecimal(epsilon))
                                .multiply(new BigDecimal(2)))) < 0);
                    }
                    return Boolean.valueOf(input.compareTo(singleValue) == 0);
                }
                case 3: {
                    if (singleValue == null) {
                        return null;
                    }
                    return Boolean.valueOf(input.compareTo(singleValue) > 0);
                }
                case 2: {
                    if (singleValue == null) {
                        return null;
                    }
                    return Boolean.valueOf(input.compareTo(singleValue) < 0);
                }
            }
            // A type outside 2 to 5 that passed the checks above reaches this null.
            return null;
        }
    }

    /**
     * Nothing in this class reads either flag; a subclass may override the false default.
     */
    public boolean requiresNullCheck() {
        return false;
    }

    public boolean requiresSequenceCheck() {
        return false;
    }

    public abstract int getFilterId();
}
