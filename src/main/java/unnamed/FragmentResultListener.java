/*
 * Passes a success flag on to the UI thread by posting a FragmentLoadTask that carries the image
 * editor fragment and its dialog callback.
 */
package unnamed;

public final class FragmentResultListener implements ResultCallback9 {
    public final ImageEditorFragment fragment;
    public final DialogCallback callback;

    public FragmentResultListener(ImageEditorFragment imageEditorFragment, DialogCallback dialogCallback) {
        this.fragment = imageEditorFragment;
        this.callback = dialogCallback;
    }

    @Override
    public final void onResult(boolean success) {
        ImageEditorFragment fragment = this.fragment;
        // Skipped when the fragment has no activity or is not added, because requireActivity would
        // throw; the result is then dropped.
        if (fragment.getActivity() != null && fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new FragmentLoadTask(fragment, success, callback));
        }
    }
}
