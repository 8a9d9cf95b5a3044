/*
 * Turns the outcome of server calls into a value posted to a MediatorLiveData, with caseIndex
 * choosing both the expected input and the reaction. Cases 0, 1, 3 and 6 take a
 * ServerRepository.ApiResult and read its success flag, data, code and message. Cases 2, 4, 5, 7
 * and the default take a Throwable and report it as a failure. Every call ends in exactly one
 * setValue, so an observer gets a value (null or a result object) for each accepted item. LiveData
 * requires setValue to run on the main thread.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.mg.base.http.HttpResult;
import com.pelvalix.translate.google.api.dto.Feedback;
import com.pelvalix.translate.google.api.dto.InviteCodeResponse;
import com.pelvalix.translate.google.api.dto.InviteCodeResult;
import com.pelvalix.translate.google.api.dto.InviteInfoResponse;
import com.pelvalix.translate.google.api.dto.WelfareCodeResponse;
import com.pelvalix.translate.google.api.dto.WelfareCodeResult;
import com.pelvalix.translate.google.data.ServerRepository;

import io.reactivex.functions.Consumer;

public final class ApiResultConsumer implements Consumer {
    /**
     * Fixed at construction. It picks the branch in accept and so the type accept casts its
     * argument to; a mismatched argument raises ClassCastException.
     */
    public final int caseIndex;
    public final MediatorLiveData liveData;

    public ApiResultConsumer(MediatorLiveData liveData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.liveData = liveData;
    }

    public ApiResultConsumer(java.lang.String concatLabel, MediatorLiveData liveData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.liveData = liveData;
    }

    @java.lang.Override()
    public final void accept(java.lang.Object value) {
        switch (caseIndex) {
            case 0: {
                // Case 0 posts null on a failed call rather than a partial response, so observers
                // read null as failure.
                final ServerRepository.ApiResult result = (ServerRepository.ApiResult) value;
                if (result.success) {
                    liveData.setValue((InviteInfoResponse) result.data);
                } else {
                    liveData.setValue(null);
                }
                return;
            }
            case 1: {
                final ServerRepository.ApiResult it = (ServerRepository.ApiResult) value;
                // Case 1 puts a success into an HttpResult with code 200 and the Feedback as data.
                // A failure carries the server's code and message with no data.
                final HttpResult<Feedback> result = new HttpResult<Feedback>();
                if (it.success) {
                    result.setCode(200);
                    result.setData((Feedback) it.data);
                } else {
                    result.setCode(it.code);
                    result.setMsg(it.message);
                }
                liveData.setValue(result);
                return;
            }
            case 2: {
                final java.lang.Throwable error = (Throwable) value;
                error.getMessage();
                // Case 2 reports a thrown error in the same HttpResult shape as case 1, with code
                // -1 and the exception message, which may be null.
                final HttpResult<Feedback> result = new HttpResult<Feedback>();
                final int code = -1;
                result.setCode(code);
                result.setMsg(error.getMessage());
                liveData.setValue(result);
                return;
            }
            case 3: {
                final ServerRepository.ApiResult it_1 = (ServerRepository.ApiResult) value;
                if (it_1.success) {
                    final WelfareCodeResponse response = (WelfareCodeResponse) it_1.data;
                    // Case 3 needs both a transport success and a response body that reports
                    // success. A null body falls back to code -1 and a fixed message, so a
                    // successful call with null data posts (false, -1, that text).
                    if (response != null && response.isSuccess()) {
                        response.isPermanentVip();
                        liveData.setValue(new WelfareCodeResult(true, 200, "Success"));
                    } else {
                        final java.lang.String msg = response != null ? response.getMessage() : "福利码使用失败";
                        final int errorCode = response != null ? response.getErrorCode() : -1;
                        liveData.setValue(new WelfareCodeResult(false, errorCode, msg));
                    }
                } else {
                    // A transport failure passes the server's code and message through unchanged.
                    final int code_1 = it_1.code;
                    final java.lang.String message = it_1.message;
                    liveData.setValue(new WelfareCodeResult(false, code_1, message));
                }
                return;
            }
            case 4: {
                final java.lang.Throwable e = (Throwable) value;
                e.getMessage();
                final java.lang.String networkErrorMsg = e.getMessage();
                // Case 4 gives errors in the case 3 flow code -1, the same code as the null-body
                // fallback, together with the exception message.
                liveData.setValue(new WelfareCodeResult(false, -1, networkErrorMsg));
                return;
            }
            case 5: {
                final java.lang.Throwable error = (Throwable) value;
                error.getMessage();
                // Case 5 and the default post null on error, the same failure signal that case 0
                // uses.
                liveData.setValue(null);
                return;
            }
            case 6: {
                final ServerRepository.ApiResult it_2 = (ServerRepository.ApiResult) value;
                if (it_2.success) {
                    final InviteCodeResponse response_1 = (InviteCodeResponse) it_2.data;
                    // Case 6 follows case 3 but reports success with code 0, not 200. Inside a
                    // non-null response it also guards a null error code and a null message, each
                    // falling back on its own. For example, errorCode null with a message present
                    // gives (false, -1, that message).
                    if (response_1 != null && response_1.isSuccess()) {
                        liveData.setValue(new InviteCodeResult(true, 0, "Success"));
                    } else {
                        final int errorCode_1 = response_1 != null && response_1.getErrorCode() != null ? response_1.getErrorCode().intValue() : -1;
                        final java.lang.String errorMsg = response_1 != null && response_1.getMessage() != null ? response_1.getMessage() : "邀请码使用失败";
                        liveData.setValue(new InviteCodeResult(false, errorCode_1, errorMsg));
                    }
                } else {
                    final int code_2 = it_2.code;
                    final java.lang.String message_1 = it_2.message;
                    liveData.setValue(new InviteCodeResult(false, code_2, message_1));
                }
                return;
            }
            case 7: {
                final java.lang.Throwable e_1 = (Throwable) value;
                e_1.getMessage();
                final java.lang.String networkErrorMsg_1 = e_1.getMessage();
                // Case 7 reports errors in the case 6 flow as code -1 with the exception message.
                liveData.setValue(new InviteCodeResult(false, -1, networkErrorMsg_1));
                return;
            }
            default: {
                final java.lang.Throwable error_1 = (Throwable) value;
                error_1.getMessage();
                liveData.setValue(null);
                return;
            }
        }
    }
}
