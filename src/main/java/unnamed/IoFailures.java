package unnamed;

import java.io.IOException;

public final class IoFailures {

    /** Fails with an IOException whose message names the failure (e.g. "INVALID_TASK_LIST"). */
    public static void error(String message) throws IOException {
        throw new IOException(message);
    }
}
