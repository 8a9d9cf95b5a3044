/*
 * Supplies the Bundle to save for the owner it was built with, and kind names the expected owner
 * type: an activity, a fragment manager, or any other kind for a saved-state handle.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {

	public final int kind;
	public final Object owner;

	public SavedStateSaver(final Object obj, final int i) {
		kind = i;
		owner = obj;
	}

	@Override
	public final Bundle saveState() {
		return switch (kind) {
			// owner must be of the type its kind expects, or the cast throws ClassCastException
			// when state is saved.
			case 0 -> ComponentActivity.i((ComponentActivity) owner);
			case 1 -> ((FragmentManager) owner).X();
			default -> SavedStateHandleImpl.a((SavedStateHandleImpl) owner);
		};
	}
}
