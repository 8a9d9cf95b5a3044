/*
 * Click listener whose byte type selects the action on the tagged object. Type 0 copies a capture
 * view's translation to the clipboard and shows a confirmation through the capture service's
 * overlay; type 1 validates and submits a feedback form. Submission gathers the form fields,
 * derives a feedback type from the button title, optionally attaches diagnostics JSON trimmed to a
 * size limit, and sends the request on an IO thread with the result delivered on the main thread.
 * The result passes through LiveData to an observer tied to the fragment's view lifecycle; other
 * type values do nothing.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.MediatorLiveData;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;
import com.mg.base.http.HttpResult;
import com.pelvalix.translate.google.api.dto.Feedback;
import com.pelvalix.translate.google.api.dto.FeedbackRequest;
import com.pelvalix.translate.google.data.ServerRepository;

import java.util.LinkedHashMap;
import java.util.List;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final byte type;
    public final Object tag;

    public MultiActionClickListener2(Object target, byte type) {
        this.type = type;
        this.tag = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays empty unless the feedback fragment's bt text view exists, and is later sent as the
        // request title.
        String title = "";
        switch (this.type) {
            case 0:
                CaptureAreaResultView resultView = (CaptureAreaResultView) this.tag;
                String translateResult = resultView.getTranslateResult();
                // TextUtils.isEmpty covers null too, so a missing or empty translation touches
                // neither the clipboard nor the overlay.
                if (TextUtils.isEmpty(translateResult)) {
                    return;
                }
                BaseUtils.copyToClipboard(resultView.context, translateResult);
                ResultRequest copyCallback = resultView.callback;
                // The confirmation appears only when a callback is attached; its service is cast
                // to the capture service to reach the overlay manager.
                if (copyCallback != null) {
                    String string = resultView.context.getString(R.string.translate_copy_str);
                    UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) copyCallback.service;
                    unifiedCaptureService.overlayManager.showMessage(unifiedCaptureService.getApplicationContext(), string);
                    return;
                }
                return;
            case 1:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.tag;
                String content = feedbackFragment.mViewDataBinding.feedbackInput.getText().toString();
                // Content and contact are both required; each missing one gets its own toast and
                // nothing is sent.
                if (TextUtils.isEmpty(content)) {
                    feedbackFragment.showToast(feedbackFragment.requireContext().getString(R.string.feedback_empty));
                    return;
                } else if (TextUtils.isEmpty(feedbackFragment.mViewDataBinding.contactInput.getText().toString())) {
                    feedbackFragment.showToast(feedbackFragment.requireContext().getString(R.string.feedback_contact_empty));
                    return;
                } else {
                    // The button is disabled and a wait dialog shown before sending, so further
                    // clicks on it cannot start another request.
                    view.setEnabled(false);
                    feedbackFragment.showWaitDialog(true, feedbackFragment.requireContext().getString(R.string.feedback_uploading));
                    TextView textView = feedbackFragment.bt;
                    if (textView != null) {
                        title = textView.getText().toString();
                    }
                    Context context = feedbackFragment.requireContext();
                    String contact = feedbackFragment.mViewDataBinding.contactInput.getText().toString();
                    boolean includeDiagnostics = feedbackFragment.mViewDataBinding.diagnosticsCheck.isChecked();
                    MediatorLiveData resultData = new MediatorLiveData<>();
                    FeedbackRequest feedbackRequest = new FeedbackRequest();
                    feedbackRequest.setContent(content);
                    feedbackRequest.setContact(contact);
                    // Starts as general and is reassigned only by the title checks below, so a
                    // null or empty title always sends general.
                    String feedbackType = "general";
                    if (title != null && !title.isEmpty()) {
                        String candidate = "";
                        if (!title.contains("") && !title.contains("") && !title.contains("")) {
                            candidate = "feature";
                            if (!title.contains("feature") && !title.contains("")
                                    && !title.contains("")) {
                                candidate = "complaint";
                                if (title.contains("complaint") || title.contains("")) {
                                    feedbackType = candidate;
                                }
                            } else {
                                feedbackType = candidate;
                            }
                        } else {
                            feedbackType = candidate;
                        }
                    }
                    feedbackRequest.setFeedbackType(feedbackType);
                    feedbackRequest.setTitle(title);
                    feedbackRequest.setChannel("guangwang");
                    feedbackRequest.setPackageName(context.getPackageName());
                    feedbackRequest.setAppVersionCode(376);
                    feedbackRequest.setBuildId("");
                    // Diagnostics are attached only when the checkbox is ticked.
                    if (includeDiagnostics) {
                        LinkedHashMap diagnostics = DiagnosticsSnapshot.buildSnapshot(context);
                        // The events list is the object stored in the snapshot map, so removing
                        // from it shrinks what Gson serializes on the next pass.
                        List events = (List) diagnostics.get("events");
                        Gson gson = new Gson();
                        String json;
                        // Drop the oldest events until the payload fits
                        for (json = gson.toJson(diagnostics); json.length() > 7500 && !events.isEmpty(); json = gson.toJson(diagnostics)) {
                            // Example: a 9000-character payload loses events from the front and is
                            // reserialized after each removal until it is at most 7500 characters;
                            // if the events run out first, the oversized JSON is still set.
                            events.remove(0);
                        }
                        feedbackRequest.setDiagnostics(json);
                    }
                    feedbackRequest.setDeviceInfo(Build.MANUFACTURER + " " + Build.MODEL + " (Android "
                            + Build.VERSION.RELEASE + ")");
                    // If the package info lookup throws, the version becomes unknown and the
                    // submission goes on.
                    try {
                        feedbackRequest.setAppVersion(context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0).versionName);
                    } catch (Exception e) {
                        feedbackRequest.setAppVersion("unknown");
                    }
                    CompositeDisposable disposableHolder = new CompositeDisposable();
                    MediatorLiveData sourceData = new MediatorLiveData<>();
                    // The request is subscribed on the IO scheduler and its result is observed on
                    // the Android main thread.
                    Observable<HttpResult<Feedback>> scheduledSource = ServerRepository.getInstance(context).apiService.submitFeedback(feedbackRequest)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Only the first emission is used; an empty source becomes an error, which
                    // onErrorReturn turns into an error ApiResult instead of failing the Single.
                    Single<HttpResult<Feedback>> sourceWrapper = scheduledSource.firstOrError();
                    Single<ServerRepository.ApiResult> mappedSource = sourceWrapper.map(ServerRepository::fromHttpResult);
                    Single<ServerRepository.ApiResult> reactiveSource = mappedSource.onErrorReturn(ServerRepository::errorFromThrowable);
                    // Both consumers write into sourceData and differ only in the number passed, 1
                    // or 2.
                    ApiResultConsumer successConsumer = new ApiResultConsumer(sourceData, 1);
                    ApiResultConsumer errorConsumer = new ApiResultConsumer(sourceData, 2);
                    ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
                    reactiveSource.subscribe(consumerObserver);
                    // The subscription starts at once, and its observer is kept in a local
                    // CompositeDisposable.
                    disposableHolder.add(consumerObserver);
                    // resultData relays sourceData, and because the observer is bound to the view
                    // lifecycle, delivery stops once the fragment's view is destroyed.
                    resultData.addSource(sourceData, new SourceObserver(resultData, sourceData, 1));
                    resultData.observe(feedbackFragment.getViewLifecycleOwner(), new FeedbackObserver(feedbackFragment));
                    return;
                }
            default:
                return;
        }
    }
}
