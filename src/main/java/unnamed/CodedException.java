/*
 * Runtime exception holding a numeric code; code 7 with message "bad" gives "7: bad", and a null
 * message leaves just "7".
 */
package unnamed;

public final class CodedException extends RuntimeException {
	public final int code;

	public CodedException(int code, String message, StatusException throwable) {
		super(message != null ? new StringBuilder(String.valueOf(code).length() + 2 + message.length()).append(code).append(": ").append(message).toString() : String.valueOf(code), throwable);
		this.code = code;
	}
}
