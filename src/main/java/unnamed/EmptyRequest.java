package unnamed;

import java.util.Objects;

public final class EmptyRequest extends MessageBuilder4 implements ProtoDispatcher {
    public EmptyRequest() {
        // Always throws a NullPointerException before the superclass constructor runs.
        super(Objects.<GeneratedMessageLite2>requireNonNull(null));
    }

    public EmptyRequest(GeneratedMessageLite2 message) {
        super(message);
    }
}
