/*
 * Handles clicks on the editor's controls for one ComicImageEditorFragment, with the kind fixed at
 * construction picking the action. Size kinds change a field of the fragment's EditorSettings,
 * show the new value in the binding and then redraw and store it. Kind 1 opens a colour picker
 * whose result goes to EditorDialogListener2. Two kinds hand a ComicImageEditorAction to
 * runIfPremium rather than acting directly.
 */
package unnamed;

import android.view.View;

import com.mg.translation.R;
import com.mg.translation.renderer.EditorSettings;
import com.pelvalix.translate.google.module.editor.ComicImageEditorFragment;
import com.pelvalix.translate.google.module.pop.BottomColorPickerDialog;

/**
 * 合并 7 个按钮点击监听器的适配器：
 * <ul>
 *   <li>kind 0: 增大 defaultTextSize</li>
 *   <li>kind 1: 弹出文字背景色选择</li>
 *   <li>kind 2: 保存 ComicImageEditorAction(0)</li>
 *   <li>kind 3: 分享 ComicImageEditorAction(2)</li>
 *   <li>kind 4: 减小 minTextSize</li>
 *   <li>kind 5: 增大 minTextSize</li>
 *   <li>其它: 减小 defaultTextSize</li>
 * </ul>
 * 大小均不小于 2。
 */
public final class EditorClickListener implements View.OnClickListener {

    public final int kind;
    public final ComicImageEditorFragment fragment;

    public EditorClickListener(ComicImageEditorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ComicImageEditorFragment editorFragment = fragment;
        switch (kind) {
            case 0: {
                EditorSettings s = editorFragment.settings;
                int size = s.defaultTextSize + 1;
                // There is no upper limit on increments. For example, a defaultTextSize of 14
                // becomes 15 and the label shows 15.
                s.defaultTextSize = Math.max(2, size);
                editorFragment.binding.defaultSizeValueText.setText(String.valueOf(size));
                // convertSizesToPixels runs before refreshPreview so the preview is drawn with
                // sizes derived from the new value. saveSettings comes last, so the stored
                // settings match what is shown.
                editorFragment.convertSizesToPixels();
                editorFragment.refreshPreview();
                editorFragment.saveSettings();
                break;
            }
            case 1: {
                // isAdded guards requireActivity and getString, which need the fragment to be
                // attached; a click after it is detached does nothing.
                if (editorFragment.isAdded()) {
                    // The picker opens on the current customTextBgColor, with its title read from
                    // the editor_text_bg string resource.
                    BottomColorPickerDialog dialog = new BottomColorPickerDialog(
                        editorFragment.requireActivity(),
                        R.style.BottomDialogStyle,
                        editorFragment.settings.customTextBgColor,
                        editorFragment.getString(com.pelvalix.translate.google.R.string.editor_text_bg));
                    // Colour changes come back to the fragment through EditorDialogListener2
                    // kind 0.
                    dialog.setOnColorChangedListener(new EditorDialogListener2(editorFragment, 0));
                    dialog.show();
                }
                break;
            }
            case 2: {
                // Kinds 2 and 3 differ only in the ComicImageEditorAction mode passed, 0 or 2.
                editorFragment.runIfPremium(new ComicImageEditorAction(editorFragment, 0));
                break;
            }
            case 3: {
                editorFragment.runIfPremium(new ComicImageEditorAction(editorFragment, 2));
                break;
            }
            case 4: {
                EditorSettings s = editorFragment.settings;
                int size = s.minTextSize - 1;
                // Decrements stop at 2. With minTextSize 3 the new size 2 is applied, but with 2
                // the computed 1 fails this check and nothing changes, so the Math.max below never
                // has a value under 2 to raise.
                if (size >= 2) {
                    s.minTextSize = Math.max(2, size);
                    editorFragment.binding.minSizeValueText.setText(String.valueOf(size));
                    editorFragment.convertSizesToPixels();
                    editorFragment.refreshPreview();
                    editorFragment.saveSettings();
                }
                break;
            }
            case 5: {
                EditorSettings s = editorFragment.settings;
                int size = s.minTextSize + 1;
                // Like kind 0, this has no upper bound; a minTextSize of 5 becomes 6, followed by
                // the same convert, refresh and save sequence.
                s.minTextSize = Math.max(2, size);
                editorFragment.binding.minSizeValueText.setText(String.valueOf(size));
                editorFragment.convertSizesToPixels();
                editorFragment.refreshPreview();
                editorFragment.saveSettings();
                break;
            }
            default: {
                EditorSettings s = editorFragment.settings;
                int size = s.defaultTextSize - 1;
                // This mirrors kind 4 for defaultTextSize: from 2, the click does nothing.
                if (size >= 2) {
                    s.defaultTextSize = Math.max(2, size);
                    editorFragment.binding.defaultSizeValueText.setText(String.valueOf(size));
                    editorFragment.convertSizesToPixels();
                    editorFragment.refreshPreview();
                    editorFragment.saveSettings();
                }
                break;
            }
        }
    }
}
