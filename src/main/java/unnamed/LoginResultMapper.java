/*
 * Maps an HttpResult to an ApiRepository.Result. It returns ok with a UserSession built from the
 * PhoneUser data and the token only when the result is non-null, successful and carries data;
 * every other case becomes an error.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;
import com.mg.base.vo.PhoneUser;

public final class LoginResultMapper implements Function {
    @Override
    public final Object apply(Object value) {
        String message;
        HttpResult httpResult = (HttpResult) value;
        if (httpResult != null && httpResult.isSuccess() && httpResult.getData() != null) {
            return ApiRepository.Result.ok(new ApiRepository.UserSession((PhoneUser) httpResult.getData(), httpResult.getToken()));
        }
        // A null result falls back to the fixed message and code -1, while a non-null failure
        // keeps its own message and code.
        if (httpResult != null) {
            message = httpResult.getMessage();
        } else {
            message = "\u672a\u77e5\u9519\u8bef";
        }
        int code = -1;
        if (httpResult != null) {
            code = httpResult.getCode();
        }
        return ApiRepository.Result.error(code, message);
    }
}
