/*
 * Turns an HttpResult into an ApiRepository.Result: a success that has data becomes ok with a
 * UserSession of the PhoneUser data and token, and anything else becomes an error.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;
import com.mg.base.vo.PhoneUser;

public final class UserLoginMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        HttpResult result = (HttpResult) obj;
        if (result != null && result.isSuccess() && result.getData() != null) {
            return ApiRepository.Result.ok(new ApiRepository.UserSession((PhoneUser) result.getData(), result.getToken()));
        }
        // A null result maps to code -1 with an empty message.
        String message = result == null ? "" : result.getMessage();
        return ApiRepository.Result.error(result == null ? -1 : result.getCode(), message);
    }
}
