/*
 * Implements the float window's smart-detection callback with no members of its own.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.mode.UnifiedFloatWindow;

    class SmartDetectionController$3 implements UnifiedFloatWindow.SmartDetectionCallback {
    }
