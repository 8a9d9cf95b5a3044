package unnamed;

import com.mg.base.http.HttpResult;

/**
 * Implementation of {@link ThrowingFunction}.
 */
public final class ResultUnwrapper implements ThrowingFunction {
    @Override
    public final Object apply(Object obj) {
        // The argument must be an HttpResult; any other type throws ClassCastException.
        return ApiRepository.fromHttpResult((HttpResult) obj);
    }
}
