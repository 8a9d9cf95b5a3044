/*
 * Value record for event type 3 with a timestamp. Equality compares type and timestamp against any
 * EventRecord through its getters.
 */
package unnamed;

public final class EventRecord3 extends EventRecord {
    public final long eventTimestamp;
    public final byte eventType;

    @Override 
    public final boolean equals(Object object) {
        return object == this || (object instanceof EventRecord) && this.eventType == ((EventRecord)object).getEventType() &&
                this.eventTimestamp == ((EventRecord)object).getEventTimestamp();
    }

    @Override 
    public final int hashCode() {
        long timestamp = this.eventTimestamp;
        // The timestamp is folded by XORing its high and low 32 bits. The type term is constant
        // because eventType is always 3: (3 ^ 1000003) is 1000000, and 1000000 * 1000003 overflows
        // int to -724379968, so a timestamp of 0 hashes to -724379968.
        return ((int)(timestamp ^ timestamp >>> 32)) ^ (this.eventType ^ 1000003) * 1000003;
    }

    @Override
    public final int getEventType() {
        return this.eventType;
    }

    @Override
    public final long getEventTimestamp() {
        return this.eventTimestamp;
    }

    public EventRecord3(long e) {
        super();
        this.eventType = 3;
        this.eventTimestamp = e;
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EventRecord{eventType=");
        builder.append(eventType);
        builder.append(", eventTimestamp=");
        return TinkProtoAdapter.appendLongAndString(builder, eventTimestamp, "}");
    }

}
