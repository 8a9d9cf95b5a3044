/*
 * Single-method callback that receives a KeyedTask, usable as a lambda target.
 */
package unnamed;

public interface ResultCallback7 {
  void onResult(KeyedTask task);
}
