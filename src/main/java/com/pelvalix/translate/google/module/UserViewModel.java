/*
 * Sends server requests through the shared repository's API service: a fire-and-forget error-log
 * report, and invite-code redemption whose outcome reaches a LiveData. Both run on the IO
 * scheduler, deliver on the main thread, take only the first emission, and turn failures into
 * result values.
 */
package com.pelvalix.translate.google.module;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.pelvalix.translate.google.api.dto.ErrorLogRequest;
import com.pelvalix.translate.google.api.dto.InviteCodeRequest;
import com.pelvalix.translate.google.data.ServerRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiResultConsumer;
import unnamed.ResultLogConsumer;

public class UserViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Static and untracked, so the request outlives any view model; exceptions while building the
     * chain are swallowed.
     */
    public static void reportError(Context context, ErrorLogRequest request) {
        try {
            ServerRepository repo = ServerRepository.getInstance(context);
            repo.apiService.logError(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .firstOrError()
                    .map(ServerRepository::fromHttpResult)
                    .onErrorReturn(ServerRepository::errorFromThrowable)
                    .subscribe(new ResultLogConsumer(5), new ResultLogConsumer(6));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns the LiveData empty; a consumer fills it later on the main thread.
     */
    public final MediatorLiveData<Object> redeemInviteCode(Context context, String inviteCode) {
        MediatorLiveData<Object> result = new MediatorLiveData<>();
        InviteCodeRequest request = new InviteCodeRequest();
        request.setInviteCode(inviteCode);
        ServerRepository repo = ServerRepository.getInstance(context);
        Disposable disposable = repo.apiService.useInviteCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .map(ServerRepository::fromHttpResult)
                .onErrorReturn(ServerRepository::errorFromThrowable)
                .subscribe(new ApiResultConsumer(inviteCode, result, 6), new ApiResultConsumer(result, 7));
        disposables.add(disposable);
        return result;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes only invite-code subscriptions, stopping late writes into returned LiveData.
        disposables.clear();
    }
}
