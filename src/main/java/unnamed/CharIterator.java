/*
 * Steps through a wrapped string one character at a time, returning each character as its own
 * single-character StringWrapper.
 */
package unnamed;

import java.util.Iterator;

public final class CharIterator implements Iterator {

    public final StringWrapper input;
    public int nextIndex;

    public CharIterator(StringWrapper input) {
        this.input = input;
        this.nextIndex = 0;
    }

    @Override
    public final Object next() {
        String text = this.input.value;
        int i = this.nextIndex;
        // For "ab", index 0 yields "a" and moves nextIndex to 1. At index 2, hasNext is false and
        // next calls Preconditions3.throwNoSuchElement.
        if (i < text.length()) {
            this.nextIndex = i + 1;
            return new StringWrapper(String.valueOf(text.charAt(i)));
        }
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex < this.input.value.length();
    }
}
