package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.pelvalix.translate.google.api.dto.Feedback;
import com.pelvalix.translate.google.data.ServerRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * OK of the "confirm resolution" dialog of a feedback history row: tells the server that the
 * feedback is resolved; RemediationResolvedObserver shows the outcome on the row.
 */
public final class ResolutionConfirmAction implements UnifiedDialog.OnClickListener {
    public final FeedbackFragment fragment;
    public final Button button;
    public final Feedback feedback;
    public final TextView textView;

    public ResolutionConfirmAction(FeedbackFragment fragment, Button button, Feedback feedback, TextView textView) {
        this.fragment = fragment;
        this.button = button;
        this.feedback = feedback;
        this.textView = textView;
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        dialog.dismiss();
        // The observer enables the button again when the call fails.
        this.button.setEnabled(false);
        MutableLiveData<Boolean> resolved = new MutableLiveData<>();
        ServerRepository.getInstance(this.fragment.requireContext()).apiService.confirmFeedbackResolved(this.feedback.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).firstOrError()
                .map(ServerRepository::fromHttpResult).onErrorReturn(ServerRepository::errorFromThrowable)
                .subscribe(result -> resolved.setValue(result.success));
        resolved.observe(this.fragment.getViewLifecycleOwner(), new RemediationResolvedObserver(this.fragment, this.textView, this.button));
    }
}
