/*
 * An abstract map base with two constructors that do nothing; the int argument is ignored.
 */
package unnamed;

public abstract class AbstractKeyValueMap<K, V> extends KeyValueMapBase<K, V> {
    public AbstractKeyValueMap() {
    }

    public AbstractKeyValueMap(int i) {
    }
}
