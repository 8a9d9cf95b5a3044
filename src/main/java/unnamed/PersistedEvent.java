/*
 * Immutable value that pairs a long id with a transport context and an event. It exposes them
 * through the ProcessingState getters, serving the id as the timestamp. Equality and hashing cover
 * all three fields.
 */
package unnamed;

public final class PersistedEvent extends ProcessingState {
  public final long id;

  public final TransportInfo transportContext;

  public final EventTemplate event;

  public PersistedEvent(
      long id, TransportInfo transportContext, EventTemplate event) {
    this.id = id;
    if (transportContext == null) {
      Errors.throwNullPointer("Null transportContext");
      // throw null is reached only if throwNullPointer returns, and it throws a
      // NullPointerException itself, so a null argument always fails construction.
      throw null;
    }
    this.transportContext = transportContext;
    if (event == null) {
      Errors.throwNullPointer("Null event");
      throw null;
    }
    this.event = event;
  }

  @Override
  public final EventTemplate getSource() {
    return event;
  }

  @Override
  public final long getTimestamp() {
    return id;
  }

  @Override
  public final TransportInfo getOutput() {
    return transportContext;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the ProcessingState getters, so any implementation with the same timestamp,
    // output and source counts as equal.
    if (o instanceof ProcessingState) {
      ProcessingState that = (ProcessingState) o;
      return ((this.id == that.getTimestamp())
          && (this.transportContext.equals(that.getOutput())) && (this.event.equals(that.getSource())));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves before mixing it with
    // the constant multiplier.
    h ^= (int) ((this.id >>> 32) ^ this.id);
    h *= 1000003;
    h ^= this.transportContext.hashCode();
    h *= 1000003;
    h ^= this.event.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "PersistedEvent{"
        + "id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
  }
}
