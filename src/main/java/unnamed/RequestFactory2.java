/*
 * Contract that turns a ConnectionConfig into a Converter2.
 */
package unnamed;

public interface RequestFactory2 {
    Converter2 create(ConnectionConfig config);
}
