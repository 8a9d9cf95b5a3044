/*
 * A Consumer whose kind byte, fixed at construction, selects the action. Kind 0 removes the
 * pattern at the given Integer index from a RestrictionTypeImpl target; any other kind passes the
 * value to a DbFunction target.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class ConsumerAdapter implements Consumer {
	public final byte kind;
	public final Object target;

	public ConsumerAdapter(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(Object value) {
		switch (this.kind) {
			case 0:
				((RestrictionTypeImpl) this.target).removePattern(((Integer) value).intValue());
				break;
			default:
				DbFunction v = (DbFunction) this.target;
				// getClass serves only to throw a NullPointerException when the target is null,
				// before invoke runs.
				v.getClass();
				v.invoke(value);
				break;
		}
	}
}
