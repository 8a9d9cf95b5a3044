/*
 * Subclass of PathSegmentBuilder that adds no behavior; its six-argument constructor passes every
 * argument unchanged to the superclass.
 */
package unnamed;

import java.util.List;

public final class ParsedResult extends PathSegmentBuilder {
    public ParsedResult(SegmentContext context, String str, String str2, List list, int i, int i2) {
        super(context, str, str2, list, i, i2);
    }

    // Not meant to be called; always throws.
    public ParsedResult() {
        super(null, null, null, null, 0, 0);
        throw null;
    }
}
