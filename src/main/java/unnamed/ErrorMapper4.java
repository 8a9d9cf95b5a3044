package unnamed;

import io.reactivex.functions.Function;

public final class ErrorMapper4 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ApiRepository.toErrorResult((Throwable) obj);
    }
}
