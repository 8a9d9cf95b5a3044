/*
 * RxJava mapping step that turns each HttpResult into what ApiRepository.fromHttpResultLoose
 * returns for it.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;

public final class HttpResultMapper3 implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        return ApiRepository.fromHttpResultLoose((HttpResult) value);
    }
}
