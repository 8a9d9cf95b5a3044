/*
 * Marker interface adding no members to ry8.
 */
package unnamed;

public interface SchedulerHandle extends ry8 {
}
