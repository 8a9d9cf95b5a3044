package unnamed;

import android.view.View;

import com.pelvalix.translate.google.R;

/**
 * type 0 expects a ModeSelectDialog with a ViewMode. Any other type expects a TaskWallAdapter with
 * an Offer.
 */
public final class ClickActionListener3 implements View.OnClickListener {
    public final byte type;
    public final Object target;
    public final Object argument;

    public ClickActionListener3(Object obj, Object obj2, byte b) {
        this.type = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ModeSelectDialog dialog = (ModeSelectDialog) this.target;
                ViewMode action = (ViewMode) this.argument;
                dialog.pressThenRun(v, new TaskRunnable19(dialog, action, (byte) 4));
                return;
            default:
                TaskWallAdapter adapter = (TaskWallAdapter) this.target;
                OfferJsonParser.Offer offer = (OfferJsonParser.Offer) this.argument;
                TaskFragment taskFragment = adapter.callbacks.fragment;
                String str = offer.supportUrl;
                // A toast appears only for an allowed URL that fails to open. A disallowed URL is
                // ignored silently.
                if (OfferJsonParser.isAllowedUrl(str) && !OfferwallHelper.openUrl(taskFragment.requireContext(), str)) {
                    taskFragment.showToast(R.string.task_center_open_failed);
                    return;
                }
                return;
        }
    }
}
