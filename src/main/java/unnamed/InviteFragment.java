/*
 * A fragment screen that shows the user's invite information. onViewCreated obtains the
 * UserViewModel, wires the click listeners and the list adapter, then loads invite info. initData
 * and onResume also trigger loads. loadInviteInfo skips overlapping or too-frequent calls, runs
 * the request on IO threads, delivers it on the main thread into a new live data, and observes
 * that live data with InviteFragmentObserver. onResume refreshes the current user and closes the
 * activity when there is none.
 */
package unnamed;

import com.pelvalix.translate.google.module.UserViewModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.InviteInfoResponse;
import io.reactivex.disposables.CompositeDisposable;

public class InviteFragment extends BaseFragment<BaseItemBinding> {

    public PhoneUser user;
    public InviteListAdapter adapter;
    public InviteInfoResponse inviteInfo;

    public UserViewModel viewModel;

    /**
     * While this is true, loadInviteInfo returns at once. It is set when a request starts.
     */
    public boolean requesting;
    /**
     * Holds the start time in milliseconds of the last request that got past the throttle check.
     */
    public long lastRequestTime;

    @Override
    public final void initObserveForever() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_invite;
    }

    @Override
    public final void removeObserveForever() {}

    @Override
    public final void initData() {
        loadInviteInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        ModelExtras.Empty extras = ModelExtras.Empty.INSTANCE;
        // The provider is built on the fragment's own store and default factory, so the view model
        // is scoped to that store.
        ModelProvider provider = new ModelProvider(viewModelStore, defaultViewModelProviderFactory, extras);
        ModelClassRef modelClass = ClassRefs.of(UserViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // Requesting with this fixed key from the same store returns the same UserViewModel
            // instance each time.
            viewModel = (UserViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

            // A single ClickHandler2 instance serves both countText and contentFrame.
            ClickHandler2 clickHandler = new ClickHandler2(this, (byte) 1);
            ((BaseItemBinding) this.mViewDataBinding).countText.setOnClickListener(clickHandler);
            ((BaseItemBinding) this.mViewDataBinding).contentFrame.setOnClickListener(clickHandler);
            ((BaseItemBinding) this.mViewDataBinding).footerRow.setOnClickListener(new RowClickListener(this, (byte) 1));
            ((BaseItemBinding) this.mViewDataBinding).actionRow.setOnClickListener(new ActionClickListener(this, (byte) 1));

            adapter = new InviteListAdapter(requireContext());
            ((BaseItemBinding) this.mViewDataBinding).itemList.setLayoutManager(new LinearLayoutManager(requireContext()));
            ((BaseItemBinding) this.mViewDataBinding).itemList.setAdapter(adapter);

            // Load invite info
            loadInviteInfo();
            return;
        }
        // A class without a qualified name cannot be used as a key, so setup fails here and no
        // listeners or adapter are attached.
        ArgChecks.fail("Local and anonymous classes can not be ViewModels");
    }

    public final void updateInviteCodeVisibility() {
        // The method touches binding views, so it returns when the fragment is detached or the
        // binding is gone.
        if (!isAdded() || mViewDataBinding == null) return;

        // Check if invite code has been used
        final boolean hasUsedCode = inviteInfo != null ? inviteInfo.isHasUsedInviteCode() :
                (user != null && !TextUtils.isEmpty(user.getInviteEd()));
        ((BaseItemBinding) this.mViewDataBinding).primaryCard.setVisibility(hasUsedCode ? View.GONE : View.VISIBLE);
    }

    public final void loadInviteInfo() {
        // requireContext below throws when the fragment is not attached, so this guard comes
        // first.
        if (!isAdded()) return;

        final long now = System.currentTimeMillis();
        // onViewCreated, initData and onResume can call this close together, and only the first
        // call within a second goes through. For example, a call at 1000 ms proceeds, a call at
        // 1500 ms is skipped because 500 < 1000, and a call at 2100 ms proceeds if requesting is
        // false.
        if (this.requesting || now - this.lastRequestTime < 1000) return;

        this.requesting = true;
        this.lastRequestTime = now;

        showWaitDialog();

        UserViewModel model = this.viewModel;
        Context context = requireContext();
        // Each call creates a new live data and observes it with the view lifecycle owner, so its
        // observer stops when the view is destroyed.
        androidx.lifecycle.l liveData = new EventLiveData<>();
        CompositeDisposable disposables = model.disposables;
        // Fetch the invite info in the background and deliver the result to the live data
        ApiRepository repository = ApiRepository.get(context);
        AsyncSource request = repository.service.getInviteInfo().runOn(Schedulers.io()).deliverOn(AndroidSchedulers.mainThread());
        FirstValueSource firstValue = new FirstValueSource<>(request);
        InviteInfoMapper resultMapper = new InviteInfoMapper(repository);
        MappedSource mapped = new MappedSource<>(firstValue, resultMapper);
        InviteErrorMapper errorMapper = new InviteErrorMapper(repository);
        // The pipeline takes the first emitted value, maps it with InviteInfoMapper and routes
        // errors through InviteErrorMapper.
        ResultSource result = new FallbackSource<>(mapped, errorMapper, null);
        ValuePoster valuePoster = new ValuePoster(liveData, (byte) 5);
        ErrorPoster errorPoster = new ErrorPoster(liveData, (byte) 4);
        // Values and errors are both posted into the same live data, using the different codes 5
        // and 4.
        ResultObserver observer = new ResultObserver<>(valuePoster, errorPoster);
        result.subscribe(observer);
        // Adding the subscription to the view model's CompositeDisposable ties its disposal to
        // that container.
        disposables.add(observer);

        liveData.observe(getViewLifecycleOwner(), new InviteFragmentObserver(this, (byte) 0));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The user is re-read on every resume. A null user shows an error toast and finishes the
        // activity instead of loading.
        this.user = BasicApp.instance2.getCurrentUser();
        PhoneUser currentUser = this.user;
        if (currentUser != null) {
            this.loadInviteInfo();
        } else {
            this.showToast(R.string.load_userinfo_error_str);
            this.requireActivity().finish();
        }

    }
}
