/*
 * Callback with a single method that receives one EventData per event.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(EventData event);
}
