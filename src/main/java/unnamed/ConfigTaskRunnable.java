/*
 * Reads the current VIP state for a context and hands it to a TranslateTypeHost fragment on the
 * main thread. The constructor always sets kind to 1, which run handles in the switch's default
 * branch. Five VipStateHelper queries run first, and then a single VipStateUpdate is posted
 * through BasicApp's shared main-thread executor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.BasicApp;

public final class ConfigTaskRunnable implements Runnable {
    public final byte kind;
    public final Fragment fragment;
    public final Object data;
    public final Context context;

    public ConfigTaskRunnable(TranslateTypeHost translateTypeHost, Context context2, BasicApp basicApp) {
        this.kind = 1;
        this.fragment = translateTypeHost;
        this.context = context2;
        this.data = basicApp;
    }

    @Override
    public final void run() {
        boolean refreshVipState;
        boolean hasAnyVipAccess;
        boolean hasVipOrAnonymous;
        boolean isPermanent;
        String vipStatusText;
        switch (this.kind) {
            default:
                TranslateTypeHost translateTypeHost = (TranslateTypeHost) this.fragment;
                Context context2 = this.context;
                BasicApp basicApp = (BasicApp) this.data;
                // All five values are read together. If any query throws, run returns without
                // posting, so the fragment never receives a partial update.
                try {
                    refreshVipState = VipStateHelper.refreshVipState(context2);
                    isPermanent = VipStateHelper.isPermanent(context2);
                    hasAnyVipAccess = VipStateHelper.hasAnyVipAccess(context2);
                    hasVipOrAnonymous = VipStateHelper.hasVipOrAnonymous(context2);
                    vipStatusText = VipStateHelper.getVipStatusText(context2);
                } catch (Throwable th) {
                    return;
                }
                basicApp.getSharedCache().mainThreadExecutor.execute(new VipStateUpdate(translateTypeHost, refreshVipState, isPermanent, hasAnyVipAccess, hasVipOrAnonymous, vipStatusText));
                return;
        }
    }
}
