package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;

public final class HttpResultMapper implements Function {
   public final Object apply(Object value) {
      return ApiRepository.unwrap((HttpResult)value);
   }
}
