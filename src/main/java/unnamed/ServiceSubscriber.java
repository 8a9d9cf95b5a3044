/*
 * Marker subinterface of Message2 that adds no members of its own.
 */
package unnamed;

public interface ServiceSubscriber extends Message2 {

}
