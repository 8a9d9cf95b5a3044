/*
 * Dialog click listener that carries a title, message, ad URL, activity and callback. On any
 * button, since which is ignored, it builds an ads_mobile_sdk.a22 from them plus the holder and
 * passes it to ug0.d with the holder's d field.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final String adUrl;
    public final ads_mobile_sdk.s41 callback;
    public final ads_mobile_sdk.b22 holder;
    public final String message;
    public final Activity activity;
    public final String title;

    /**
     * The strings arrive as title, message, URL, but a22 takes title, callback, message, URL,
     * activity, so the order is rearranged at the call.
     */
    public DialogConfirmListener(ads_mobile_sdk.b22 holder, String str, String str2, String str3, Activity activity, ads_mobile_sdk.s41 adCallback) {
        this.holder = holder;
        this.title = str;
        this.message = str2;
        this.adUrl = str3;
        this.activity = activity;
        this.callback = adCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ug0.d(this.holder.d, null, null, new ads_mobile_sdk.a22(this.holder, this.title, this.callback, this.message, this.adUrl, this.activity, null), 3);
    }
}
