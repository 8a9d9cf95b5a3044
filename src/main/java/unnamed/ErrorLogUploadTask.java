/*
 * Builds an error report from a code and a message plus app and device details, and hands it to
 * UserViewModel.reportError. It is a Callable, so it can be submitted to an executor. call()
 * returns TRUE once reportError returns and FALSE if any step throws an Exception.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.mg.base.BaseUtils;
import com.pelvalix.translate.google.api.dto.ErrorLogRequest;
import com.pelvalix.translate.google.module.UserViewModel;
import com.pelvalix.translate.google.module.error.UploadErrorLog;

import java.util.HashMap;
import java.util.concurrent.Callable;

// ---- 日志上传任务 ----
public final class ErrorLogUploadTask implements Callable {
    public final Context context;
    public final int errorCode;
    public final String errorMessage;

    public ErrorLogUploadTask(Context context, int errorCode, String errorMsg) {
        this.context = context;
        this.errorCode = errorCode;
        this.errorMessage = errorMsg;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        try {
            String appSign = BaseUtils.getSignatureHash(context);
            String channel = BaseUtils.getUmengChannel(context);
            String appVersion = BaseUtils.getVersionName(context);
            String deviceId = BaseUtils.getPhoneId(context);
            // The code, channel and signature hash go into a map that is serialised to JSON with
            // the shared Gson instance and sent as the extra-info field.
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("errorCode", Integer.valueOf(errorCode));
            extras.put("channel", channel);
            extras.put("appSign", appSign);
            ErrorLogRequest req = new ErrorLogRequest();
            // The code is sent twice: here as the error-type string, and as an Integer inside the
            // extras.
            req.setErrorType(String.valueOf(errorCode));
            req.setErrorMessage(errorMessage);
            req.setAppVersion(appVersion);
            // For example, release "13" and SDK_INT 33 give "Android 13 (API 33)".
            req.setOsVersion("Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
            req.setDeviceModel(Build.MANUFACTURER + " " + Build.MODEL);
            req.setDeviceId(deviceId);
            req.setExtraInfo(UploadErrorLog.gson.toJson(extras));
            UserViewModel.reportError(context, req);
            return Boolean.TRUE;
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
    }
}
