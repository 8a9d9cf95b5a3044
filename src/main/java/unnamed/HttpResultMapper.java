package unnamed;

import com.mg.base.http.HttpResult;

public final class HttpResultMapper implements ThrowingFunction {
   public final Object apply(Object value) {
      return ApiRepository.unwrap((HttpResult)value);
   }
}
