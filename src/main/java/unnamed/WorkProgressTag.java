/*
 * Loading the class creates a logger tag named WorkProgressUpdater.
 */
package unnamed;

public final class WorkProgressTag {
  static {
    Logger3.createTag("WorkProgressUpdater");
  }
}
