package unnamed;

import com.mg.base.http.HttpResult;

public final class HttpResultMapper4 implements MapperFunction {
    @Override
    public final Object apply(Object input) {
        // The input must be an HttpResult, or the cast throws.
        return ApiRepository.fromHttpResult((HttpResult) input);
    }
}
