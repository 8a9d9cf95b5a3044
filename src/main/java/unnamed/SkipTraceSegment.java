/*
 * Trace segment with fixed empty default baggage; its static ROOT, named "<skip trace>", serves as
 * a shared instance.
 */
package unnamed;

import java.util.UUID;

public final class SkipTraceSegment extends TraceSegment {
    public static final SkipTraceSegment ROOT;
    public final Baggage sourceType;

    static {
        UUID uuid;
        // ROOT gets a random UUID at class load, so its UUID and the signature derived from it
        // differ on each process start.
        ROOT = new SkipTraceSegment("<skip trace>", uuid = UUID.randomUUID(), TraceSegment.signatureOf(uuid), RootBaggage.EMPTY, FlaggedStates.create());
    }

    public SkipTraceSegment(String id, UUID uuid, String signature, Baggage sourceType, FlaggedState flaggedState) {
        super(id, uuid, signature, flaggedState);
        // A source baggage that is not valid fails the state check, and the segment is not built.
        Checks.checkState(sourceType.valid);
        this.sourceType = sourceType;
    }

    @Override
    public final Baggage defaultBaggage() {
        return RootBaggage.EMPTY;
    }

    @Override
    public final Baggage baggage() {
        // The stored source baggage is merged with the empty default on each call.
        return Baggage.merge(this.sourceType, defaultBaggage());
    }
}
