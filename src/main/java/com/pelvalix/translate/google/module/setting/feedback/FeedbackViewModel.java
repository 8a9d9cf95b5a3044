/*
 * Feedback view model with no state or behaviour yet.
 */
package com.pelvalix.translate.google.module.setting.feedback;

import androidx.lifecycle.ViewModel;

public class FeedbackViewModel extends ViewModel {
}
