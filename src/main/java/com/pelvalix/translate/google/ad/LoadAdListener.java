/*
 * Callback reporting whether an interstitial load ended with an ad cached.
 */
package com.pelvalix.translate.google.ad;

public interface LoadAdListener {
    void onResult(boolean success);
}
