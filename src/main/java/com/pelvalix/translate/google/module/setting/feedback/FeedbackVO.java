/*
 * Empty serializable value type for feedback data.
 */
package com.pelvalix.translate.google.module.setting.feedback;

import java.io.Serializable;

public class FeedbackVO implements Serializable {
}
