/*
 * A single-method task whose run may throw any checked Exception to its caller.
 */
package unnamed;

public interface DataProvider {

    void run() throws Exception;

}
