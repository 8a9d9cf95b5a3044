/*
 * Closed, iterable character range with step 1, where any range whose start comes after its end is
 * empty and equal to every other empty range.
 */
package unnamed

public class CharRange (start: Char, endInclusive: Char) : ClosedRange<Char>, Iterable<Char> {
    public open override val start: Char = start
    public open override val endInclusive: Char = getProgressionLastElement(start.toInt(), endInclusive.toInt(), 1).toInt().toChar()

    override fun equals(other: Any?): Boolean {
        return other is CharRange && (isEmpty() && other.isEmpty() || this.start == other.start && this.endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        // All empty ranges hash to -1 so hashCode agrees with equals; for example 'a'..'c' hashes
        // to 31*97+99 = 3106.
        return if (isEmpty()) -1 else 31 * this.start.toInt() + this.endInclusive.toInt()
    }

    override fun isEmpty(): Boolean = this.start.compareTo(this.endInclusive) > 0

    public override fun iterator(): Iterator<Char> {
        return CharRangeIterator(this.start, this.endInclusive)
    }

    override fun toString(): String {
        return "$start..$endInclusive"
    }

    public companion object {
        /**
         * The start 1 is after the end 0, so this range is empty.
         */
        public val EMPTY: CharRange = CharRange('\u0001'.toChar(), '\u0000'.toChar())
    }
}
