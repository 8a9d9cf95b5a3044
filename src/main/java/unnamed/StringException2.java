/*
 * A MessageException carrying only a message string; ScopeEnvironment.onFailure counts it as an
 * isolate failure.
 */
package unnamed;

public final class StringException2 extends MessageException {
    public StringException2(String str) {
        super(str);
    }
}
