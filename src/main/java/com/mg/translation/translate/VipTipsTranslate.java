/*
 * Never translates: each request first refreshes a tip counter, then fails the listener at once
 * with -605 when the tip limit is reached, or otherwise fails it after a 200 ms delay.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mg.translation.R;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.utils.TranslateUtils;

public class VipTipsTranslate extends BaseTranslateControl {
    public final Context context;

    public VipTipsTranslate(Context context) {
        this.context=context;
    }
    /**
     * Bound to the main looper, so the delayed tip callback runs on the main thread whatever
     * thread called translate.
     */
    public final Handler handler=new Handler(Looper.getMainLooper());

    @Override
    public final void translate(BaseTranslateVO vo, TranslateListener listener) {
        // The count is refreshed before the limit check, so the check sees the updated value.
        TranslateUtils.refreshTipsCount(context);
        if(TranslateUtils.isTipsLimitReached(context)){
            listener.onFail(-605, context.getString(R.string.translate_error_str));
        }else {
            // The tip fails the listener with code -301 and a localized tip; no translation is
            // attempted.
            Runnable run=() -> listener.onFail(-301, context.getString(R.string.translate_vip_tips_support_str));
            handler.postDelayed(run,200);
        }

    }

    @Override
    public final int getType() {
        return 21;
    }

}
