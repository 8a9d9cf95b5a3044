/*
 * Operation carrying a string key that is given at construction together with an int argument.
 */
package unnamed;

public final class KeyedTask extends BaseOperation<Object> {
    public final String key;

    public KeyedTask(int i, String key) {
        super();
        if (i == 0) {
            throw null;
        }
        this.key = key;
    }
}
