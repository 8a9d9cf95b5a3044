/*
 * Maps a selector to one of two static FailableIntPredicate tests: selector 0 uses b, and any
 * other value uses d.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntPredicate;

public final class IntPredicateAdapter implements FailableIntPredicate {
	public final int selector;

	public IntPredicateAdapter(final int selector) {
		this.selector = selector;
	}

	@Override
	public final boolean test(final int n) {
		final int selector = this.selector;
		return (selector != 0) ? FailableIntPredicate.d(n) : FailableIntPredicate.b(n);
	}
}
