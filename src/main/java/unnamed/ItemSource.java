/*
 * Contract for an item source; getPreferredSpan defaults to zero.
 */
package unnamed;

public interface ItemSource {

    void setListener(SourceEvents.Listener listener);

    int getItemCount();

    public default int getPreferredSpan() {
        return 0;
    }

    CaptureTagMap getState();

    long getId();
}
