package unnamed;

/** Singleton mapper that rethrows a StatusException as a CodedException. */
public final class ApiExceptionMapper implements Mapper {

  /**
   * Holds no state, so one instance is shared.
   */
  public static final ApiExceptionMapper INSTANCE = new ApiExceptionMapper();

  @Override
  public final CallResult apply(Object obj) {
    // The argument must be a StatusException; any other type throws ClassCastException.
    StatusException exception = (StatusException) obj;
    // Never returns normally. The status code and message are kept, and the original exception is
    // kept as the cause.
    throw new CodedException(
        exception.status.statusCode, exception.getMessage(), exception);
  }
}
