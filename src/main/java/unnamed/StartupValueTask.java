package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.pelvalix.translate.google.BasicApp;
import androidx.lifecycle.MutableLiveData;

public final class StartupValueTask implements Runnable {
    @Override
    public final void run() {
        MutableLiveData languageLiveData = new MutableLiveData();
        SharedCache sharedCache = BasicApp.sharedCache;
        if (sharedCache == null) {
            languageLiveData.postValue(0L);
        } else {
            sharedCache.getExecutors().backgroundExecutor.execute(new DeferredTask5(languageLiveData, (byte) 4));
        }
        LiveDataUtils.observeOnce(languageLiveData, new ElapsedTimeObserver());
    }
}
