package unnamed;

public class RequestException extends Exception {
    public RequestException(String str) {
        super(str);
    }
}
