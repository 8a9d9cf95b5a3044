/*
 * Runs Firebase start-up work on whichever thread executes it, with the selector choosing the
 * stage. Stage 0 initializes the app if none exists, tags analytics with the channel, and then
 * queues stage 1 on the disk executor. Stage 1 installs the Play Integrity App Check provider.
 * Both stages report through the manager's analyticsEnabled LiveData using postValue, so observers
 * are notified on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.mg.base.BaseApplication;
import com.mg.base.BaseUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.utils.FirebaseManager;

public final class FirebaseInitTask implements Runnable {
    public final int selector;
    public final FirebaseManager manager;

    public FirebaseInitTask(FirebaseManager manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void run() {
        FirebaseManager manager = this.manager;
        switch (this.selector) {
            case 0:
                try {
                    // Initializes only when no FirebaseApp is registered for this context, so
                    // repeated runs reuse the existing app.
                    if (FirebaseApp.getApps(manager.application).isEmpty()) {
                        FirebaseApp.initializeApp(manager.application);
                    }
                    FirebaseAnalytics.getInstance(manager.application).setUserProperty("Channel", BaseUtils.getUmengChannel(manager.application));
                    BaseApplication baseApplication = BasicApp.instance2;
                    if (baseApplication != null) {
                        try {
                            // When the executor accepts stage 1, TRUE is posted by that stage
                            // rather than here. If scheduling throws, TRUE is posted at once.
                            baseApplication.getAppExecutors().diskExecutor.execute(new FirebaseInitTask(manager, 1));
                        } catch (Exception e) {
                            e.getMessage();
                            manager.analyticsEnabled.postValue(Boolean.TRUE);
                        }
                    } else {
                        manager.analyticsEnabled.postValue(Boolean.TRUE);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    // Any failure before scheduling, including one from initializeApp or
                    // setUserProperty, posts FALSE and clears initStarted.
                    manager.analyticsEnabled.postValue(Boolean.FALSE);
                    manager.initStarted.set(false);
                }
                return;
            default:
                {
                    MutableLiveData analyticsEnabled = manager.analyticsEnabled;
                    try {
                        // Success and failure both post TRUE, so an App Check problem never turns
                        // analytics off.
                        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
                        analyticsEnabled.postValue(Boolean.TRUE);
                    } catch (Exception e) {
                        e.getMessage();
                        analyticsEnabled.postValue(Boolean.TRUE);
                    }
                    return;
                }
        }
    }
}
