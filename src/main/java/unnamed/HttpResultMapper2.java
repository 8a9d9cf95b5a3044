package unnamed;

import com.mg.base.http.HttpResult;

public final class HttpResultMapper2 implements ThrowingFunction {
    @Override
    public final Object apply(Object value) {
        return ApiRepository.fromHttpResult((HttpResult) value);
    }
}
