/*
 * Wraps a long as a tagged value whose type code depends on its sign. Ordering compares type codes
 * first and then magnitudes, while equality and hashing use the exact value.
 */
package unnamed;

import java.util.Arrays;

public final class LongValue extends TaggedValue {

	public final long value;

	public LongValue(long value) {
		this.value = value;
	}

	@Override
	public final int compareTo(Object otherObj) {
		TaggedValue other = (TaggedValue) otherObj;
		// Equal codes fall through to a comparison of absolute values: for -5 against -3, 5 > 3
		// gives 1.
		if (typeCode() != other.typeCode()) {
			return typeCode() - other.typeCode();
		}
		LongValue otherLong = (LongValue) other;
		long x = Math.abs(value);
		long y = Math.abs(otherLong.value);
		if (x < y) {
			return -1;
		}
		if (x > y) {
			return 1;
		}
		return 0;
	}

	@Override
	public final boolean equals(Object otherObj) {
		if (this == otherObj) {
			return true;
		}
		if (otherObj == null) {
			return false;
		}
		if (LongValue.class != otherObj.getClass()) {
			return false;
		}
		LongValue other = (LongValue) otherObj;
		if (value != other.value) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] { Integer.valueOf(typeCode()), Long.valueOf(value) });
	}

	@Override
	public final String toString() {
		return Long.toString(value);
	}

	@Override
	public final int typeCode() {
		// Non-negative values, zero included, use tag 0 and negative values use tag 32 before
		// mapping through typeCodeOf.
		return TaggedValue.typeCodeOf(value >= 0 ? (byte) 0 : (byte) 32);
	}
}
