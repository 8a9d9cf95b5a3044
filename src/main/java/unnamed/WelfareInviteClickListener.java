/*
 * Click handler for an account dialog, where the kind code picks between redeeming a welfare code
 * and redeeming an invite code typed into the dialog's EditText. Both paths trim the text and,
 * when it is empty, show a toast and keep the dialog open; otherwise they dismiss it, show
 * loading, and start a request whose result arrives through LiveData watched by
 * AccountCodeObserver on the fragment's view lifecycle. The invite path also needs the current
 * user and rejects the user's own invite code.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MediatorLiveData;

import com.mg.base.vo.PhoneUser;
import com.mg.translation.R;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.api.dto.WelfareCodeRequest;
import com.pelvalix.translate.google.data.ServerRepository;
import com.pelvalix.translate.google.module.UserViewModel;
import com.pelvalix.translate.google.module.userinfo.account.AccountFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class WelfareInviteClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountFragment fragment;
    public final EditText editText;
    public final UnifiedDialog dialog;

    public WelfareInviteClickListener(AccountFragment accountFragment, EditText editText, UnifiedDialog unifiedDialog, int kind) {
        this.kind = kind;
        this.fragment = accountFragment;
        this.editText = editText;
        this.dialog = unifiedDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountFragment accountFragment = this.fragment;
                UnifiedDialog unifiedDialog = this.dialog;
                // Trimming first means input made only of spaces counts as empty and gets the
                // empty-code toast.
                String trim = this.editText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    accountFragment.showToastRes(R.string.welfare_code_null_tips_str);
                    return;
                } else {
                    unifiedDialog.dismiss();
                    accountFragment.showLoading((String) null, false);
                    // Redeem the welfare code on the server and publish the result
                    UserViewModel userViewModel = accountFragment.viewModel;
                    Context context = accountFragment.requireContext();
                    // A fresh MediatorLiveData per click carries this request's outcome; it is
                    // observed below with the view lifecycle owner, so updates stop reaching the
                    // observer once the fragment's view is destroyed.
                    MediatorLiveData useWelfareCode = new MediatorLiveData<>();
                    WelfareCodeRequest welfareCodeRequest = new WelfareCodeRequest();
                    welfareCodeRequest.setCode(trim);
                    CompositeDisposable compositeDisposable = userViewModel.disposables;
                    ServerRepository serverRepository = ServerRepository.getInstance(context);
                    // The call runs on the io scheduler and delivers on the main thread;
                    // firstOrError keeps only the first emission, fromHttpResult converts it, and
                    // onErrorReturn turns a failure into an error result so the first consumer
                    // gets both outcomes. The disposable joins the view model's
                    // CompositeDisposable, so disposing that container cancels this request.
                    compositeDisposable.add(serverRepository.apiService.useWelfareCode(welfareCodeRequest).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).firstOrError().map(ServerRepository::fromHttpResult)
                            .onErrorReturn(ServerRepository::errorFromThrowable)
                            .subscribe(new ApiResultConsumer(trim, useWelfareCode, 3), new ApiResultConsumer(useWelfareCode, 4)));
                    useWelfareCode.observe(accountFragment.getViewLifecycleOwner(), new AccountCodeObserver(accountFragment, 0));
                    return;
                }
            default:
                AccountFragment accountFragment2 = this.fragment;
                UnifiedDialog unifiedDialog2 = this.dialog;
                String trim2 = this.editText.getText().toString().trim();
                if (TextUtils.isEmpty(trim2)) {
                    accountFragment2.showToastRes(R.string.invite_code_null_tips_str);
                    return;
                }
                // With no cached user on the fragment, it asks the application instance for the
                // current user and caches it on the fragment, so later clicks skip this lookup.
                PhoneUser phoneUser = accountFragment2.userInfo;
                if (phoneUser == null) {
                    BaseApp baseApplication = BasicApp.instance2;
                    if (baseApplication != null) {
                        accountFragment2.userInfo = baseApplication.getCurrentUser();
                    }
                }
                // A user that is still missing dismisses the dialog with an error toast, unlike
                // the empty-code and same-code cases, which keep the dialog open for another try.
                if (accountFragment2.userInfo == null) {
                    accountFragment2.showToastRes(R.string.load_userinfo_error_str);
                    unifiedDialog2.dismiss();
                    return;
                } else if (trim2.equals(accountFragment2.userInfo.getInvite())) {
                    accountFragment2.showToastRes(R.string.invite_code_same_tips_str);
                    return;
                } else {
                    unifiedDialog2.dismiss();
                    accountFragment2.showLoading((String) null, false);
                    // The view model's redeemInviteCode returns LiveData that AccountCodeObserver
                    // kind 1 watches on the view lifecycle, just as the welfare branch uses kind
                    // 0.
                    accountFragment2.viewModel.redeemInviteCode(accountFragment2.requireContext(), trim2)
                            .observe(accountFragment2.getViewLifecycleOwner(), new AccountCodeObserver(accountFragment2, 1));
                    return;
                }
        }
    }
}
