/*
 * Static helpers that build an exception message by appending values to a prefix and then throw.
 * The class also implements the activity-result and RxJava Consumer callback interfaces.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelvalix.translate.google.module.main.MainActivity;

public final class MultiInterfaceHandler implements ActivityResultCallback, Consumer {

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        int resultCode = result.getResultCode();
    }

    /**
     * Appends i right after s, e.g. ("Bad index ", 3) gives "Bad index 3".
     */
    public static void failRuntime(int i, String s) {
        String message = new StringBuilder(s).append(i).toString();
        throw new RuntimeException(message);
    }

    public static void failIllegalState(Object o, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(o).toString().toString());
    }

    /**
     * Appends o and then o1 with no separator between them.
     */
    public static void failIllegalArgument(String s, Object o, Object o1) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o1).toString());
    }

    /**
     * Appends o to the caller's StringBuilder, changing it, then throws with the given cause
     * attached.
     */
    public static void failWithCause(StringBuilder stringBuilder, Object o, Throwable cause) {
        stringBuilder.append(o);
        throw new RuntimeException(stringBuilder.toString(), cause);
    }

    @Override
    public void accept(Object o) {
        ((Throwable) o).getMessage();
    }

}
