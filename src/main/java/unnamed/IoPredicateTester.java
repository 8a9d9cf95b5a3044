/*
 * Adapts a commons-io IOPredicate to a plain Predicate. Each test goes to one of five static
 * helpers chosen by kind, which receives the predicate and the tested object and supplies the
 * returned boolean.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOStream;

public final class IoPredicateTester implements Predicate {
	/**
	 * 0 calls IOPredicate.j; 1, 2 and 3 call IOStream.n0, a0 and J; any other value calls
	 * IOStream.c.
	 */
	public final int kind;
	public final IOPredicate target;

	public IoPredicateTester(IOPredicate iOPredicate, int n) {
		this.kind = n;
		this.target = iOPredicate;
	}

	@Override
	public final boolean test(Object object) {
		int n = this.kind;
		IOPredicate iOPredicate = this.target;
		switch (n) {
			default: {
				return IOStream.c(iOPredicate, object);
			}
			case 3: {
				return IOStream.J(iOPredicate, object);
			}
			case 2: {
				return IOStream.a0(iOPredicate, object);
			}
			case 1: {
				return IOStream.n0(iOPredicate, object);
			}
			case 0: 
		}
		return IOPredicate.j(iOPredicate, object);
	}
}
