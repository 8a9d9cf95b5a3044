/*
 * Hosts UnlockFeaturesFragmentV4 as the paywall screen and logs a paywall_shown event recording
 * where the screen was opened from.
 */
package com.pelvalix.translate.google.module.userinfo.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.base.BaseFullActivity;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

public class VipActivity  extends BaseFullActivity {

    /**
     * The paywall, with the place that opened it as its "paywall_source" (logged by onCreate).
     */
    public static Intent createIntent(Context context, String paywallSource) {
        Intent intent = new Intent(context, VipActivity.class);
        intent.putExtra("paywall_source", paywallSource);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A missing source is logged as "unknown"; the fragment reads the same extra to choose its
        // subtitle.
        String paywallSource = getIntent().getStringExtra("paywall_source");
        if (paywallSource == null) {
            paywallSource = "unknown";
        }
        Bundle bundle = new Bundle();
        bundle.putString("source", paywallSource);
        EventStatisticsUtil.logEventWithBundle(this, "paywall_shown", bundle);
    }

    @Override
    public final Fragment createContentFragment() {
        // A new fragment is returned each time the base activity asks for content.
        return new UnlockFeaturesFragmentV4();
    }
}
