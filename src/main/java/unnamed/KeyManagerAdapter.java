/*
 * Builds keys by appending a length and a separator character to a name; for example, joinKey("k",
 * 12, ':') returns "k12:". The class also serves as an RxJava Consumer and an
 * ActivityResultCallback.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelvalix.translate.google.module.main.MainActivity;

public final class KeyManagerAdapter implements Consumer, ActivityResultCallback {
    public static String joinKey(String keyName, int textLength, char colon) {
        final StringBuilder sb = new StringBuilder(keyName);
        sb.append(textLength);
        sb.append(colon);
        return sb.toString();
    }

    @Override
    public void accept(Object o) {
        ApiRepository.Result result = (ApiRepository.Result) o;
    }

    @Override
    public void onActivityResult(Object object) {
        {
            int resultCode = ((ActivityResult) object).getResultCode();
        }
    }

}
