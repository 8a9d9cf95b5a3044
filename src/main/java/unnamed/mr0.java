/*
 * Interface of four operations, each returning an le4 result, with a nested message-only exception
 * type a.
 */
package unnamed;

public interface mr0 {

    le4<Void> c(float value);

    le4<Void> e(float value);

    le4<Void> h(boolean enabled);

    le4<d13> k(y03 action);

    final class a extends Exception {
        public a(String message) {
            super(message);
        }
    }
}
