/*
 * Shows a feedback screen with a character counter, five category buttons that start hidden, a
 * submit button and a three-column type list. onViewCreated gets the view model, wires the views
 * and then calls initData. initData fetches the feedback types on the IO scheduler and turns the
 * response, or any error, into an ApiResult. That result passes through two MediatorLiveData
 * objects to an observer bound to the view lifecycle. onDestroyView disposes the subscription, and
 * selectCategory remembers the chosen button in bt.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.pelvalix.translate.google.R;
import com.mg.base.http.HttpResult;
import com.pelvalix.translate.google.api.dto.Feedback;
import com.pelvalix.translate.google.data.ServerRepository;
import com.pelvalix.translate.google.module.setting.feedback.FeedbackViewModel;

import java.util.List;
import java.util.Locale;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public class FeedbackFragment extends BaseFragment<FeedbackBinding>
{
    public FeedbackViewModel viewModel;
    /**
     * The category button currently styled as selected, or null before the first choice; only
     * selectCategory changes it.
     */
    public Button bt;
    /**
     * Created in initData and null until then, which is why onDestroyView checks it.
     */
    private CompositeDisposable disposables;
    @Override
  public int getLayoutId()
  {
    return R.layout.fragment_feedback;
  }

  @Override
  public void initData()
  {
    GridLayoutManager manager = new GridLayoutManager(this.requireContext(), 3);
    mViewDataBinding.typeList.setLayoutManager(manager);
    // Loads the feedback types in the background and observes them through a live data source.
    Context context = requireContext();
    MediatorLiveData feedbackTypes = new MediatorLiveData<>();
    disposables = new CompositeDisposable();
    MediatorLiveData loadedTypes = new MediatorLiveData<>();
    ServerRepository repository = ServerRepository.getInstance(context);
    // firstOrError keeps only the first response; a source that ends without one becomes an error,
    // which the fallback below turns into a result.
    Single<HttpResult<List<Feedback>>> request = repository.apiService.getFeedbackList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).firstOrError();
    Single<ServerRepository.ApiResult> mapped = request.map(ServerRepository::fromHttpResult);
    // Failures pass through errorFromThrowable instead of ending the chain without a result.
    Single<ServerRepository.ApiResult> withFallback = mapped.onErrorReturn(ServerRepository::errorFromThrowable);
    // Both consumers post into loadedTypes. Keeping the subscription in disposables lets
    // onDestroyView cancel a request that is still in flight.
    disposables.add(withFallback.subscribe(new SuccessConsumer(loadedTypes, (byte) 0), new ApiResultConsumer(loadedTypes, 5)));
    // feedbackTypes takes on every value set on loadedTypes.
    feedbackTypes.addSource(loadedTypes, feedbackTypes::setValue);
    // Bound to the view lifecycle, so updates stop once the view is destroyed, even while the
    // fragment itself lives on.
    feedbackTypes.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, (byte) 1));
  }

  @Override
  public void initObserveForever()
  {
  }

  @Override
  public void removeObserveForever()
  {
  }

  @Override
  public void onDestroyView()
  {
    if (disposables != null) {
      disposables.dispose();
    }
    super.onDestroyView();
  }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same instance is returned again after a configuration
        // change. The counter then shows the current input length against 500, formatted with
        // Locale.ROOT.
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);

            // Sets the counter before any typing; for example, an empty input shows 0/500 and 12
            // characters show 12/500.
            mViewDataBinding.countText.setText(String.format(Locale.ROOT,
                            "%s/500", mViewDataBinding.feedbackInput.length()));
            mViewDataBinding.feedbackInput.addTextChangedListener(new TextCounterWatcher(this, (byte) 0));

            mViewDataBinding.firstTypeButton.setOnClickListener(new ActionClickHandler(this, (byte) 2));
            mViewDataBinding.secondTypeButton.setOnClickListener(new ClickDispatcher7(this, (byte) 3));
            mViewDataBinding.thirdTypeButton.setOnClickListener(new ActionClickHandler(this, (byte) 4));
            mViewDataBinding.fourthTypeButton.setOnClickListener(new MultiClickListener2(this, (byte) 3));
            mViewDataBinding.fifthTypeButton.setOnClickListener(new ClickActionHandler2(this, (byte) 2));

            mViewDataBinding.firstTypeButton.setVisibility(View.GONE);
            mViewDataBinding.secondTypeButton.setVisibility(View.GONE);
            mViewDataBinding.thirdTypeButton.setVisibility(View.GONE);
            mViewDataBinding.fourthTypeButton.setVisibility(View.GONE);
            mViewDataBinding.fifthTypeButton.setVisibility(View.GONE);
            mViewDataBinding.submitButton.setOnClickListener(new MultiActionClickListener2(this, (byte) 1));

            // initData runs last because it calls getViewLifecycleOwner, which is only available
            // once the view exists.
            initData();
    }

    /**
     * Styles b as selected and restyles the previous choice as unselected. Example: choosing A
     * then B leaves only B highlighted with bt = B; choosing B again only reapplies its selected
     * style.
     */
    public void selectCategory(MaterialButton b) {
        b.setBackgroundResource(R.drawable.personal_bg_button_feed_back_select);
        b.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

        if (bt != null && bt != b){
            bt.setBackgroundResource(R.drawable.bg_button_feed_back_un_selected);
            bt.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_light_text_color));
        }
        bt = b;
    }

}
