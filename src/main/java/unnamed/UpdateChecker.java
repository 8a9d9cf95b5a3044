package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.api.dto.AppVersionResponse;
import com.pelvalix.translate.google.data.ServerRepository;

import io.reactivex.disposables.Disposable;

/**
 * Asks the server whether a newer version exists and tells the callback on the main thread. The
 * returned Disposable belongs to the caller, which clears it with its view.
 */
public final class UpdateChecker {

    public static Disposable check(Context context, UpdateDialogs.Callback callback) {
        callback.onStart();
        return ServerRepository.getInstance(context).checkVersion().subscribe(result -> {
            ServerRepository.ApiResult apiResult = (ServerRepository.ApiResult) result;
            AppVersionResponse response = apiResult.success ? (AppVersionResponse) apiResult.data : null;
            if (response != null && response.isHasUpdate()) {
                callback.onResult(response);
            } else {
                callback.onFailure();
            }
        }, error -> callback.onFailure());
    }
}
