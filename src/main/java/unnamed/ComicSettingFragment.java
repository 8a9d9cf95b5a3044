/*
 * Drives the comic-translation settings screen and its live preview, which translates and renders
 * one sample sentence. initData picks the sample text and target language, and schedules delayed
 * work on the main thread. collectOcrResults measures the laid-out sample text line by line into
 * one OcrResultVO, captures the divider view as a bitmap, and sends the list to TranslationManager
 * with a ComicSampleTranslateListener. showComicResult renders a result list over a bitmap in
 * translationView. The shared state is ocrResults and sourceBitmap: collectOcrResults fills them,
 * and resetSettings reuses them to re-render without translating again.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

public class ComicSettingFragment extends BaseFragment<TranslationItemHolder> {
    /**
     * Passed as the first language to translateOcrList; initData switches it to "Chinese" when the
     * saved language preference is "English".
     */
    public String targetLanguage = "English";
    /**
     * Registered for KEY_COMIC_ORIENTATION_TYPE_CHANGE in initObserveForever with this fragment as
     * lifecycle owner.
     */
    public final SwitchingChangeListener liveEventObserver = new SwitchingChangeListener(this, (byte) 1);
    public Dialog callback;
    /**
     * collectOcrResults clears this list and then adds at most one entry; resetSettings treats an
     * empty list as "no preview yet".
     */
    public final ArrayList ocrResults = new ArrayList();
    /**
     * Drawing cache of the divider view, taken in collectOcrResults and reused by resetSettings
     * when results already exist.
     */
    public Bitmap sourceBitmap;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_comic_setting;
    }

    @Override
    public final void initData() {
        // Reads the same preference that is later passed as the second language to
        // translateOcrList; with no saved value the default sample text and "English" stay in
        // place.
        if ("English".equals(MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", (String) null))) {
            ((TranslationItemHolder) this.mViewDataBinding).sourceText.setText("快点，车要开了！今天的任务一定要完成。");
            this.targetLanguage = "Chinese";
        }
        new Handler(Looper.getMainLooper()).postDelayed(new ActionTask(this, (byte) 4), 200);
    }

    @Override
    public final void initObserveForever() {
        // The observation is tied to this fragment's lifecycle, so the empty removeObserveForever
        // has no manual unregistration to do.
        LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).observe(this, this.liveEventObserver);
    }

    @Override
    public final void removeObserveForever() {
    }

    /**
     * Returns without doing anything when the fragment is detached or the text view has no Layout
     * yet, because line geometry can only be read after layout.
     */
    public final void collectOcrResults() {
        if (isAdded()) {
            Layout layout = ((TranslationItemHolder) this.mViewDataBinding).sourceText.getLayout();
            if (layout != null) {
                String text = ((TranslationItemHolder) this.mViewDataBinding).sourceText.getText().toString();
                int lineCount = ((TranslationItemHolder) this.mViewDataBinding).sourceText.getLineCount();
                View view = ((TranslationItemHolder) this.mViewDataBinding).divider;
                // The drawing cache must be enabled before getDrawingCache, or the view produces
                // no bitmap to use as the translation background.
                view.setDrawingCacheEnabled(true);
                this.sourceBitmap = view.getDrawingCache();
                this.ocrResults.clear();
                // The offsets move line coordinates from the text view's space into the divider's
                // space, where the bitmap lives; e.g. text left 40 and divider left 16 give 24, so
                // a line starting at x 0 maps to x 24.
                int left = ((TranslationItemHolder) this.mViewDataBinding).sourceText.getLeft() - view.getLeft();
                int top = ((TranslationItemHolder) this.mViewDataBinding).sourceText.getTop() - view.getTop();
                ArrayList<Rect> lineRects = new ArrayList<>(lineCount);
                Rect rect = null;
                for (int i = 0; i < lineCount; i++) {
                    // Horizontal bounds come from Layout's float line extents, truncated to int;
                    // vertical bounds come from each line's top and bottom.
                    Rect lineRect = new Rect(((int) layout.getLineLeft(i)) + left, layout.getLineTop(i) + top, ((int) layout.getLineRight(i)) + left, layout.getLineBottom(i) + top);
                    lineRects.add(lineRect);
                    if (rect == null) {
                        // The first line is copied rather than used directly, so the later union
                        // calls do not change the rect already stored in lineRects.
                        rect = new Rect(lineRect);
                    } else {
                        rect.union(lineRect);
                    }
                }
                // rect stays null only when lineCount is 0; the list is then left empty and no
                // translation starts.
                if (rect != null) {
                    OcrResultVO ocrResultVO = new OcrResultVO();
                    ocrResultVO.setLines(lineCount);
                    ocrResultVO.setSourceStr(text);
                    // The destination text starts out equal to the source text.
                    ocrResultVO.setDestStr(text);
                    // Each Rect gets its own copy, so the result's rect and bubble rect do not
                    // share one object with each other or with the local union.
                    ocrResultVO.setRect(new Rect(rect));
                    ocrResultVO.setBubbleRect(new Rect(rect));
                    ocrResultVO.setLineRects(lineRects);
                    this.ocrResults.add(ocrResultVO);
                    Bitmap bitmap = this.sourceBitmap;
                    // isAdded is checked again because requireContext throws when the fragment is
                    // not attached.
                    if (isAdded()) {
                        String countryLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", (String) null);
                        ((TranslationItemHolder) this.mViewDataBinding).leftPanel.setVisibility(View.VISIBLE);
                        TranslationManager.getInstance(requireContext().getApplicationContext()).translateOcrList(this.targetLanguage, countryLanguage, this.ocrResults, false, new ComicSampleTranslateListener(this, bitmap, this.ocrResults));
                    }
                }
            }
        }
    }

    /**
     * Values 1, 2 and 3 map to named directions; any other value, such as 0 or 5, shows the
     * auto-detect label.
     */
    public final String getOrientationName(int i) {
        return (i == 1 ? getString(R.string.left_to_right) : i == 2 ? getString(R.string.right_to_left) : i == 3 ? getString(R.string.top_to_bottom) : getString(R.string.auto_detect));
    }

    public final void resetSettings() {
        // MmkvUtils.putInt takes the value first and the key second; 0 is the orientation default,
        // which getOrientationName shows as auto detect.
        MmkvUtils.getInstance(requireContext()).putInt(0, "setting_comic_Orientation_key");
        MmkvUtils.getInstance(requireContext()).putBoolean("COMIC_TRANSLATE_HQ_ERASE", true);
        ((TranslationItemHolder) this.mViewDataBinding).contentText.setText(getOrientationName(BaseUtils.getComicOrientation(requireContext())));
        ((TranslationItemHolder) this.mViewDataBinding).translateSwitch.setChecked(MmkvUtils.getInstance(requireContext()).getBoolean("COMIC_TRANSLATE_HQ_ERASE", true));
        // Tells render-settings listeners to reload.
        LiveEventBus.get("KEY_COMIC_RENDER_SETTINGS_CHANGE").post("changed");
        if (isAdded()) {
            ArrayList arrayList = this.ocrResults;
            // An empty list means no sample has been measured yet, so it is measured and
            // translated; otherwise the cached bitmap and results are rendered again without a new
            // translation.
            if (arrayList.isEmpty()) {
                collectOcrResults();
            } else {
                showComicResult(this.sourceBitmap, arrayList);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initData();
        ((TranslationItemHolder) this.mViewDataBinding).icon.setOnClickListener(new ViewClickHandler(this, (byte) 6));
        TranslationItemHolder viewDataBinding = (TranslationItemHolder) this.mViewDataBinding;
        EmptyStateBinder.bindErrorView(this, viewDataBinding.bottomPanel, viewDataBinding.copyIcon, viewDataBinding.timeText, R.string.setting_comic_translate_title_str, viewDataBinding.resultText, null);
        ((TranslationItemHolder) this.mViewDataBinding).contentText.setText(getOrientationName(BaseUtils.getComicOrientation(requireContext())));
        ((TranslationItemHolder) this.mViewDataBinding).itemLayout.setOnClickListener(new ViewClickListener(this, (byte) 6));
        ((TranslationItemHolder) this.mViewDataBinding).translateSwitch.setChecked(MmkvUtils.getInstance(requireContext()).getBoolean("COMIC_TRANSLATE_HQ_ERASE", true));
        ((TranslationItemHolder) this.mViewDataBinding).translateSwitch.setOnCheckedChangeListener(new HqEraseCheckListener(this));
        ((TranslationItemHolder) this.mViewDataBinding).rightPanel.setOnClickListener(new ClickHandler5(this, (byte) 7));
    }

    public final void showComicResult(Bitmap bitmap, List list) {
        if (isAdded()) {
            String countryLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", (String) null);
            ((TranslationItemHolder) this.mViewDataBinding).leftPanel.setVisibility(View.GONE);
            ((TranslationItemHolder) this.mViewDataBinding).translationView.setVisibility(View.VISIBLE);
            ArrayList<OcrResultVO> arrayList = new ArrayList<>();
            // Each entry's copy() is what reaches the view, not the entries held in the caller's
            // list.
            for (Object next : list) {
                arrayList.add(((OcrResultVO) next).copy());
            }
            // The render settings may have changed since the last result, so they are read again.
            ((TranslationItemHolder) this.mViewDataBinding).translationView.loadSettings();
            ((TranslationItemHolder) this.mViewDataBinding).translationView.setComicLayout(true);
            ((TranslationItemHolder) this.mViewDataBinding).translationView.requestRender(arrayList, 0, 0, bitmap, countryLanguage, false);
        }
    }
}
