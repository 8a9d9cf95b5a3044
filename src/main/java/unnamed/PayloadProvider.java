/*
 * Abstract source whose subclasses supply a byte array and a list of names.
 */
package unnamed;

import java.util.List;

public abstract class PayloadProvider {
    public abstract byte[] getBytes();

    public abstract List<String> getNames();
}
