/*
 * Handles a choice from a bottom option sheet for a general settings fragment. Nothing happens if
 * the fragment is detached or the choice equals currentTab. Position 0 opens an OptionDialog, 1
 * enables ErrorReporter and refreshes, and any other position disables it and refreshes.
 */
package unnamed;

public final class TabSelectionListener implements BottomOptionSheet.OnOptionSelectedListener {
    public final GeneralSettingsFragment fragment;
    public final int currentTab;

    public TabSelectionListener(GeneralSettingsFragment fragment, int currentTab) {
        this.fragment = fragment;
        this.currentTab = currentTab;
    }

    @Override
    public void onOptionSelected(int position) {
        GeneralSettingsFragment frg = fragment;
        // Checked first because requireContext, used below, throws when the fragment is not
        // attached.
        if (!frg.isAdded()) return;
        if (position == currentTab) return;

        if (position == 0) {
            OptionDialog sheet = new OptionDialog(frg.requireContext(), new FragmentDialogCallback(frg));
            sheet.show();
        } else if (position == 1) {
            ErrorReporter.setEnabled(frg.requireContext(), true);
            frg.refresh();
        } else {
            ErrorReporter.setEnabled(frg.requireContext(), false);
            frg.refresh();
        }
    }
}
