/*
 * AdLoadRequest subtype built with all nine base arguments null.
 */
package unnamed;

public final class EmptyPlaceholder2 extends AdLoadRequest implements RequestContract {
    protected EmptyPlaceholder2() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
