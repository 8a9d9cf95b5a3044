/*
 * Abstract value exposing a source template, an output and a timestamp, each supplied by
 * subclasses through getters.
 */
package unnamed;

public abstract class ProcessingState2 {

    public abstract EventTemplate getSource();

    public abstract ProcessingOutput getOutput();

    public abstract long getTimestamp();

    public ProcessingState2() {
    }
}
