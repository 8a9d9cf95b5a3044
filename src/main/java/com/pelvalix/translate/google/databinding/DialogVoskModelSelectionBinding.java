/*
 * Base binding type for the Vosk model selection dialog. It holds cancel and download buttons, two
 * ConstraintLayout Groups, a RecyclerView for languages and a download progress text. The fields
 * are final and are set once from views the subclass supplies.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogVoskModelSelectionBinding extends ViewDataBinding {

  public final TextView btnCancel;
  public final TextView btnDownload;
  /**
   * These are Groups, so one visibility change on either applies to every view it references.
   */
  public final Group pbLanguages;
  public final Group pvDownloadProgress;
  public final RecyclerView pvLanguages;
  public final TextView tvDownloadProgress;

  public DialogVoskModelSelectionBinding(DataBindingComponent _bindingComponent, View _root
      , TextView btnCancel
      , TextView btnDownload
      , Group pbLanguages
      , Group pvDownloadProgress
      , RecyclerView pvLanguages
      , TextView tvDownloadProgress) {
    // No local fields are observed.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.pbLanguages = pbLanguages;
    this.pvDownloadProgress = pvDownloadProgress;
    this.pvLanguages = pvLanguages;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  public static final int downloadProgressTextVariableId = 0;
}
