package unnamed;

public final class CodeMessage {
    public final int code;
    public final String message;

    public CodeMessage(int i, String str) {
        this.code = i;
        this.message = str;
    }
}
