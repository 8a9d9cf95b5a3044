/*
 * Base binding type for the voice-settings dialog. It holds the close button, two selectable
 * option rows with their radio icons, a download button and status text for the Vosk model, and a
 * progress Group. The static inflate builds the layout through DataBindingUtil without attaching
 * it to any parent. The fields are final and are set once from views the subclass supplies.
 */
package com.pelvalix.translate.google.databinding;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVoiceSettingsBinding extends ViewDataBinding {

  public final ImageView btnClose;
  public final TextView btnDownloadVoskModel;
  public final ConstraintLayout optionSystem;
  public final ConstraintLayout optionVoskStreaming;
  public final ImageView radioSystem;
  public final ImageView radioVoskStreaming;
  public final TextView tvVoskStatus;
  /**
   * Because this is a ConstraintLayout Group, setting its visibility shows or hides every view it
   * references together.
   */
  public final Group voskProgressGroup;

  public DialogVoiceSettingsBinding(DataBindingComponent _bindingComponent, View _root
      , ImageView btnClose
      , TextView btnDownloadVoskModel
      , ConstraintLayout optionSystem
      , ConstraintLayout optionVoskStreaming
      , ImageView radioSystem
      , ImageView radioVoskStreaming
      , TextView tvVoskStatus
      , Group voskProgressGroup) {
    // Zero observed local fields, so no data change reaches onFieldChange.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.btnDownloadVoskModel = btnDownloadVoskModel;
    this.optionSystem = optionSystem;
    this.optionVoskStreaming = optionVoskStreaming;
    this.radioSystem = radioSystem;
    this.radioVoskStreaming = radioVoskStreaming;
    this.tvVoskStatus = tvVoskStatus;
    this.voskProgressGroup = voskProgressGroup;
  }

  /**
   * The generated subclass's setVariable returns false for every id, including this one.
   */
  public static final int isVoskModelReadyVariableId = 0;

  public static DialogVoiceSettingsBinding inflate(LayoutInflater inflater) {
    // The caller receives an unattached root and must add it to a dialog or container.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_voice_settings, null, false);
  }
}
