/*
 * Shows an image whose OCR text regions are redrawn with a chosen text style, with controls for
 * size, color, background, font and erase mode. onViewCreated builds a TextStyle from saved
 * preferences, wires the controls, then takes the bitmap, OCR results and source text out of the
 * OcrResultHolder singleton. If the holder is marked translated, an EditorRenderTask does all
 * rendering. Otherwise startErase queues an EraseTask, and refreshPreview later lays out text over
 * its erased bitmap and renders into ivPreview. Fields of eraseProcessor are read under its lock,
 * and onDestroyView cancels tasks and clears the holder.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;
import com.mg.translation.erasure.InpaintModelManager;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentTranslationImageEditorBinding;
import com.pelvalix.translate.google.module.editor.EditorRenderTask;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;

public class ImageEditorFragment extends BaseFragment<FragmentTranslationImageEditorBinding> implements Action {

    /**
     * Source image moved out of OcrResultHolder in onViewCreated and handed to either the
     * EraseTask or the EditorRenderTask.
     */
    public Bitmap         bitmap;
    /**
     * OCR regions taken from the holder together with the bitmap; startErase passes them to the
     * task through OcrResultVO.copyList.
     */
    public List<OcrResultVO> ocrResults;
    public String         sourceText;
    /**
     * Single style object created in onViewCreated and read by the size, visibility, erase and
     * preview methods. It must exist before applyEditorModeVisibility or updateTextSizes runs.
     */
    public TextStyle      textStyle;
    /**
     * refreshPreview returns early while this is false; restartErase clears it before starting a
     * new erase.
     */
    public boolean        pendingRefresh = false;
    /**
     * Current erase task on the non-comic path. startErase replaces it and onDestroyView cancels
     * it and sets it to null.
     */
    public EraseTask eraseProcessor;
    /**
     * Set only when the holder was marked translated. Whether it is null decides which preference
     * key holds the erase mode and whether restartErase re-renders or erases again.
     */
    public EditorRenderTask editor;

    /**
     * Main-looper handler for delayed work. onDestroyView removes all its callbacks, so the 4000
     * ms AreaAction posted in onViewCreated cannot run after the view is gone.
     */
    public final Handler  mainHandler   = new Handler(Looper.getMainLooper());
    public PendingRunnable pendingRunnable;
    public DeferredAction deferredAction;
    /**
     * Dialog shown when HQ erase is chosen before the inpaint model is ready; onDestroyView
     * dismisses it if it is still showing.
     */
    public EraseModeDialog eraseModeDialog;

    @Override
    public final int getLayoutId() { return R.layout.fragment_translation_image_editor; }


    /**
     * Exactly one of the two option groups is visible, chosen by textStyle.autoSize.
     */
    public final void applyEditorModeVisibility() {
        boolean isAuto = textStyle.autoSize;
        mViewDataBinding.autoSizeOptions.setVisibility(isAuto  ? View.VISIBLE : View.GONE);
        mViewDataBinding.manualSizeOptions.setVisibility(!isAuto ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void initObserveForever() {
        // Không có observe
    }

    @Override
    public final void removeObserveForever() {
    }

    /**
     * The Action entry point opens the erase mode chooser.
     */
    @Override
    public final void perform() {
        showEraseModeChooser();
    }

    /**
     * Landscape gets a fixed 340dp side panel and a content area with a matching right margin;
     * portrait gets a bottom sheet with a 260dp peek. For example, density 2.0 gives a 680 px
     * panel. Returns without changes if the binding is gone or either view lacks CoordinatorLayout
     * params.
     */
    public final void updateLayoutForOrientation() {
        if (mViewDataBinding == null) return;

        int orientation = getResources().getConfiguration().orientation;
        boolean isLandscape = (orientation == Configuration.ORIENTATION_LANDSCAPE);

        CoordinatorLayout root = mViewDataBinding.coordinatorRoot;
        View toolbarLayout     = mViewDataBinding.contentArea;
        View panelCard         = mViewDataBinding.editorPanel;

        if (!(toolbarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) return;
        if (!(panelCard.getLayoutParams() instanceof CoordinatorLayout.LayoutParams))     return;

        CoordinatorLayout.LayoutParams toolbarLp = (CoordinatorLayout.LayoutParams) toolbarLayout.getLayoutParams();
        CoordinatorLayout.LayoutParams panelLp   = (CoordinatorLayout.LayoutParams) panelCard.getLayoutParams();

        float density = panelCard.getResources().getDisplayMetrics().density;

        if (isLandscape) {
            // Landscape: panel box bên phải cố định
            int panelWidthPx = (int) (340 * density); // 340dp
            // Dropping the behavior lets gravity and width place the panel instead of sheet logic.
            panelLp.setBehavior(null);
            panelLp.gravity = android.view.Gravity.END;
            panelLp.width = panelWidthPx;
            panelLp.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            
            // Xóa translationY
            panelCard.setTranslationY(0);

            panelCard.setBackgroundResource(R.drawable.bg_editor_panel_side);

            // Vùng nội dung chừa lề phải bằng chiều rộng panel
            toolbarLp.width  = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            toolbarLp.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            toolbarLp.rightMargin = panelWidthPx;
            
        } else {
            // Portrait: panel là bottom sheet
            int peekHeight = (int) (260 * density); // 260dp
            
            // An existing BottomSheetBehavior is reused so repeated calls do not stack behaviors;
            // a new one is made after landscape has removed it.
            CoordinatorLayout.Behavior behavior = panelLp.getBehavior();
            BottomSheetBehavior<View> bottomSheetBehavior;
            if (behavior instanceof BottomSheetBehavior) {
                bottomSheetBehavior = (BottomSheetBehavior<View>) behavior;
            } else {
                bottomSheetBehavior = new BottomSheetBehavior<>();
                panelLp.setBehavior(bottomSheetBehavior);
            }
            if (bottomSheetBehavior.O) {
                bottomSheetBehavior.O = false;
                if (bottomSheetBehavior.Z == 5) {
                    bottomSheetBehavior.setState(4); // STATE_COLLAPSED
                }
                com.pelvalix.translate.google.R();
            }
            bottomSheetBehavior.L(true);
            bottomSheetBehavior.M(peekHeight);

            // Each time the portrait layout is applied, including each rotation back, the sheet
            // starts collapsed.
            bottomSheetBehavior.setState(4); // STATE_COLLAPSED
            
            panelLp.gravity = android.view.Gravity.NO_GRAVITY;
            panelLp.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            panelLp.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
            
            // Đổi background bo góc
            panelCard.setBackgroundResource(R.drawable.bg_editor_panel);

            toolbarLp.width  = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            toolbarLp.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            toolbarLp.rightMargin = 0;
        }

        // Reassigning the changed params makes the views request a new layout; editing the fields
        // alone would not.
        toolbarLayout.setLayoutParams(toolbarLp);
        panelCard.setLayoutParams(panelLp);
    }

    /**
     * Reads the current mode from the same key setEraseMode uses and marks the matching radio
     * icon: stored true checks HQ and unchecks Fast. Each option dismisses the dialog before
     * calling setEraseMode.
     */
    public final void showEraseModeChooser() {
        if (!isAdded()) return;
        boolean hqErase = editor != null
                ? MmkvUtils.getInstance((Context) editor.host.context)
                .getBoolean("SCREEN_COMIC_HQ_ERASE", false)
                : MmkvUtils.getInstance(requireContext())
                .getBoolean("EDITOR_IMAGE_HQ_ERASE", false);

        View dView = getLayoutInflater().inflate(R.layout.dialog_erase_mode_chooser, null);
        ImageView rFast = dView.findViewById(R.id.radioFast);
        ImageView rHq   = dView.findViewById(R.id.radioHq);

        rFast.setImageResource( hqErase ? R.drawable.ic_radio_unchecked : R.drawable.ic_radio_checked);
        rHq.setImageResource  (!hqErase ? R.drawable.ic_radio_unchecked : R.drawable.ic_radio_checked);

        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(requireContext());
        builder.view = dView;
        UnifiedDialog d = builder.build();

        dView.findViewById(R.id.optionFast).setOnClickListener(v -> { d.dismiss(); setEraseMode(false); });
        dView.findViewById(R.id.optionHq)  .setOnClickListener(v -> { d.dismiss(); setEraseMode(true);  });
        dView.findViewById(R.id.btnCancel) .setOnClickListener(v -> d.dismiss());
        d.show();
    }

    /**
     * The stored mode is read before anything is saved, so a restart happens only on a real
     * change. For example, stored false, choice HQ and a ready model save true, show a toast and
     * restart; picking HQ again only shows the toast. If the model is not ready, nothing is saved
     * and the model dialog is shown instead.
     */
    public final void setEraseMode(boolean hq) {
        if (!isAdded()) return;
        boolean hqErase = editor != null
                ? MmkvUtils.getInstance((Context) editor.host.context)
                .getBoolean("SCREEN_COMIC_HQ_ERASE", false)
                : MmkvUtils.getInstance(requireContext())
                .getBoolean("EDITOR_IMAGE_HQ_ERASE", false);

        if (hq) {
            if (!InpaintModelManager.getInstance(requireContext()).isReady()) {
                // The callback does nothing, so the stored mode stays unchanged after this dialog.
                eraseModeDialog = new EraseModeDialog(requireContext(), () -> {});
                eraseModeDialog.dialog.show();
                return;
            }
            saveHqEraseSetting(true);
            showToast(R.string.editor_erase_mode_applied_hq);
            if (!hqErase) { restartErase(); }  // chỉ re-run khi đổi từ Fast→HQ
        } else {
            saveHqEraseSetting(false);
            showToast(R.string.editor_erase_mode_applied_fast);
            if (hqErase) { restartErase(); }   // chỉ re-run khi đổi từ HQ→Fast
        }
    }

    public final void restartErase() {
        if (!isAdded()) return;
        if (editor != null) {
            // editor đang tồn tại → render lại
            editor.render(true);
        } else {
            // chưa có editor → chạy erase mới
            pendingRefresh = false;
            startErase();
        }
    }

    /**
     * Key rule: with an editor, SCREEN_COMIC_HQ_ERASE in the editor host's context; without one,
     * EDITOR_IMAGE_HQ_ERASE. The reads in showEraseModeChooser and setEraseMode follow the same
     * rule, and startErase, which runs only without an editor, reads the second key.
     */
    public final void saveHqEraseSetting(boolean hq) {
        if (editor != null) {
            MmkvUtils.getInstance((Context) editor.host.context)
                    .putBoolean("SCREEN_COMIC_HQ_ERASE", hq);
        } else {
            MmkvUtils.getInstance(requireContext())
                    .putBoolean("EDITOR_IMAGE_HQ_ERASE", hq);
        }
    }

    // ── Text size ─────────────────────────────────────────────────────────────
    public final void updateTextSizes() {
        // Converts both sp sizes to pixels; call it after either sp value changes so rendering
        // uses matching px values.
        if (!isAdded()) return;
        textStyle.primarySizePx = DensityUtils.toPx(requireContext(), textStyle.primarySizeSp);
        textStyle.secondarySizePx = DensityUtils.toPx(requireContext(), textStyle.secondarySizeSp);
    }

    // ── Image editor controller ───────────────────────────────────────────────
    public final void startErase() {
        if (!isAdded()) return;

        // The wait dialog ignores touches outside it, and a cancel goes through
        // DialogCancelListener.
        showWaitDialog(true, getString(R.string.editor_processing));
        if (mWaitDialog != null) {
            mWaitDialog.setCanceledOnTouchOutside(false);
            mWaitDialog.setOnCancelListener(new DialogCancelListener(this));
        }

        // The earlier task is cancelled before it is replaced, so at most one EraseTask is
        // current.
        if (eraseProcessor != null) {
            eraseProcessor.cancel();
            eraseProcessor = null;
        }
        eraseProcessor = new EraseTask();

        // Fast is the inverse of the stored HQ flag, so fast erase is used when nothing has been
        // saved.
        boolean fastErase = !MmkvUtils.getInstance(requireContext())
                .getBoolean("EDITOR_IMAGE_HQ_ERASE", false);

        EraseTask task = eraseProcessor;
        Bitmap source = bitmap;
        List<OcrResultVO> results = ocrResults;
        String text = sourceText;
        TextStyle style = textStyle;
        RenderCallback callback = new RenderCallback(this, (byte) 4);
        // The task's inputs are filled in before the runnable is queued on the task's executor, so
        // the runnable starts with source, OCR list, text and analysis already set.
        if (!task.cancelled.get()) {
            task.sourceBitmap = source;
            task.ocrResults = OcrResultVO.copyList(results);
            task.sourceText = text;
            task.textAnalysis = TextAnalyzer.analyze(text);
            // style is the same TextStyle object the fragment holds, so later edits to textStyle
            // are visible to the runnable.
            task.executor.execute(new EraseRunnable(task, source, callback, style, fastErase));
        }
    }

    /**
     * Lays out the OCR text again over the erased bitmap with the current style and shows the
     * render. Any break out of the labelled block leaves result null, and the preview keeps its
     * old image.
     */
    public final void refreshPreview() {
        if (!pendingRefresh || eraseProcessor == null || mViewDataBinding == null) return;

        TextStyle style = textStyle;

        Bitmap result = null;
        render: {
            if (eraseProcessor.cancelled.get()) break render;
            Bitmap erased;
            List<OcrResultVO> results;
            // The bitmap reference and an ArrayList copy of the OCR list are taken under the lock,
            // and a missing or recycled erased bitmap ends the render.
            synchronized (eraseProcessor.lock) {
                if (eraseProcessor.erasedBitmap == null
                        || eraseProcessor.erasedBitmap.isRecycled()) break render;
                erased = eraseProcessor.erasedBitmap;
                results = eraseProcessor.ocrResults != null
                        ? new ArrayList<>(eraseProcessor.ocrResults) : null;
            }
            // Null or empty results stop here, so a task with no text regions never replaces the
            // preview.
            if (results == null || results.isEmpty()) break render;

            // Tính layout text trên bản sao danh sách, ngoài lock
            IdentityHashMap layoutCache = new IdentityHashMap<>();
            eraseProcessor.layoutTexts(results, erased.getWidth(), erased.getHeight(), style, layoutCache);
            // Cancellation is checked again under the lock before the finished cache is published,
            // so render sees either the old cache or a fully built one.
            synchronized (eraseProcessor.lock) {
                if (eraseProcessor.cancelled.get()) break render;
                eraseProcessor.layoutCache = layoutCache;
            }
            result = eraseProcessor.render(style);
        }
        if (result == null) return;

        mViewDataBinding.ivPreview.setImageBitmap(result);
    }

    /** Trả về bản sao bitmap kết quả, hoặc null. Caller tự recycle. */
    public final Bitmap getCurrentBitmap() {
        if (editor != null) {
            Bitmap result = editor.resultBitmap;
            if (result != null && !result.isRecycled()) {
                try { return result.copy(Bitmap.Config.ARGB_8888, false); }
                catch (OutOfMemoryError e) { return null; }
            }
            return null;
        }
        if (eraseProcessor == null) return null;
        Bitmap result;
        synchronized (eraseProcessor.lock) {
            if (eraseProcessor.resultBitmap == null
                    || eraseProcessor.resultBitmap.isRecycled()) return null;
            result = eraseProcessor.resultBitmap;
        }
        try { return result.copy(Bitmap.Config.ARGB_8888, false); }
        catch (OutOfMemoryError e) { return null; }
    }

    /**
     * Builds an oval swatch filled with the color and a 1.5dp stroke, truncated to whole pixels:
     * density 3 gives 4 px.
     */
    public final void updateBackgroundColorPreview(int color) {
        if (!isAdded() || mViewDataBinding == null) return;
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(color);
        bg.setStroke((int)(1.5f * requireContext().getResources().getDisplayMetrics().density),
                Color.parseColor(""));
        mViewDataBinding.backgroundColorPreview.setBackground(bg);
    }

    /**
     * Same oval swatch as the background preview, applied to the text color preview view.
     */
    public final void updateTextColorPreview(int color) {
        if (!isAdded() || mViewDataBinding == null) return;
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(color);
        bg.setStroke((int)(1.5f * requireContext().getResources().getDisplayMetrics().density),
                Color.parseColor(""));
        mViewDataBinding.textColorPreview.setBackground(bg);
    }

    /**
     * VIP users run the action at once. Others get the premium dialog, where PendingAction holds
     * the action for the second choice. Nothing happens if the fragment is detached.
     */
    public final void requirePremiumThen(Runnable action) {
        if (!isAdded() || getContext() == null) return;
        if (VipStateHelper.isVip(requireContext())) {
            action.run();
            return;
        }
        DialogHelper.showPremiumDialog(
                requireContext(),
                getString(R.string.premium_export_title),
                getString(R.string.premium_export_message),
                getString(R.string.premium_subscribe),
                getString(R.string.premium_watch_ad),
                new PremiumSubscribeListener(this),
                new PendingAction(this, action)
        );
    }

    /**
     * Shows the progress as a percentage, for example 40 as "40%".
     */
    public final void updateOpacityLabel(int progress) {
        if (mViewDataBinding != null)
            mViewDataBinding.tvBackgroundOpacity.setText(progress + "%");
    }

    /**
     * Color and opacity rows are shown or hidden together. The binding is not null-checked here,
     * so this must run while the view exists.
     */
    public final void setOverlayVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mViewDataBinding.backgroundColorRow.setVisibility(visibility);
        mViewDataBinding.backgroundOpacityRow.setVisibility(visibility);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation reapplies the side-panel or bottom-sheet arrangement.
        updateLayoutForOrientation();
    }

    /**
     * Teardown order: handler callbacks, the erase-mode dialog, the erase task, the editor, the
     * shared holder, and super.onDestroyView last while the binding is still set.
     */
    @Override
    public final void onDestroyView() {
        if (pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
        // Passing null removes every pending callback and message, including the delayed
        // AreaAction.
        mainHandler.removeCallbacksAndMessages(null);
        // Đóng modal nếu đang mở
        if (eraseModeDialog != null) {
            Dialog dialog = eraseModeDialog.dialog;
            // Any failure while dismissing is ignored, and the field is cleared either way.
            try { if (dialog.isShowing()) dialog.dismiss(); }
            catch (Throwable ignored) { }
            eraseModeDialog = null;
        }
        if (eraseProcessor != null) {
            eraseProcessor.cancel();
            eraseProcessor = null;
        }
        if (editor != null) {
            // The editor is flagged stopped, its executor stops taking new work, and its callback
            // reference is dropped before the field is cleared.
            editor.stopped = true;
            editor.executor.shutdown();
            editor.callback = null;
            editor = null;
        }
        // The bitmap, results and text were moved out in onViewCreated; this resets the
        // singleton's remaining state.
        OcrResultHolder.getInstance().clear();
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Giá trị mặc định
        textStyle = new TextStyle();
        // Defaults give every field a value; most are replaced below from saved preferences.
        textStyle.autoSize = true;
        textStyle.primarySizeSp = 12;
        textStyle.secondarySizeSp = 12;
        textStyle.primarySizePx = 0f;
        textStyle.secondarySizePx = 0f;
        textStyle.textColorMode = TextStyle.TextColorMode.AUTO;
        textStyle.textColor = -1;
        textStyle.fontIndex = 0;
        textStyle.typeface = Typeface.DEFAULT;
        textStyle.defaultFont = true;
        textStyle.backgroundMode = TextStyle.BackgroundMode.NONE;
        textStyle.backgroundColor = -1;
        textStyle.backgroundAlpha = 0.6f;
        Context ctx = requireContext();

        textStyle.autoSize = BaseUtils.isAutoSize(ctx);
        // Saved sizes are floored at 2 sp, so a stored 0 becomes 2.
        textStyle.primarySizeSp = Math.max(2, BaseUtils.getPrimarySize(ctx));
        textStyle.secondarySizeSp = Math.max(2, BaseUtils.getSecondarySize(ctx));

        boolean manualDark = BaseUtils.isDarkMode(ctx);
        boolean autoDark = BaseUtils.isAutoDark(ctx);
        boolean isDark = manualDark || autoDark;
        int resolvedTextColor = BaseUtils.getTextColor(ctx);
        boolean isCurrentlyDark = false;
        // Only when auto-dark is off and the stored color mode is positive, the saved color's
        // weighted luminance is tested. isCurrentlyDark is true when it exceeds 200: yellow
        // (255,255,0) gives about 225.9, true; red (255,0,0) gives about 76.2, false.
        if (!autoDark && BaseUtils.getTextColorMode(ctx) > 0) {
            double lum = 0.299 * Color.red(resolvedTextColor)
                    + 0.587 * Color.green(resolvedTextColor)
                    + 0.114 * Color.blue(resolvedTextColor);
            isCurrentlyDark = lum > 200;
        }

        // Text color: AUTO nếu dark mode hoặc màu chữ đã lưu quá sáng, ngược lại CUSTOM
        if (!isDark && !isCurrentlyDark) {
            textStyle.textColorMode = TextStyle.TextColorMode.CUSTOM;
        } else {
            textStyle.textColorMode = TextStyle.TextColorMode.AUTO;
        }
        // The saved color is loaded in both modes, so switching to custom later starts from it.
        textStyle.textColor = BaseUtils.getTextColor(ctx);

        textStyle.fontIndex = BaseUtils.getFontIndex(ctx);
        textStyle.typeface = BaseUtils.getTypeface(textStyle.fontIndex);
        // Marked non-default because the typeface now comes from the saved font index.
        textStyle.defaultFont = false;

        // Background: dark mode → AUTO, else restore saved state
        if (isDark) {
            textStyle.backgroundMode = TextStyle.BackgroundMode.AUTO;
        } else if (BaseUtils.isBackgroundEnabled(ctx)) {
            textStyle.backgroundMode = TextStyle.BackgroundMode.CUSTOM;
            textStyle.backgroundColor = BaseUtils.getBackgroundColor(ctx);
        } else {
            textStyle.backgroundMode = TextStyle.BackgroundMode.NONE;
        }
        // The stored alpha is on a 0..255 scale; dividing by 255 and clamping gives 0..1, so 153
        // becomes 0.6.
        textStyle.backgroundAlpha = Math.max(0f, Math.min(1f, BaseUtils.getBackgroundAlpha(ctx) / 255f));

        // Sync density-based text sizes
        textStyle.primarySizePx = DensityUtils.toPx(ctx, textStyle.primarySizeSp);
        textStyle.secondarySizePx = DensityUtils.toPx(ctx, textStyle.secondarySizeSp);

        // Normal mode label by default; the translated path below swaps the two labels.
        mViewDataBinding.comicModeLabel.setVisibility(View.GONE);
        mViewDataBinding.normalModeLabel.setVisibility(View.VISIBLE);

        mViewDataBinding.switchAutoSize.setChecked(textStyle.autoSize);
        applyEditorModeVisibility();
        // The listener is attached after setChecked, so restoring the saved value does not trigger
        // it.
        mViewDataBinding.switchAutoSize.setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 2));

        mViewDataBinding.tvPrimarySize.setText(String.valueOf(textStyle.primarySizeSp));
        mViewDataBinding.btnPrimarySizePlus.setOnClickListener(new EditorClickListener(this, (byte) 9));
        mViewDataBinding.btnPrimarySizeMinus.setOnClickListener(new DismissClickListener3(this, (byte) 7));

        mViewDataBinding.tvSecondarySize.setText(String.valueOf(textStyle.secondarySizeSp));
        mViewDataBinding.btnSecondarySizePlus.setOnClickListener(new EditorClickListener2(this, (byte) 5));
        mViewDataBinding.btnSecondarySizeMinus.setOnClickListener(new EditorClickListener3(this, (byte) 4));

        // Text color mode buttons, theo ordinal của TextColorMode
        switch (textStyle.textColorMode.ordinal()) {
            // Only the custom case, ordinal 3, reveals and paints the text color swatch.
            case 1:  mViewDataBinding.rbColorWhite.setChecked(true); break;
            case 2:  mViewDataBinding.rbColorBlack.setChecked(true); break;
            case 3:
                mViewDataBinding.rbColorCustom.setChecked(true);
                mViewDataBinding.textColorPreview.setVisibility(View.VISIBLE);
                updateTextColorPreview(textStyle.textColor);
                break;
            default: mViewDataBinding.rbColorAuto.setChecked(true); break;
        }
        // Attached after the initial check so restoring the mode is not treated as a user change.
        mViewDataBinding.rgTextColor.setOnCheckedChangeListener(new CheckedChangeListener2(this));

        // Background mode buttons
        boolean hasOverlay = textStyle.backgroundMode != TextStyle.BackgroundMode.NONE;
        // The switch is on for either AUTO or CUSTOM background mode.
        mViewDataBinding.switchBackground.setChecked(hasOverlay);
        setOverlayVisible(hasOverlay);
        mViewDataBinding.switchBackground.setOnCheckedChangeListener(new CheckedChangeListener3(this));
        // The swatch is painted with backgroundColor even when the mode is not CUSTOM, showing the
        // default -1 in that case.
        updateBackgroundColorPreview(textStyle.backgroundColor);
        mViewDataBinding.backgroundColorRow.setOnClickListener(
                new AutoRecommendClickListener(this, (byte) 2));

        // The seek bar shows transparency, not opacity: alpha 0.25 gives 75. The int cast
        // truncates any fraction.
        int alphaPercent = (int)((1f - textStyle.backgroundAlpha) * 100);
        mViewDataBinding.seekBackgroundOpacity.setProgress(alphaPercent);
        updateOpacityLabel(alphaPercent);
        mViewDataBinding.seekBackgroundOpacity.setOnSeekBarChangeListener(
                new SeekBarListener(this));

        // Font spinner
        if (isAdded()) {
            // Names are ordered by font index, since setSelection uses textStyle.fontIndex
            // directly; saved indices are expected to be 0..4.
            String[] fontOptions = {"Default", "Default Bold", "Monospace", "Serif", "Sans_Serif"};
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                    android.R.layout.simple_spinner_item, fontOptions);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mViewDataBinding.spinnerFont.setAdapter(adapter);
            mViewDataBinding.spinnerFont.setSelection(textStyle.fontIndex);
            mViewDataBinding.spinnerFont.setOnItemSelectedListener(
                    new ItemSelectedListener(this));
        }

        // Ẩn section text size cùng 3 view liền trước nó trong parent.
        mViewDataBinding.textSizeSection.setVisibility(View.GONE);
        // If the section sits at index 5, children 2 through 5 are hidden. At an index below 3
        // only the section itself is hidden.
        View layout0 = mViewDataBinding.textSizeSection;
        if (layout0.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) layout0.getParent();
            int indexInParent = parent.indexOfChild(layout0);
            if (indexInParent >= 3) {
                for (int i = indexInParent - 3; i <= indexInParent; i++) {
                    parent.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }

        mViewDataBinding.btnBack.setOnClickListener(new ClickDispatcher6(this, (byte) 5));
        mViewDataBinding.btnExport.setOnClickListener(new EditorClickListener4(this, (byte) 5));
        if (mViewDataBinding.btnRetranslate != null) {
            OcrResultHolder holder = OcrResultHolder.getInstance();
            String expectedType;
            synchronized (holder) {
                // The retranslate listener gets "comic" when the holder is marked translated, else
                // an empty string, read under the holder's lock.
                expectedType = holder.translated ? "comic" : "";
            }
            mViewDataBinding.btnRetranslate.setOnClickListener(new DialogClickListener(this, expectedType, (byte) 0));
        }

        // ─── Upgrade button · badge ──────────────────────────
        if (isAdded() && mViewDataBinding != null) {
            // The upgrade button and its badge are hidden together for VIP users.
            int vis = VipStateHelper.isVip(requireContext()) ? View.GONE : View.VISIBLE;
            mViewDataBinding.upgradeButton.setVisibility(vis);
            mViewDataBinding.upgradeBadge.setVisibility(vis);
        }

        // Removed in onDestroyView if the view is destroyed within the 4000 ms delay.
        mainHandler.postDelayed(new AreaAction(this, (byte) 8), 4000);

        if (mViewDataBinding != null) {
            mViewDataBinding.btnShare.setOnClickListener(new ActionClickListener2(this, (byte) 7));
        }

        if (mViewDataBinding != null) {
            mViewDataBinding.bannerContainer.setVisibility(View.GONE);
        }

        // Apply responsive layout once on initial creation
        updateLayoutForOrientation();

        // The bitmap and results must both be present; otherwise the user gets a toast and the
        // hosting activity finishes.
        OcrResultHolder holder = OcrResultHolder.getInstance();
        boolean hasData;
        synchronized (holder) {
            hasData = holder.bitmap != null && holder.results != null;
        }
        if (!hasData) {
            showToast(R.string.editor_no_data);
            if (getActivity() != null) getActivity().finish();
            return;
        }

        boolean isScreenComic;
        synchronized (holder) {
            isScreenComic = holder.translated;
        }

        // Each value is moved out and the holder's field set to null under the lock, so the data
        // is used once; a later reader finds nothing.
        synchronized (holder) {
            bitmap  = holder.bitmap;
            holder.bitmap  = null;
        }
        synchronized (holder) {
            ocrResults = holder.results;
            holder.results = null;
        }
        synchronized (holder) {
            sourceText = holder.sourceText;
            holder.sourceText = null;
        }

        // Checked again because the holder is read in separate synchronized blocks and could
        // change between them.
        if (bitmap == null || ocrResults == null) {
            showToast(R.string.editor_no_data);
            if (getActivity() != null) getActivity().finish();
            return;
        }

        // The translated path hands rendering to EditorRenderTask and returns, so uppercase and
        // startErase never run for it.
        if (isScreenComic) {
            final Context appCtx = requireContext().getApplicationContext();

            editor = new EditorRenderTask(
                    new WaitDialogHelper(this, appCtx),
                    mViewDataBinding,
                    bitmap,
                    ocrResults,
                    sourceText);

            FragmentTranslationImageEditorBinding b = editor.textPainter;
            ViewGroup cc = b.editorPanel;
            View btn = b.comicModeLabel;
            SeekBar sk = b.seekComicTextScale;

            // Only the first card in the panel stays visible
            ViewGroup rootContainer = (ViewGroup) cc.getChildAt(0);
            boolean isFirst = true;
            for (int i = 0; i < rootContainer.getChildCount(); i++) {
                View child = rootContainer.getChildAt(i);
                if (child instanceof MaterialCardView) {
                    child.setVisibility(isFirst ? View.VISIBLE : View.GONE);
                    isFirst = false;
                }
            }

            b.normalModeLabel.setVisibility(View.GONE);

            btn.setVisibility(View.VISIBLE);

            // Add a "tap to edit" hint right after the comic label
            WaitDialogHelper host = editor.host;
            ViewGroup imgParent = (ViewGroup) btn.getParent();
            // The tag lookup stops a second hint being added when this path runs again on the same
            // parent.
            if (imgParent.findViewWithTag("comic_tap_hint") == null) {
                Context hintCtx = (Context) host.context;
                TextView hint = new TextView(hintCtx);
                hint.setTag("comic_tap_hint");
                hint.setText(R.string.editor_comic_tap_to_edit);
                hint.setTextColor(ContextCompat.getColor(hintCtx, R.color.text_secondary_v4));
                hint.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                        hintCtx.getResources().getDimension(R.dimen.text_size_caption));
                hint.setPadding(0, 0, 0,
                        Math.round(4 * hintCtx.getResources().getDisplayMetrics().density));
                imgParent.addView(hint, imgParent.indexOfChild(btn) + 1);
            }
            
            // Map text scale 0.7..1.5 onto SeekBar 0..100
            sk.setOnSeekBarChangeListener(null);
            // The listener was detached first so setting max and the initial progress does not
            // reach SeekBarListener2.
            sk.setMax(100);
            // For example, scale 0.7 gives 0, 1.1 gives 50 and 1.5 gives 100.
            int startProgress = Math.round(((editor.textScale - 0.7f) / 0.8f) * 100);
            sk.setProgress(startProgress);
            editor.textPainter.tvComicTextScale.setText(String.format(Locale.US, "", Float.valueOf(editor.textScale)));
            
            sk.setOnSeekBarChangeListener(new SeekBarListener2(editor));

            EditorRenderTask taskRef = editor;
            // Taps on the preview go to the editor task through ComicEditTapListener.
            b.ivPreview.setOnImageTapListener(new ComicEditTapListener(taskRef));

            // Forces the first render of the translated image.
            editor.render(true);
            return;
        }

        // Runs before startErase so its changes are in place when the task takes its inputs.
        if (MmkvUtils.getInstance(requireContext()).getBoolean("setting_uppercase_state", false)) {
            FullTranslationView.applyUppercase(sourceText, ocrResults);
        }

        // The non-translated path starts the background erase; the preview updates through the
        // task's callback and refreshPreview.
        startErase();
    }
}
