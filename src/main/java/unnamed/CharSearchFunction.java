package unnamed;

public final class CharSearchFunction implements j93 {
    public final char[] searchChars;

    /**
     * The array is kept, not copied; later writes to it change what is searched for.
     */
    public CharSearchFunction(char[] searchChars) {
        this.searchChars = searchChars;
    }

    // Returns the index of the next matching char with a match length of 1, or null when there is none.
    @Override
    public final Object invoke(Object text, Object startIndex) {
        CharSequence charSequence = (CharSequence) text;
        // startIndex must be an Integer; any other type fails the cast.
        int intValue = (Integer) startIndex;
        int index = i27.L(charSequence, this.searchChars, intValue, false);
        if (index < 0) {
            return null;
        }
        // The match length is always 1, because each hit is a single char.
        return new ib5<>(index, 1);
    }
}
