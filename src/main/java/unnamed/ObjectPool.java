/*
 * Contract for a pool of reusable objects: typed get and put, peek, trim and clear.
 */
package unnamed;

public interface ObjectPool {
    void clear();

    void trim(int i);

    Object peek();

    <T> T get(int i, Class<T> cls);

    <T> void put(T t);
}
