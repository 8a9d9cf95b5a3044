/*
 * Runnable whose type byte selects the work done on target. Type 2 treats target as a
 * ComponentActivity and invalidates its menu. Every other type falls through to app startup, which
 * treats target as BasicApp. Using its application context, startup posts the client event
 * reporter to the main thread, then attaches and starts the network timing checks and starts the
 * Firebase manager. Any throwable during startup is swallowed.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.mg.base.NetworkTimeingCheckUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.utils.FirebaseManager;

public final class TaskRunner6
implements Runnable {
	public final byte type;
	public final Object target;

	public TaskRunner6(Object target, byte type) {
		this.type = type;
		this.target = target;
	}

	public final void run() {
		byte type = this.type;
		Object target = this.target;
		switch (type) {
			case 2: {
				((ComponentActivity)target).invalidateMenu();
				return;
			}
			case 0: 
		}
		// A target that is not a BasicApp throws ClassCastException here, outside the try, so that
		// error is not swallowed.
		BasicApp app = (BasicApp)target;
		BasicApp appInstance = BasicApp.instance2;
		try {
			Context context = app.getApplicationContext();
			// Without an application context there is nothing to start, so the run ends quietly.
			if (context == null) {
				return;
			}
			Context appContext = context.getApplicationContext();
			// Starts the client event reporter (its flush schedule and the process-stop flush); the
			// lifecycle observer has to be added on the main thread.
			new Handler(Looper.getMainLooper()).post(() -> ClientEventReporter.init((Application) appContext));
			// These run on the calling thread, so they may start before the posted reporter init
			// has run.
			NetworkTimeingCheckUtils.attach(appContext);
			NetworkTimeingCheckUtils.start(appContext);
			FirebaseManager.getInstance().start((Application) appContext);
		}
		catch (Throwable throwable) {}
	}
}
