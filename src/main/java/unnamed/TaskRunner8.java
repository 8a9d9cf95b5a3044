package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunner8 {
    public static final ThreadLocal<Token> tokenHolder = new ThreadLocal<>();
    public static final Token defaultToken = new Token();

    public static final class Token {
    }

    // The executor holder is touched, but the task runs on the calling thread.
    public static void execute(String label, long value, Runnable runnable) {
        ThreadPoolExecutor pool = executor.threadPool;
        runnable.run();
    }
}
