/*
 * Rx Function whose mode picks the mapping. Mode 0 turns a Throwable into an error Result with
 * code -1 and its message; any other mode wraps a payload in TaskWallResponse.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ResultMapper3 implements Function {
    public final byte mode;

    public ResultMapper3(byte b) {
        this.mode = b;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                // A null throwable yields an empty message rather than throwing.
                return ApiRepository.Result.Companion.error(-1, th != null ? th.getMessage() : "");
            default:
                return new TaskWallResponse((TaskWallModels.Payload) obj);
        }
    }
}
