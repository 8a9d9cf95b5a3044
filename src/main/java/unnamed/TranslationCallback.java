/*
 * Callback interface whose onStart and onError default to doing nothing, so implementers must
 * supply only getStatus.
 */
package unnamed;

public interface TranslationCallback extends BaseCallback {
    default void onStart(SelectableSource source) {

    }

    default void onError(SelectableSource source) {

    }


    int getStatus();
}
