/*
 * A BaseParseException subtype with a no-message constructor and a message constructor.
 */
package unnamed;

public final class ParseException2 extends BaseParseException {
    public ParseException2() {
    }

    public ParseException2(String str) {
        super(str);
    }
}
