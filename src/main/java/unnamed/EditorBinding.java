/*
 * Binds the views of an image editor screen, keeping all binding state in one long of dirty flags
 * and reporting no change for any observed field. A static table gives each view id a fixed slot
 * from 1 to 42, and the constructor passes every view reference, already found by the caller,
 * straight to the base class. The dirty-flag methods lock on the instance, so marking, clearing
 * and checking from different threads see a consistent value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.editor.ZoomableImageView;
import com.pelvalix.translate.google.view.WrappingRadioGroup;

public final class EditorBinding extends ViewDataBindingBase {
  /**
   * Maps each layout view id to its slot, in the order the ids are put in the static block; no id
   * is given slot 0.
   */
  public static final SparseIntArray sViewIdToIndex;
  /**
   * Pending-change bits; this class only ever writes 0 or 1, so any nonzero value means the whole
   * binding is due.
   */
  public long mDirtyFlags;

  // Clears the dirty flags.
  @Override
  public final void n() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  // Reports whether any dirty flag is set.
  @Override
  public final boolean y() {
    // The lock covers only the read; true is returned after the block only when the flags were
    // nonzero.
    synchronized (this) {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean C(int localFieldId, int dirtyFlag, Object localFieldObj) {
    // Returns false for every field id, so an observed field change never sets a dirty flag
    // through this method.
    return false;
  }

  // Marks everything dirty and schedules a rebind.
  @Override
  public final void z() {
    // The flag is set under the lock and E is called after the lock is released, so E runs without
    // holding this monitor.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    E();
  }

  static {
    // Each put pairs a generated view id with its slot; SparseIntArray replaces an existing key,
    // so a repeated id would keep only its last slot.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIdToIndex = sparseIntArray;
    sparseIntArray.put(R.id.editorCanvas, 1);
    sViewIdToIndex.put(R.id.ivPreview, 2);
    sViewIdToIndex.put(R.id.tvZoomHint, 3);
    sViewIdToIndex.put(R.id.btnEraseMode, 4);
    sViewIdToIndex.put(R.id.btnAiReport, 5);
    sViewIdToIndex.put(R.id.editorUndoRedoBar, 6);
    sViewIdToIndex.put(R.id.btnUndo, 7);
    sViewIdToIndex.put(R.id.btnRedo, 8);
    sViewIdToIndex.put(R.id.btnTemplate, 9);
    sViewIdToIndex.put(R.id.editorControlScroll, 10);
    sViewIdToIndex.put(R.id.layoutTextSizeMultiplier, 11);
    sViewIdToIndex.put(R.id.sbTextSize, 12);
    sViewIdToIndex.put(R.id.tvTextSizeValue, 13);
    sViewIdToIndex.put(R.id.layoutComicTextSize, 14);
    sViewIdToIndex.put(R.id.swAutoTextSize, 15);
    sViewIdToIndex.put(R.id.layoutMinTextSize, 16);
    sViewIdToIndex.put(R.id.ivMinSizeRemove, 17);
    sViewIdToIndex.put(R.id.tvMinSizeValue, 18);
    sViewIdToIndex.put(R.id.ivMinSizeAdd, 19);
    sViewIdToIndex.put(R.id.layoutDefaultTextSize, 20);
    sViewIdToIndex.put(R.id.ivDefaultSizeRemove, 21);
    sViewIdToIndex.put(R.id.tvDefaultSizeValue, 22);
    sViewIdToIndex.put(R.id.ivDefaultSizeAdd, 23);
    sViewIdToIndex.put(R.id.viewColorPreview, 24);
    sViewIdToIndex.put(R.id.rgTextColor, 25);
    sViewIdToIndex.put(R.id.rbColorAuto, 26);
    sViewIdToIndex.put(R.id.rbColorWhite, 27);
    sViewIdToIndex.put(R.id.rbColorBlack, 28);
    sViewIdToIndex.put(R.id.rbColorCustom, 29);
    sViewIdToIndex.put(R.id.swTextBg, 30);
    sViewIdToIndex.put(R.id.layoutBgColor, 31);
    sViewIdToIndex.put(R.id.viewBgColorPreview, 32);
    sViewIdToIndex.put(R.id.layoutBgOpacity, 33);
    sViewIdToIndex.put(R.id.sbBgOpacity, 34);
    sViewIdToIndex.put(R.id.tvBgOpacityValue, 35);
    sViewIdToIndex.put(R.id.layoutFontStroke, 36);
    sViewIdToIndex.put(R.id.spFont, 37);
    sViewIdToIndex.put(R.id.swStroke, 38);
    sViewIdToIndex.put(R.id.btnSave, 39);
    sViewIdToIndex.put(R.id.tvSaveVipTag, 40);
    sViewIdToIndex.put(R.id.btnShare, 41);
    sViewIdToIndex.put(R.id.tvShareVipTag, 42);
  }

  /**
   * Passes the binding component, the root and every layout view unchanged, in the same order, to
   * the base constructor; several neighbours share a type, such as the four RadioButtons, so a
   * swapped argument would still compile but bind the wrong view.
   */
  public EditorBinding(BindingComponent bindingComponent, View root, ImageButton btnEraseMode, ImageButton btnAiReport, MaterialButton btnSave, MaterialButton btnShare, FrameLayout editorUndo, NestedScrollView controlScroll, CoordinatorLayout root1, LinearLayout layoutTextSize, ImageView ivPreview, ImageView ivMinSizeRemove, ImageView ivMinSizeAdd, ImageView ivDefaultSizeRemove, ZoomableImageView canvasView, LinearLayout layoutComicTextSize, LinearLayout layoutMinTextSize, LinearLayout layoutDefaultTextSize, LinearLayout layoutBackgroundControls, LinearLayout layoutBgOpacity, LinearLayout layoutFontStroke, RadioButton rbColorAuto, RadioButton rbColorWhite, RadioButton rbColorBlack, RadioButton rbColorCustom, WrappingRadioGroup colorGroup, SeekBar sbTextSize, SeekBar sbBgOpacity, Spinner spFont, MaterialSwitch swAutoTextSize, MaterialSwitch swtchBgh, MaterialSwitch swStroke, TextView tvZoomHint, TextView tvTextSizeValue, TextView tvMinSizeValue, TextView tvDefaultSizeValue, TextView tvBgOpacityValue, TextView tvSaveVipTag, TextView tvShareVipTag, View viewColorPreview, View viewBgColorPreview) {
    super(bindingComponent, root, btnEraseMode, btnAiReport, btnSave, btnShare, editorUndo, controlScroll, root1, layoutTextSize, ivPreview, ivMinSizeRemove, ivMinSizeAdd, ivDefaultSizeRemove, canvasView, layoutComicTextSize, layoutMinTextSize, layoutDefaultTextSize, layoutBackgroundControls, layoutBgOpacity, layoutFontStroke, rbColorAuto, rbColorWhite, rbColorBlack, rbColorCustom, colorGroup, sbTextSize, sbBgOpacity, spFont, swAutoTextSize, swtchBgh, swStroke, tvZoomHint, tvTextSizeValue, tvMinSizeValue, tvDefaultSizeValue, tvBgOpacityValue, tvSaveVipTag, tvShareVipTag, viewColorPreview, viewBgColorPreview);
  }
}
