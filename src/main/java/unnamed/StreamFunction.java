/*
 * Function whose byte selector picks the mapping. A selector of 0 fetches a Dom's SAAJ callback
 * data. Any other value turns a String[] into a stream of its elements, because Stream.of spreads
 * the array.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class StreamFunction implements Function {
    public final byte switching_field;

    public StreamFunction(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                return DomImpl.impl_saajCallback_getSaajData((DomImpl.Dom) obj);
            default:
                return Stream.of((String[]) obj);
        }
    }
}
