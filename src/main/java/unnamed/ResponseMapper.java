/*
 * An RxJava Function whose behaviour is chosen by mapperType. 0 reads a ResponseBody fully into a
 * string and wraps it in a ValueOrError, and 1 turns an HttpResult into an ok or error
 * ApiRepository.Result.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;
import com.mg.base.vo.PhoneUser;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseMapper implements Function {
    public final byte mapperType;

    public ResponseMapper(byte mapperType) {
        this.mapperType = mapperType;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        // Any mapperType other than 0 or 1 wraps the input unchanged as a value without error.
        switch (this.mapperType) {
            case 0:
                return new ValueOrError<>(((ResponseBody) obj).string(), null);
            case 1:
                HttpResult httpResult = (HttpResult) obj;
                // Success needs a non-null result that reports success and carries data. A null
                // result gives code -1 and a fixed message; any other failure keeps the result's
                // own code and message. On success the data is cast to PhoneUser and paired with
                // the token.
                return (httpResult == null || !httpResult.isSuccess() || httpResult.getData() == null) ? ApiRepository.Result.error(httpResult != null ? httpResult.getCode() : -1, httpResult != null ? httpResult.getMessage() : "未知错误") : ApiRepository.Result.ok(new ApiRepository.UserSession((PhoneUser) httpResult.getData(), httpResult.getToken()));
            default:
                return new ValueOrError<>(obj, null);
        }
    }
}
