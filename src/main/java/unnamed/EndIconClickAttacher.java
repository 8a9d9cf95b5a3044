/*
 * End-icon delegate whose teardown clears the long-click listener on the end icon.
 */
package unnamed;

public final class EndIconClickAttacher extends TextInputEndIconDelegate {
    public EndIconClickAttacher(com.google.android.material.textfield.a host) {
        super(host);
    }

    @Override
    public final void tearDown() {
        endLayout.setEndIconOnLongClickListener(null);
    }
}
