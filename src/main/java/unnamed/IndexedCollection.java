/*
 * Contract for setting an index and looking up an int index by string.
 */
package unnamed;

public interface IndexedCollection {
    void setIndex(int index);

    int indexOf(String str);
}
