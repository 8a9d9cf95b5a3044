package unnamed;

import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Maps a raw OCR response body to its text (kind 7: Zhipu OCR, kind 8: Qwen VL OCR; both read the
 * body the same way).
 */
public final class HttpResultMapper implements Function {
   public final int kind;

   public HttpResultMapper(int kind) {
      this.kind = kind;
   }

   public final Object apply(Object value) throws IOException {
      return ((ResponseBody) value).string();
   }
}
