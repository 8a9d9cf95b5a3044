package unnamed;

public final class TaskRunner8 {
    public static final ThreadLocal<Token> tokenHolder = new ThreadLocal<>();
    public static final Token defaultToken = new Token();

    public static final class Token {
    }

    // The task runs on the calling thread; label and value name the scene and its id.
    public static void execute(String label, long value, Runnable runnable) {
        runnable.run();
    }
}
