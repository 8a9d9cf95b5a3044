/*
 * Turns an invite-code API result into an InviteCodeResult set on a MediatorLiveData. A failed
 * call forwards its own code and message, and a successful response posts success. Any other
 * response posts an error built from the response's fields, with fallback values.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.pelvalix.translate.google.api.dto.InviteCodeResponse;
import com.pelvalix.translate.google.api.dto.InviteCodeResult;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class CallbackAdapter2
        implements UnifiedFloatBallView.ConfigChangeListener,
        Consumer {
    public final Object target;

    public CallbackAdapter2(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // LiveData.setValue must run on the main thread, so accept has to be called there.
        MutableLiveData livedata = (MediatorLiveData) this.target;
        ApiRepository.Result result = (ApiRepository.Result) obj;
        if (!result.success) {
            livedata.setValue(InviteCodeResult.error(result.code, result.message));
            return;
        }
        InviteCodeResponse inviteCodeResponse = (InviteCodeResponse) result.data;
        if (inviteCodeResponse != null && inviteCodeResponse.isSuccess()) {
            inviteCodeResponse.getVipDays();
            livedata.setValue(InviteCodeResult.success());
            return;
        }
        // The defaults remain when the response is null or lacks a field: a response with error
        // code 12 and no message gives error(12, the fixed failure text).
        int errorCode = -1;
        String message = "邀请码使用失败";
        if (inviteCodeResponse != null) {
            if (inviteCodeResponse.getErrorCode() != null) {
                errorCode = ((InviteCodeResponse) result.data).getErrorCode().intValue();
            }
            if (((InviteCodeResponse) result.data).getMessage() != null) {
                message = ((InviteCodeResponse) result.data).getMessage();
            }
        }
        livedata.setValue(InviteCodeResult.error(errorCode, message));
    }

    /**
     * The tag argument is ignored; only the mediator becomes the target.
     */
    public CallbackAdapter2(String tag, MediatorLiveData mediator) {
        this.target = mediator;
    }
}
