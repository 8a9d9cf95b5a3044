/*
 * Turns a raw HTTP result into a repository result. Success needs code 200 and non-null data;
 * anything else becomes an error carrying the response's own code and message.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;
import com.mg.base.vo.OcrProviderBundle;

/**
 * 将 {@link HttpResult}<{@link OcrProviderBundle}> 映射为 {@link ApiRepository.Result}<{@link OcrProviderBundle}>
 */
public final class HttpResultMapper5 implements Function {

    @Override
    public final Object apply(Object o) {
        HttpResult<OcrProviderBundle> httpResult = (HttpResult<OcrProviderBundle>) o;
        // A null response maps to error code 5030 instead of throwing.
        if (httpResult == null) {
            return ApiRepository.Result.error(5030, "empty response");
        }
        if (httpResult.getCode() == 200 && httpResult.getData() != null) {
            return ApiRepository.Result.ok(httpResult.getData());
        } else {
            httpResult.getCode();
            httpResult.getMessage();
            return ApiRepository.Result.error(httpResult.getCode(), httpResult.getMessage());
        }
    }
}
