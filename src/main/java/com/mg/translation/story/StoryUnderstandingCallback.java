/*
 * Implements the AI understanding callback interface; on success it builds an analysis result from
 * the returned result and checks whether both the original and translated text are non-empty.
 */
package com.mg.translation.story;

import android.text.TextUtils;

import com.mg.translation.story.base.AiUnderstandingResult;
import com.mg.translation.story.base.IAiUnderstandingControl;

class StoryUnderstandingCallback implements IAiUnderstandingControl.AiUnderstandingCallback {
 @Override
 public final void onSuccess(AiUnderstandingResult result) {
  result.toAnalysisResult();
  if (!TextUtils.isEmpty(result.originalText) && !TextUtils.isEmpty(result.translatedText)) {
   throw null;
  }
  throw null;
 }

 @Override
 public final void onError(String errorMsg) {
  throw null;
 }
}
