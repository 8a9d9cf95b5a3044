package unnamed;

import java.io.IOException;

public final class Logger2 {

    /** Fails with an IOException whose message names the failure (e.g. "INVALID_TASK_LIST"). */
    public static void error(String message) throws IOException {
        throw new IOException(message);
    }
}
