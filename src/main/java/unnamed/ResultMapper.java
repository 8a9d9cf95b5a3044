/*
 * RxJava Function with two modes set by the constructor. The no-argument constructor (type 0)
 * turns a Throwable into a YoudaoOcrResult that carries the error. The constructor that takes an
 * ApiRepository (type 1) converts an HttpResult through ApiRepository.fromHttpResult.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;
import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;
import com.mg.translation.http.result.YoudaoOcrResult;

public final class ResultMapper implements Function {

    public final byte type;

    public ResultMapper() {
        this.type = 0;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                ApiException apiException = ExceptionEngine.handleException((Throwable) obj);
                YoudaoOcrResult youdaoOcrResult = new YoudaoOcrResult();
                // When ExceptionEngine returns null, the result gets error code -1 and no message.
                if (apiException != null) {
                    youdaoOcrResult.setErrorMessage(apiException.getMessage());
                    youdaoOcrResult.setErrorCode(apiException.getStatus());
                } else {
                    youdaoOcrResult.setErrorCode(-1);
                }
                return youdaoOcrResult;
            default:
                // Type 1 relies on the input being an HttpResult; any other object throws
                // ClassCastException.
                return ApiRepository.fromHttpResult((HttpResult) obj);
        }
    }

    public ResultMapper(ApiRepository apiRepository) {
        this.type = 1;
    }
}
