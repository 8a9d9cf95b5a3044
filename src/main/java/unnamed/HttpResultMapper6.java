package unnamed;

import com.mg.base.http.HttpResult;

public final class HttpResultMapper6 implements ThrowingFunction {
    @Override
    public final Object apply(Object obj) {
        return ApiRepository.fromHttpResultLoose((HttpResult) obj);
    }
}
