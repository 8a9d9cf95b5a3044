/*
 * Package-private Handler subclass that adds nothing to Handler's own behaviour.
 */
package com.pelvalix.translate.google.utils;

import android.os.Handler;

class SimpleHandler extends Handler {
}
