/*
 * A Predicate that accepts any non-null ParseResult; the cast throws ClassCastException for other
 * types.
 */
package unnamed;

import com.github.javaparser.ParseResult;

import java.util.Objects;
import java.util.function.Predicate;

public final class ParseResultNonNullPredicate implements Predicate {
	@Override
	public final boolean test(final Object o) {
		return Objects.nonNull((ParseResult)o);
	}
}
