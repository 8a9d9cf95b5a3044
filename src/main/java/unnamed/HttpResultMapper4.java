/*
 * Rx mapping function that hands each HttpResult to ApiRepository.fromHttpResult and returns that
 * result.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;

public final class HttpResultMapper4 implements Function {
    @Override
    public final Object apply(Object input) {
        return ApiRepository.fromHttpResult((HttpResult) input);
    }
}
