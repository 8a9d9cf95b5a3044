package com.mg.translation.service;

import com.mg.translation.utils.TranslationUsageManager;

/**
 * Declares OnResultDismissedAction but adds no members or state.
 */
class UnifiedCaptureService$19 implements TranslationUsageManager.OnResultDismissedAction {
}
