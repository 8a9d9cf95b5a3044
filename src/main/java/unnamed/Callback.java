/*
 * Single parameterless action to run, with no result and no checked exceptions.
 */
package unnamed;

public interface Callback {
  void execute();
}
