/*
 * Serializes a SessionEvent as a session-start record. A singleton encoder writes three named
 * fields to the writer passed as context: a constant event type, then the event's session data,
 * then its application info. The field descriptors are created once in the static initializer.
 */
package unnamed;

import java.io.IOException;

public final class SessionStartEncoder implements ResultCallback4 {
    public static final cr2 APPLICATION_INFO_DESCRIPTOR;
    public static final cr2 EVENT_TYPE_DESCRIPTOR;
    public static final SessionStartEncoder INSTANCE;
    public static final cr2 SESSION_DATA_DESCRIPTOR;

    static {
        INSTANCE = new SessionStartEncoder();
        EVENT_TYPE_DESCRIPTOR = cr2.c("eventType");
        SESSION_DATA_DESCRIPTOR = cr2.c("sessionData");
        APPLICATION_INFO_DESCRIPTOR = cr2.c("applicationInfo");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        SessionEvent event = (SessionEvent)value;
        ValueWriter2 writer = (ValueWriter2)context;
        // Throws NullPointerException on a null event before anything is written.
        event.getClass();
        writer.writeObject(SessionStartEncoder.EVENT_TYPE_DESCRIPTOR, SessionEventType.SESSION_START);
        writer.writeObject(SessionStartEncoder.SESSION_DATA_DESCRIPTOR, event.sessionData);
        writer.writeObject(SessionStartEncoder.APPLICATION_INFO_DESCRIPTOR, event.applicationInfo);
    }
}
