package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.pelvalix.translate.google.data.ServerRepository;

import io.reactivex.functions.Consumer;

/**
 * Sets a request's data on the live data when the request succeeded, and null when it failed.
 */
public final class SuccessConsumer implements Consumer<ServerRepository.ApiResult> {
    public final MutableLiveData liveData;

    public SuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(ServerRepository.ApiResult result) {
        liveData.setValue(result.success ? result.data : null);
    }
}
