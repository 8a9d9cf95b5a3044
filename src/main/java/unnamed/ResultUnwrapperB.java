/*
 * Maps an HttpResult to whatever ApiRepository.fromHttpResult returns for it, for use in an RxJava
 * chain.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;

/**
 * Implementation of {@link Function}.
 */
public final class ResultUnwrapperB implements Function {
    @Override
    public final Object apply(Object obj) {
        return ApiRepository.fromHttpResult((HttpResult) obj);
    }
}
