package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mg.translation.service.UnifiedCaptureService;

/**
 * The home tab's stop button: stops the capture service (the float ball) and shows the card as
 * off.
 */
public final class HomeStopServiceClickListener implements View.OnClickListener {
    public final TranslateTypeHost host;

    public HomeStopServiceClickListener(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (!host.isAdded() || host.getContext() == null) {
            return;
        }
        Context context = host.requireContext();
        context.stopService(new Intent(context, UnifiedCaptureService.class));
        host.floatServiceRunning = false;
        host.floatBallRunning = false;
        host.updateFloatBallUi();
    }
}
