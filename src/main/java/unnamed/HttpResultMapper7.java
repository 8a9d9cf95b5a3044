/*
 * RxJava mapping function whose kind chooses its behaviour. Kind 0 wraps a Throwable into a
 * ValueOrError with a null value; any other kind turns an HttpResult into an ApiRepository result.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;

public final class HttpResultMapper7 implements Function {
    public final byte kind;
    public HttpResultMapper7(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (this.kind != 0) {
            HttpResult httpResult = (HttpResult) value;
            // Only code 200 counts as success; any other code gives error(-1, message), and a null
            // result gives error(-1, "").
            return httpResult != null && httpResult.getCode() == 200 ? ApiRepository.Result.ok(true) : ApiRepository.Result.error(-1, httpResult != null ? httpResult.getMessage() : "");
        } else {
            return new ValueOrError<>(null, (Throwable) value);
        }
    }
}
