package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Exception that carries a {@link Status} object.
 */
public class StatusException extends Exception {

  /** The status relevant to this exception. */
  @Deprecated
  public final Status status;

  /** Initializes a new instance with the given {@code status}. */
  public StatusException(Status status) {
    super(formatMessage(status));
    this.status = status;
  }

  private static String formatMessage(Status status) {
    int statusCode = status.getStatusCode();
    String message = status.getStatusMessage();
    if (message == null) {
      message = "";
    }
    StringBuilder sb = new StringBuilder(String.valueOf(statusCode).length() + 2 + String.valueOf(message).length());
    sb.append(statusCode);
    sb.append(": ");
    sb.append(message);
    return sb.toString();
  }
}
