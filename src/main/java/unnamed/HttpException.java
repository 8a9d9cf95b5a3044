package unnamed;

import java.util.Objects;

/** Exception carrying the status code and the response of an HTTP call. */
public class HttpException extends RuntimeException {
  public final transient ApiResponse<?> response;
  public final int code;

  public HttpException(ApiResponse<?> response) {
    super("HTTP " + Objects.requireNonNull(response, "response == null").rawResponse.code + " " + response.rawResponse.message);
    code = response.rawResponse.code;
    this.response = response;
  }

}
