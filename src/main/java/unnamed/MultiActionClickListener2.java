package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.FeedbackRequest;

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
        String title = "";
        switch (this.type) {
            case 0:
                TranslateResultView2 translateResultView2 = (TranslateResultView2) this.tag;
                String translateResult = translateResultView2.getTranslateResult();
                if (TextUtils.isEmpty(translateResult)) {
                    return;
                }
                BaseUtils.copyToClipboard(translateResultView2.context, translateResult);
                CopyCallback copyCallback = translateResultView2.callback;
                if (copyCallback != null) {
                    String string = translateResultView2.context.getString(R.string.translate_copy_str);
                    UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) copyCallback.target;
                    unifiedCaptureService.overlayManager.showTip(unifiedCaptureService.getApplicationContext(), string);
                    return;
                }
                return;
            case 1:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.tag;
                String content = ((FeedbackBinding) feedbackFragment.mViewDataBinding).feedbackInput.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    feedbackFragment.showToast(feedbackFragment.requireContext().getString(R.string.feedback_empty));
                    return;
                } else if (TextUtils.isEmpty(((FeedbackBinding) feedbackFragment.mViewDataBinding).contactInput.getText().toString())) {
                    feedbackFragment.showToast(feedbackFragment.requireContext().getString(R.string.feedback_contact_empty));
                    return;
                } else {
                    view.setEnabled(false);
                    feedbackFragment.showWaitDialog(true, feedbackFragment.requireContext().getString(R.string.feedback_uploading));
                    TextView textView = feedbackFragment.selectedButton;
                    if (textView != null) {
                        title = textView.getText().toString();
                    }
                    Context context = feedbackFragment.requireContext();
                    String contact = ((FeedbackBinding) feedbackFragment.mViewDataBinding).contactInput.getText().toString();
                    boolean includeDiagnostics = ((FeedbackBinding) feedbackFragment.mViewDataBinding).diagnosticsCheck.isChecked();
                    MergedLiveData resultData = new MergedLiveData<>();
                    FeedbackRequest feedbackRequest = new FeedbackRequest();
                    feedbackRequest.setContent(content);
                    feedbackRequest.setContact(contact);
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
                    if (includeDiagnostics) {
                        LinkedHashMap diagnostics = DiagnosticsCollector.collect(context);
                        List events = (List) diagnostics.get("events");
                        Gson gson = new Gson();
                        String json;
                        // Drop the oldest events until the payload fits
                        for (json = gson.toJson(diagnostics); json.length() > 7500 && !events.isEmpty(); json = gson.toJson(diagnostics)) {
                            events.remove(0);
                        }
                        feedbackRequest.setDiagnostics(json);
                    }
                    feedbackRequest.setDeviceInfo(Build.MANUFACTURER + " " + Build.MODEL + " (Android "
                            + Build.VERSION.RELEASE + ")");
                    try {
                        feedbackRequest.setAppVersion(context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0).versionName);
                    } catch (Exception e) {
                        feedbackRequest.setAppVersion("unknown");
                    }
                    DisposableHolder disposableHolder = new DisposableHolder();
                    MergedLiveData sourceData = new MergedLiveData<>();
                    ScheduledSource scheduledSource = ApiClient.getInstance(context).service.submitFeedback(feedbackRequest)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    SourceWrapper sourceWrapper = new SourceWrapper<>(scheduledSource);
                    ResultMapper resultMapper = new ResultMapper();
                    MappedSource mappedSource = new MappedSource<>(sourceWrapper, resultMapper);
                    ErrorMapper errorMapper = new ErrorMapper();
                    ReactiveSource reactiveSource = new ErrorHandlingSource<>(mappedSource, errorMapper, null);
                    TaggedConsumer successConsumer = new TaggedConsumer(sourceData, (byte) 3);
                    ErrorConsumer errorConsumer = new ErrorConsumer(sourceData);
                    ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
                    reactiveSource.subscribe(consumerObserver);
                    disposableHolder.disposables.add(consumerObserver);
                    resultData.addSource(sourceData, new FeedbackSourceObserver(resultData, sourceData));
                    resultData.observe(feedbackFragment.getViewLifecycleOwner(), new FeedbackObserver(feedbackFragment));
                    return;
                }
            default:
                return;
        }
    }
}
