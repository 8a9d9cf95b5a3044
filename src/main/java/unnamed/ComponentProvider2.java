/*
 * A Firebase Provider that defers one static helper call until get, passing it an owner and an
 * argument whose types depend on the selector.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider2 implements Provider {
	public final int selector;
	public final Object owner;
	public final Object argument;

	public ComponentProvider2(final Object owner, final Object argument, final int selector) {
		this.selector = selector;
		this.owner = owner;
		this.argument = argument;
	}

	@Override
	public final Object get() {
		final int selector = this.selector;
		final Object argument = this.argument;
		final Object owner = this.owner;
		// Selector 0 treats the pair as a ComponentRuntime and a Component, and any other value as
		// a FirebaseApp and a Context. Nothing is cached here, so each get call invokes the helper
		// again.
		switch (selector) {
			case 0: {
				return ComponentRuntime.a((ComponentRuntime)owner, (Component)argument);
			}
			default: {
				return FirebaseApp.b((FirebaseApp)owner, (Context)argument);
			}
		}
	}
}
