/*
 * Produces a Long through a fresh MutableLiveData and hands it once to an ElapsedTimeObserver. It
 * posts 0 directly when no shared executors exist, and otherwise leaves the value to a
 * DeferredTask5 run on the network executor.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.BasicApp;

public final class StartupValueTask implements Runnable {
    @Override
    public final void run() {
        MutableLiveData languageLiveData = new MutableLiveData();
        // A missing app instance and a missing executor holder both take the fallback.
        AppExecutors sharedCache = BasicApp.instance2 != null ? BasicApp.instance2.sharedCache : null;
        if (sharedCache == null) {
            languageLiveData.postValue(0L);
        } else {
            sharedCache.networkIO.execute(new DeferredTask5(languageLiveData, (byte) 4));
        }
        LiveDataUtils.observeOnce(languageLiveData, new ElapsedTimeObserver());
    }
}
