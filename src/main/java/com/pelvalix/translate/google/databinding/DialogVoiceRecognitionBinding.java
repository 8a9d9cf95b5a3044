/*
 * Base binding type for the voice-recognition dialog. It holds the cancel and done buttons, an
 * init progress bar, a scrolling partial-result text, a status text and three wave views. The
 * static inflate builds the layout through DataBindingUtil and returns it as this type.
 */
package com.pelvalix.translate.google.databinding;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVoiceRecognitionBinding extends ViewDataBinding {

  public final TextView btnCancel;
  public final TextView btnDone;
  public final ProgressBar progressInit;
  public final ScrollView scrollPartialResult;
  public final TextView tvPartialResult;
  public final TextView tvStatus;
  public final View wave1;
  public final View wave2;
  public final View wave3;

  public DialogVoiceRecognitionBinding(DataBindingComponent _bindingComponent, View _root
      , TextView btnCancel
      , TextView btnDone
      , ProgressBar progressInit
      , ScrollView scrollPartialResult
      , TextView tvPartialResult
      , TextView tvStatus
      , View wave1
      , View wave2
      , View wave3) {
    // Zero local fields are observed, so the generated subclass's onFieldChange has nothing to
    // react to.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.progressInit = progressInit;
    this.scrollPartialResult = scrollPartialResult;
    this.tvPartialResult = tvPartialResult;
    this.tvStatus = tvStatus;
    this.wave1 = wave1;
    this.wave2 = wave2;
    this.wave3 = wave3;
  }

  /**
   * setVariable in the generated subclass returns false for every id, so passing this id binds
   * nothing.
   */
  public static final int voiceRecognitionVariableId = 0;

  public static DialogVoiceRecognitionBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the root to a
    // window or container itself. DataBindingUtil returns the binding class registered for this
    // layout.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_voice_recognition, null, false);
  }
}
