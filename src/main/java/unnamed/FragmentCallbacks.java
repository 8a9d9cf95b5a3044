/*
 * Sends result-view callbacks to the fragment's translator. Each callback does nothing once the
 * fragment is no longer added, so requireContext is only called while a context exists.
 */
package unnamed;

public final class FragmentCallbacks implements TranslateResultView.ResultListener {
    public final FullScreenSettingFragment fragment;

    public FragmentCallbacks(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSpeak(String text) {
        FullScreenSettingFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            // onSpeak passes the text to showMessage.
            fragment.translator.showMessage(fragment.requireContext(), text);
        }
    }

    @Override
    public final void onShare(String text, String translation, String sourceLanguage, String targetLanguage) {
        FullScreenSettingFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            // Sharing stops the translator just as onDestroy does. The text and language arguments
            // are not used.
            fragment.translator.stop(fragment.requireContext());
        }
    }

    @Override
    public final void onDestroy() {
        FullScreenSettingFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            fragment.translator.stop(fragment.requireContext());
        }
    }
}
