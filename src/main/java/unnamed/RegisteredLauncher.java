/*
 * Launcher tied to one key of a ResultRegistry and one contract. launch2 looks up the request code
 * registered for the key, adds the key to the pending set and dispatches the input and options
 * under that code. A key with no code raises an error that names the contract and the input.
 */
package unnamed;

import androidx.core.app.ActivityOptionsCompat;

import java.util.HashMap;

public final class RegisteredLauncher
extends ResultLauncher<Object> {
	public final ResultRegistry registry;
	public final String key;
	public final ResultContract contract;

	public RegisteredLauncher(ResultRegistry registry, String key, ResultContract contract) {
		this.registry = registry;
		this.key = key;
		this.contract = contract;
	}

	@Override
	public final void launch2(Object input, ActivityOptionsCompat options) {
		ResultRegistry registry = this.registry;
		HashMap codes = registry.codes;
		String key = this.key;
		Integer code = (Integer)codes.get(key);
		ResultContract contract = this.contract;
		if (code != null) {
			// The key is marked pending before dispatch so it is already recorded if a result
			// comes back during the call.
			registry.pendingKeys.add(key);
			try {
				registry.dispatch(code, contract, input, options);
				return;
			}
			catch (Exception exception) {
				// Undoes the pending mark so a failed dispatch leaves the set as it was before the
				// call.
				registry.pendingKeys.remove(key);
				throw exception;
			}
		}
		CompositeKeyHelper.throwFormatted("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input,
				". You must ensure the ActivityResultLauncher is registered before calling launch().");
	}
}
