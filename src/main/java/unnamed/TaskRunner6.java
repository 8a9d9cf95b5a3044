package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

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
			default: {
				ads_mobile_sdk.e62 overlayHost = (ads_mobile_sdk.e62)target;
				synchronized (overlayHost) {
					if (!overlayHost.d.get()) {
						ViewGroup container = overlayHost.b;
						if (container != null) {
							Context context = container.getContext();
							if (context != null) {
								View spacer = overlayHost.e;
								if (spacer == null) {
									spacer = new View(context);
									spacer.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
									overlayHost.e = spacer;
								}
								if (!ObjectChecks.areEqual(overlayHost.b, spacer.getParent())) {
									ViewGroup parent = overlayHost.b;
									if (parent != null) {
										parent.addView(overlayHost.e);
									}
								}
							}
						}
					}
				}
				return;
			}
			case 5: {
				TranslationResultView.ClickListener clickListener = (TranslationResultView.ClickListener)target;
				TranslationResultView resultView = clickListener.view;
				if (resultView.isAttachedToWindow() && resultView.callback != null) {
					resultView.callback.applyText(resultView.context.getString(R.string.voice_not_support_str));
				}
				return;
			}
			case 4: {
				DeferredRefreshTask deferredRefreshTask = (DeferredRefreshTask)target;
				if (deferredRefreshTask.callback != null) {
					Listener listener = deferredRefreshTask.callback;
					SettingsController settingsController = listener.owner;
					ActionHandler actionHandler = settingsController.handler;
					actionHandler.setActive(true);
					Context context = settingsController.context;
					ListenerHelper listenerHelper = new ListenerHelper(settingsController);
					actionHandler.reset(context);
			        ListPickerState listPickerState = new ListPickerState(context, listenerHelper);
			        actionHandler.pickerState = listPickerState;
			       if (actionHandler.showPopup(context, listPickerState, ActionHandler.popupParams(context), "CommonSettingView")) {
			          ViewAnimations.fadeIn(actionHandler.pickerState);
			       } else {
			          actionHandler.pickerState = null;
			       }
				}
				return;
			}
			case 3: {
				((CredentialCallback)target)
				.onError(
				new SelectorLaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
				return;
			}
			case 2: {
				((ComponentActivity)target).invalidateMenu();
				return;
			}
			case 1: {
				((LayoutRefresher)target).refreshLayout();
				return;
			}
			case 0: 
		}
		BasicApp app = (BasicApp)target;
		BasicApp appInstance = BasicApp.instance2;
		try {
			Context context = app.getApplicationContext();
			if (context == null) {
				return;
			}
			Context appContext = context.getApplicationContext();
			AppStartup.attach(appContext);
			AppStartup.start(appContext);
		}
		catch (Throwable throwable) {}
	}
}
