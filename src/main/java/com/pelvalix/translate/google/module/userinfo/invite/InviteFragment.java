/*
 * Loads the user's invite information from the server when the view is created and on each resume.
 * The result goes through a fresh MediatorLiveData to an InviteInfoObserver bound to the view
 * lifecycle. A loading flag and a timestamp stop repeated requests. The cached user from the app
 * instance gates both loading and the invite-code dialog. updateInviteVisibility hides the
 * enter-code card and the InviteActivity invite menu item once a code has been used, preferring
 * the server's answer over the cached user.
 */
package com.pelvalix.translate.google.module.userinfo.invite;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.base.vo.PhoneUser;
import com.mg.translation.R;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.api.dto.InviteInfoResponse;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.data.ServerRepository;
import com.pelvalix.translate.google.databinding.FragmentInviteBinding;
import com.pelvalix.translate.google.module.UserViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiResultConsumer;
import unnamed.DismissDialogClickListener;
import unnamed.FragmentClickListener;
import unnamed.InviteClickListener;

public class InviteFragment extends BaseFragment<FragmentInviteBinding> {


    /**
     * Its disposables hold the invite request subscriptions made in loadInviteInfo.
     */
    public UserViewModel viewModel;
    public PhoneUser userInfo;
    /**
     * Created in onViewCreated and attached to the milestone RecyclerView with a vertical
     * LinearLayoutManager.
     */
    public MilestoneAdapter milestoneAdapter;
    /**
     * When non-null, it decides in updateInviteVisibility whether an invite code was already used,
     * taking precedence over userInfo.
     */
    public InviteInfoResponse inviteInfo;
    
    // 请求去重机制
    public boolean loading = false;
    /**
     * Wall-clock milliseconds when the last request started; a new request within 1000 ms of it is
     * dropped.
     */
    public long lastRequestTime = 0L;

    @Override
    public final int getLayoutId() {
        return com.pelvalix.translate.google.R.layout.fragment_invite;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(UserViewModel.class);
        
        // One listener instance with code 0 serves both the invite text and the copy icon; the
        // logout and enter-code buttons get codes 1 and 2.
        InviteClickListener clickListener = new InviteClickListener(this, 0);
        // 设置点击监听器
        binding.userinfoInviteTextView.setOnClickListener(clickListener);
        binding.inviteCopyIcon.setOnClickListener(clickListener);
        binding.userinfoLoginoutButton.setOnClickListener(new InviteClickListener(this, 1));
        binding.inviteEnterCodeButton.setOnClickListener(new InviteClickListener(this, 2));

        // 设置里程碑RecyclerView
        milestoneAdapter = new MilestoneAdapter(requireContext());
        binding.milestoneRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.milestoneRecyclerView.setAdapter(milestoneAdapter);
        
        // 加载邀请信息
        loadInviteInfo();
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void setupWindow() {

    }


    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on each resume; a missing user finishes the activity before any request is made.
        userInfo = BasicApp.instance2.getCurrentUser();
        if (userInfo == null){
            showToastRes(R.string.load_userinfo_error_str);
            requireActivity().finish();
            return;
        }

        // On first display this follows the call in onViewCreated. It is dropped if that request
        // is still loading or began less than 1000 ms earlier.
        loadInviteInfo();
    }

    public final void showInviteCodeDialog() {
        // Relies on userInfo from onResume; without it, the page closes the same way onResume
        // does.
        if (userInfo == null) {
            showToastRes(R.string.load_userinfo_error_str);
            requireActivity().finish();
            return;
        }

        // 检查是否已填写邀请码
        if (!TextUtils.isEmpty(userInfo.getInviteEd())) {
            // A non-empty getInviteEd means a code was already entered, so only a toast is shown
            // and no dialog is built.
            showToast(getString(com.pelvalix.translate.google.R.string.invite_code_exits_tips_str));
            return;
        }

        // 创建布局
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_invite_code_input, null);
        // Inflated without a parent; the view becomes the dialog's custom content through the
        // builder.
        EditText etInviteCode = dialogView.findViewById(R.id.et_invite_code);

        // 创建Builder
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(requireContext());
        builder.customView = dialogView;
        builder.cancelable = true;
        
        // 创建Dialog
        UnifiedDialog dialog = builder.create();

        // 确定按钮事件
        dialogView.findViewById(R.id.dialog_positive_button).setOnClickListener(new FragmentClickListener(this, 2,  etInviteCode, dialog));

        // 取消按钮事件
        dialogView.findViewById(R.id.dialog_negative_button).setOnClickListener(new DismissDialogClickListener(dialog, 3));

        // Both button listeners are attached after create() because each receives the dialog
        // instance; the positive one also receives the code field.
        dialog.show();
    }

    
    public final void loadInviteInfo() {
        // requireContext below throws when the fragment is not attached, so an unattached fragment
        // returns quietly instead.
        if (!isAdded()) {
            return;
        }
        
        // 防抖处理：避免短时间内重复请求
        long now = System.currentTimeMillis();
        // Example: a request started at 5000 ms blocks calls until 6000 ms. A call at 5600 gives
        // 600 < 1000 and returns with no loading shown.
        if (loading || (now - lastRequestTime < 1000L)) {
            return;
        }
        
        // Both are set before the request starts, so a call arriving before the response is
        // rejected.
        loading = true;
        lastRequestTime = now;
        
        // 显示加载框
        showLoading(null, false);
        
        // 请求邀请信息
        Context context = requireContext();
        // A new LiveData for each call receives the result through the ApiResultConsumer instances
        // and is observed below.
        MediatorLiveData liveData = new MediatorLiveData<>();
        CompositeDisposable compositeDisposable = viewModel.disposables;
        ServerRepository repository = ServerRepository.getInstance(context);
        // Runs on the IO scheduler and delivers on the main thread. It keeps only the first
        // emission as a Single, failing if there is none, and maps it with fromHttpResult. Any
        // upstream error becomes a result through errorFromThrowable, so such failures reach the
        // first consumer as a value.
        compositeDisposable.add(repository.apiService.getInviteInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .map(ServerRepository::fromHttpResult)
                .onErrorReturn(ServerRepository::errorFromThrowable)
                .subscribe(new ApiResultConsumer(liveData, 0), new ApiResultConsumer(liveData, 5)));
        
        // The view lifecycle owner stops delivery once the view is destroyed; each call adds its
        // own observer on its own LiveData.
        liveData.observe(getViewLifecycleOwner(), new InviteInfoObserver(this));
    }


    public final void updateInviteVisibility() {
        // Returns when detached or without a binding, so no views are touched then.
        if (!isAdded() || binding == null) {
            return;
        }
        // Defaults to false, so with neither inviteInfo nor userInfo the card and menu item stay
        // visible.
        boolean isEnterInviteCode = false;
        if (inviteInfo != null) {
            isEnterInviteCode = inviteInfo.isHasUsedInviteCode();
        } else if (userInfo != null) {
            isEnterInviteCode = !TextUtils.isEmpty(userInfo.getInviteEd());
        }

        binding.inviteEnterCodeCard.setVisibility(isEnterInviteCode ? View.GONE : View.VISIBLE);
        
        // 控制InviteActivity的菜单显示
        if (getActivity() instanceof InviteActivity) {
            Menu menu = ((InviteActivity) getActivity()).menu;
            // While the activity has no menu yet, the item's visibility is left as it is.
            if (menu != null) {
                MenuItem item = menu.findItem(com.pelvalix.translate.google.R.id.action_invite);
                if (item != null) {
                    item.setVisible(!isEnterInviteCode);
                }
            }
        }
    }



}
