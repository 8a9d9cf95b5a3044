/*
 * Text input end-icon delegate that only passes its constructor argument to
 * TextInputEndIconDelegate.
 */
package unnamed;

public final class pz4 extends TextInputEndIconDelegate {
    public pz4(com.google.android.material.textfield.a endLayout) {
        super(endLayout);
    }
}
