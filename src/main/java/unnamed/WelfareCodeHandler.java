/*
 * One class over a single source field whose type depends on the interface in use. accept needs a
 * MediatorLiveData, a needs a Long and construct needs a String, so calling the wrong method for
 * how it was built throws ClassCastException. accept maps an ApiCall.Result to a
 * WelfareCodeResult, and the two-argument constructor ignores its string.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.pelvalix.translate.google.api.dto.WelfareCodeResponse;
import com.pelvalix.translate.google.api.dto.WelfareCodeResult;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class WelfareCodeHandler implements ObjectConstructor, ValueConsumer, com.applovin.impl.w3.b {
    public final Object source;

    public WelfareCodeHandler(Object source) {
        this.source = source;
    }

    public WelfareCodeHandler(String str, MediatorLiveData observableSourceMediator) {
        this.source = observableSourceMediator;
    }

    @Override
    public final void accept(Object obj) {
        // LiveData.setValue must run on the main thread, so this consumer must be invoked there.
        MutableLiveData mutableLiveData = (MediatorLiveData) this.source;
        ApiCall.Result apiResult = (ApiCall.Result) obj;
        // A failed call publishes its own code and message without looking at the body.
        if (!apiResult.success) {
            mutableLiveData.setValue(WelfareCodeResult.error(apiResult.code, apiResult.message));
            return;
        }
        WelfareCodeResponse welfareCodeResponse = (WelfareCodeResponse) apiResult.data;
        // Permanent and time-limited codes both publish the same success() value.
        if (welfareCodeResponse != null && welfareCodeResponse.isSuccess()) {
            if (!welfareCodeResponse.isPermanentVip()) {
                welfareCodeResponse.getVipDays();
            }
            mutableLiveData.setValue(WelfareCodeResult.success());
            return;
        }
        // A body that reports failure passes its own code and message; with no body at all, the
        // code is -1 with a fixed fallback message.
        String message = welfareCodeResponse != null ? welfareCodeResponse.getMessage() : "福利码使用失败";
        mutableLiveData.setValue(WelfareCodeResult.error(welfareCodeResponse != null ? welfareCodeResponse.getErrorCode() : -1, message));
    }

    @Override
    public final Object a(Object obj) {
        // Casts both the source and the argument to Long before delegating.
        return com.applovin.impl.y3.c((Long) this.source, (Long) obj);
    }

    @Override
    public final Object construct() {
        // Casts the source to String and delegates construction to ConstructorConstructor.o.
        return ConstructorConstructor.o((String) this.source);
    }
}
