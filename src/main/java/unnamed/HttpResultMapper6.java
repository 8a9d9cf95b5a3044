/*
 * RxJava mapping function that passes each HttpResult to ApiRepository.fromHttpResultLoose and
 * returns its value.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;

public final class HttpResultMapper6 implements Function {
    @Override
    public final Object apply(Object value) {
        return ApiRepository.fromHttpResultLoose((HttpResult) value);
    }
}
