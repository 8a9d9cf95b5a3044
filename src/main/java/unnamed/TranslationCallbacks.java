/*
 * Three hooks with no arguments or results, used to signal the start, stop and clearing of a
 * translation.
 */
package unnamed;

public interface TranslationCallbacks {
    void onStart();

    void onStop();

    void onClear();
}
