/*
 * On confirmation, reports through ErrorReporter with false and refreshes the fragment. Cancelling
 * does nothing.
 */
package unnamed;

public final class FragmentDialogCallback implements ConfirmDialog.Callback {
    public final GeneralSettingsFragment fragment;

    public FragmentDialogCallback(GeneralSettingsFragment generalSettingsFragment) {
        this.fragment = generalSettingsFragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        GeneralSettingsFragment generalSettingsFragment = this.fragment;
        // requireContext throws when the fragment is not attached, so a confirm that arrives after
        // detaching is ignored.
        if (!generalSettingsFragment.isAdded()) {
            return;
        }
        ErrorReporter.report(generalSettingsFragment.requireContext(), false);
        generalSettingsFragment.refresh();
    }
}
