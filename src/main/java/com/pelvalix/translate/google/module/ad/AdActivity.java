package com.pelvalix.translate.google.module.ad;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The rewarded-ad screen, started with an "adType" extra (3: the cloud document translation,
 * whose caller starts the upload only on RESULT_OK). Ads never fill, so it closes at once with no
 * reward.
 */
public class AdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
