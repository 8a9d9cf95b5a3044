/*
 * Handles clicks on the feedback screen: kinds 0 to 4 mark one category button as selected, and
 * any other kind validates the two text inputs and submits. Submission builds a FeedbackRequest
 * from the inputs, the selected button's label and device details. It sends the request through
 * the server repository's API on an IO thread and delivers the result on the main thread into a
 * LiveData chain. The fragment observes that chain for the lifetime of its view.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.FeedbackRequest;
import com.pelvalix.translate.google.data.ServerRepository;
import com.pelvalix.translate.google.databinding.FragmentFeedbackBinding;
import com.pelvalix.translate.google.module.UserViewModel;
import com.pelvalix.translate.google.module.setting.feedback.FeedbackFragment;
import com.pelvalix.translate.google.module.setting.feedback.FeedbackViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedbackFragment fragment;

    public FeedbackClickListener(FeedbackFragment feedbackFragment, int i) {
        this.kind = i;
        this.fragment = feedbackFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        final FeedbackFragment feedbackFragment = this.fragment;
        // Kinds 0 to 4 map to the fifth, fourth, second, sixth and third buttons in that order.
        // Any other kind, negatives included, runs the submit path.
        switch (i) {
            case 0:
                feedbackFragment.setSelectedButton(((FragmentFeedbackBinding) feedbackFragment.binding).fifthButton);
                return;
            case 1:
                feedbackFragment.setSelectedButton(((FragmentFeedbackBinding) feedbackFragment.binding).fourthButton);
                return;
            case 2:
                feedbackFragment.setSelectedButton(((FragmentFeedbackBinding) feedbackFragment.binding).secondButton);
                return;
            case 3:
                feedbackFragment.setSelectedButton(((FragmentFeedbackBinding) feedbackFragment.binding).sixthButton);
                return;
            case 4:
                feedbackFragment.setSelectedButton(((FragmentFeedbackBinding) feedbackFragment.binding).thirdButton);
                return;
            default:
                // The text is used as typed, not trimmed, so content made only of spaces passes
                // the emptiness check and is sent.
                String trim = ((FragmentFeedbackBinding) feedbackFragment.binding).firstInput.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    feedbackFragment.showToast(feedbackFragment.requireContext().getString(R.string.feedback_empty));
                    return;
                }
                // Content is checked before contact, so only one toast appears when both are
                // empty. Either failure returns before the loading indicator is shown.
                if (TextUtils.isEmpty(((FragmentFeedbackBinding) feedbackFragment.binding).secondInput.getText().toString())) {
                    feedbackFragment.showToast(feedbackFragment.requireContext().getString(R.string.feedback_contact_empty));
                    return;
                }
                feedbackFragment.showLoading(feedbackFragment.requireContext().getString(R.string.feedback_uploading), true);
                TextView textView = feedbackFragment.selectedButton;
                // With no selected button, the title is empty and the type stays general.
                String charSequence = textView != null ? textView.getText().toString() : "";
                final FeedbackViewModel feedbackViewModel = feedbackFragment.viewModel;
                final Context requireContext = feedbackFragment.requireContext();
                String trim2 = ((FragmentFeedbackBinding) feedbackFragment.binding).secondInput.getText().toString();
                // Throws NullPointerException here if the fragment has no view model, before any
                // request is built.
                feedbackViewModel.getClass();
                final MediatorLiveData mediatorLiveData = new MediatorLiveData();
                FeedbackRequest feedbackRequest = new FeedbackRequest(0);
                feedbackRequest.setContent(trim);
                feedbackRequest.setContact(trim2);
                String str2 = "general";
                // The first match wins, in the order bug, feature, complaint, and matching is
                // case-sensitive. A label containing both bug and feature gives bug, while a label
                // reading only Bug gives general.
                if (charSequence != null && !charSequence.isEmpty()) {
                    if (charSequence.contains("bug") || charSequence.contains("错误") || charSequence.contains("问题")) {
                        str2 = "bug";
                    } else if (charSequence.contains("feature") || charSequence.contains("功能") || charSequence.contains("建议")) {
                        str2 = "feature";
                    } else if (charSequence.contains("complaint") || charSequence.contains("投诉")) {
                        str2 = "complaint";
                    }
                }
                feedbackRequest.setFeedbackType(str2);
                feedbackRequest.setTitle(charSequence);
                // The result is the manufacturer, a space, the model, then the Android release in
                // parentheses.
                String str = Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
                feedbackRequest.setDeviceInfo(str);
                // Any exception while reading the package info, not only a missing package, leaves
                // the version as unknown.
                try {
                    feedbackRequest.setAppVersion(requireContext.getPackageManager().getPackageInfo(requireContext.getPackageName(), 0).versionName);
                } catch (Exception unused) {
                    feedbackRequest.setAppVersion("unknown");
                }
                final UserViewModel userViewModel = new UserViewModel();
                MediatorLiveData mediatorLiveData2 = new MediatorLiveData();
                ServerRepository serverRepository = ServerRepository.getInstance(requireContext);
                // firstOrError takes the first emission. The kind 27 function maps a success, and
                // onErrorReturn with the kind 28 function turns an error into a value. Both
                // consumers write into mediatorLiveData2.
                Disposable subscribe = serverRepository.apiService.submitFeedback(feedbackRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).firstOrError().map(new ServerRepositoryFunction(serverRepository, 27)).onErrorReturn(new ServerRepositoryFunction(serverRepository, 28)).subscribe(new ApiResultConsumer(mediatorLiveData2, 1), new ApiResultConsumer(mediatorLiveData2, 2));
                // The subscription is held by a newly created UserViewModel, not by the fragment's
                // view model.
                userViewModel.disposables.add(subscribe);
                // mediatorLiveData2 reaches the fragment only through mediatorLiveData. Observing
                // with the view lifecycle owner stops delivery once the fragment's view is
                // destroyed.
                mediatorLiveData.addSource(mediatorLiveData2, new SourceObserver(mediatorLiveData, mediatorLiveData2, 1));
                mediatorLiveData.observe(feedbackFragment.getViewLifecycleOwner(), new ObserverDispatcher(feedbackFragment, 8));
                return;
        }
    }
}
