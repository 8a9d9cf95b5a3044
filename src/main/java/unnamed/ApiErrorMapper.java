/*
 * Maps one value in a reactive chain, with the branch fixed by the constructor: the no-argument
 * constructor selects mode 1, which screens a ProviderResponse and turns certain failure codes
 * into a failed Single, and the repository constructor selects mode 0, which hands an HttpResult
 * to ApiRepository.fromHttpResult.
 */
package unnamed;

import io.reactivex.functions.Function;

import io.reactivex.Single;

import com.mg.base.http.HttpResult;

public final class ApiErrorMapper implements Function {
  public final byte mode;

  public ApiErrorMapper() { this.mode = 1; }

  public ApiErrorMapper(ApiRepository repository) { this.mode = 0; }

  @Override
  public final Object apply(Object r) {
    switch (mode) {
      default:
        {
          ProviderResponse<?> response = (ProviderResponse<?>) r;
          Exception exception = null;
          // Codes 200, 401, 403 and 429 always pass through as success, whatever the origin and
          // class say; for example a 429 from PROVIDER with INPUT_REJECTED is not turned into an
          // error.
          if (response != null
              && response.getCode() != 200
              && response.getCode() != 401
              && response.getCode() != 403
              && response.getCode() != 429) {
            if (response.getCode() == 504
                && ("NODE_BUDGET".equals(response.getFailureOrigin())
                    || "GATEWAY".equals(response.getFailureOrigin()))
                && "BUDGET_EXHAUSTED".equals(response.getFailureClass())) {
              exception = new BudgetExhaustedException();
            } else if (response.getCode() == 400
                && ErrorUtils.isRejectedRequest(
                    "",
                    response.getFailureOrigin(),
                    response.getFailureClass())) {
              exception = new ErrorUtils.InvalidRequestException("Self-hosted translation input rejected");
            } else {
              String origin = response.getFailureOrigin();
              String failureClass = response.getFailureClass();
              // Reached for every other code, including a 504 or 400 that missed the checks above;
              // for example a 500 from PROVIDER with UPSTREAM_RESPONSE_INVALID fails with
              // InvalidRequestException.
              if ("PROVIDER".equals(origin)
                  && ("INPUT_REJECTED".equals(failureClass)
                      || "UPSTREAM_RESPONSE_INVALID".equals(failureClass))) {
                exception = new ErrorUtils.InvalidRequestException("Self-hosted translation input rejected");
              }
            }
          }
          // A null response skips every check and comes back as success.
          return exception == null ? Single.success(response) : Single.failure(exception);
        }
      case 0:
        return ApiRepository.fromHttpResult((HttpResult) r);
    }
  }
}
