/*
 * Callback that casts a successful result to Boolean and otherwise ignores both outcomes.
 */
package unnamed;

public final class BooleanResultCallback implements TranslationHistoryRepository.Callback {

    @Override
    public void onSuccess(Object data) {
        Boolean result = (Boolean) data;
    }

    @Override
    public void onFailure() {
    }
}
