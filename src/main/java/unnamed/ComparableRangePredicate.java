/*
 * Tests a value against two bounds captured at construction, passing start, end and the tested
 * value, in that order, to one of two ComparableUtils helpers chosen by the mode.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.lang3.compare.ComparableUtils;

public final class ComparableRangePredicate implements Predicate {
// selects which range check test() performs
public final int mode;
public final Comparable start;
public final Comparable end;
public ComparableRangePredicate(Comparable start, Comparable end, int mode) {
this.mode = mode;
this.start = start;
this.end = end;
}
@Override
public final boolean test(Object value) {
switch(this.mode) {
case 0:
return ComparableUtils.c(this.start, this.end, (Comparable)value);
// Every non-zero mode, negative ones included, uses this second helper.
default:
return ComparableUtils.b(this.start, this.end, (Comparable)value);
}
}
}
