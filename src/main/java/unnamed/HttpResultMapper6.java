package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;

public final class HttpResultMapper6 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ApiRepository.fromHttpResultLoose((HttpResult) obj);
    }
}
