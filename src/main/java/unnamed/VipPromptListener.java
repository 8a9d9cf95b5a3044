/*
 * Prompt listener that, when clicked, opens the VIP screen from the image fragment with the
 * image_translate_limit source, provided the request that raised the prompt is still current.
 */
package unnamed;

import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

public final class VipPromptListener implements BaseActivityOwner {
    public final long limitTimestamp;
    public final ImageFragment activity;

    public VipPromptListener(ImageFragment imageFragment, long timestamp) {
        this.limitTimestamp = timestamp;
        this.activity = imageFragment;
    }

    /**
     * Cancelling the prompt needs no action.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onClick() {
        long timestamp = this.limitTimestamp;
        ImageFragment imageFragment = this.activity;
        // The timestamp captured at construction identifies the request, so a click on a stale
        // prompt is ignored.
        if (imageFragment.isRequestCurrent(timestamp)) {
            imageFragment.startActivity(VipActivity.createIntent(imageFragment.requireContext(), "image_translate_limit"));
        }
    }
}
