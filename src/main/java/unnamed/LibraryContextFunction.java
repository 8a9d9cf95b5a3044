/*
 * Defers one library call on the stored context until invoke, picked by the selector given at
 * construction. Selector 0 goes to CameraX, 1 to the first Firebase sessions main-module call, and
 * any other value to the second.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import kotlin.jvm.functions.Function0;

public final class LibraryContextFunction implements Function0 {
	public final int selector;
	public final Context context;

	public LibraryContextFunction(final Context context, final int selector) {
		this.selector = selector;
		this.context = context;
	}

	@Override
	public final Object invoke() {
		final int selector = this.selector;
		final Context context = this.context;
		switch (selector) {
			case 0: {
				return CameraX.b(context);
			}
			case 1: {
				return FirebaseSessionsComponent.MainModule.Companion.a(context);
			}
			// Every selector other than 0 or 1, including negative ones, ends up here.
			default: {
				return FirebaseSessionsComponent.MainModule.Companion.b(context);
			}
		}
	}
}
