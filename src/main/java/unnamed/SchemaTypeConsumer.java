/*
 * Carries a flag, a target and a collection into each Consumer call, which passes them to a static
 * helper along with the received element. The constructor used fixes the selector. The StscState
 * form sets 1 and expects SchemaType elements; the Class form sets 0 and expects Class elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.StscState;

public final class SchemaTypeConsumer implements Consumer {
	public final int selector;
	/**
	 * Stored as Object because its type differs by constructor. accept casts it back according to
	 * the selector.
	 */
	public final Object target;
	public final boolean flag;
	public final Object collection;

	public SchemaTypeConsumer(final StscState target, final boolean flag, final Map collection) {
		// The selector follows from which constructor was called, so the field types and the
		// branch taken in accept always agree.
		this.selector = 1;
		this.target = target;
		this.flag = flag;
		this.collection = collection;
	}

	public SchemaTypeConsumer(final boolean flag, final Class target, final ArrayList collection) {
		this.selector = 0;
		this.flag = flag;
		this.target = target;
		this.collection = collection;
	}

	@Override
	public final void accept(final Object o) {
		final int selector = this.selector;
		final Object collection = this.collection;
		final boolean flag = this.flag;
		final Object target = this.target;
		switch (selector) {
			case 0: {
				// The element passed to accept must be a Class here, matching the Class-based
				// constructor.
				MethodUtils.d(flag, (Class)target, (ArrayList)collection, (Class)o);
				return;
			}
			default: {
				StscState.f((StscState)target, flag, (Map)collection, (SchemaType)o);
			}
		}
	}
}
