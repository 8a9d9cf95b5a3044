/*
 * Turns a signing response into a two-element array of sign and curtime, using the fallback time
 * given at construction when the response has no curtime.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.http.HttpResult;

import java.util.Map;

public final class SignatureResultMapper implements Function {

    public final String fallbackCurtime;

    public SignatureResultMapper(String fallbackCurtime) {
        this.fallbackCurtime = fallbackCurtime;
    }

    @Override
    public final Object apply(Object obj) {
        Map<String, String> map;
        String fallbackCurtime = this.fallbackCurtime;
        HttpResult httpResult = (HttpResult) obj;
        // Only a non-null result with code 200 supplies the data map; any other result leaves both
        // lookups null, giving {null, fallbackCurtime}.
        if (httpResult != null && httpResult.getCode() == 200) {
            map = (Map<String, String>) httpResult.getData();
        } else {
            map = null;
        }
        String sign = map == null ? null : map.get("sign");
        String string = map == null ? null : map.get("curtime");
        if (sign == null && httpResult != null) {
            httpResult.getCode();
        }
        return new String[]{sign, string == null ? fallbackCurtime : string};
    }
}
