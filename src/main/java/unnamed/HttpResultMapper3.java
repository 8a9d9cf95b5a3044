package unnamed;

import com.mg.base.http.HttpResult;

public final class HttpResultMapper3 implements ThrowingFunction {
    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        return ApiRepository.fromHttpResultLoose((HttpResult) obj);
    }
}
