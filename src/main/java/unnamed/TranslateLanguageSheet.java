/*
 * A floating language picker with two segments, source and target, over one scrolling list. The
 * constructor inflates the layout, builds the list for the current segment and mode, and creates
 * the adapter from a copy of that list. refreshLanguageLabels then resolves both chosen languages,
 * highlights the active segment and marks the selected code in the adapter. The list puts recently
 * used languages, under header rows, ahead of every available language sorted by localized name;
 * setItems swaps in another list without rebuilding.
 */
package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.mg.translation.utils.RecyclerViewSafeNotifier;
import com.mg.translation.utils.SafeLinearLayoutManager;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import androidx.databinding.DataBindingUtil;
import com.mg.translation.language.LanguageVO;

public final class TranslateLanguageSheet extends BaseFloatView {
    public final Context context;

    public final SettingsController.Listener listener;
    public LanguageVO sourceLanguage;
    public LanguageVO targetLanguage;
    public String sourceLangCode, targetLangCode;
    /**
     * Rows for the adapter: the optional recent section with its two header rows, then the full
     * sorted list.
     */
    public final ArrayList<LanguageVO> listItems = new ArrayList<>();
    public final LanguageListAdapter adapter;
    public final int widthOffset;

    /**
     * Selects language sources in refreshLanguageLabels and buildLanguageList; the cases handled
     * are 0, 1, 2, 3 and 6, and other values take each switch's default.
     */
    public final byte mode;
    public final boolean darkBackground;
    public boolean isSourceTab;
    public List<LanguageVO> languages = null;
    public final BaseSearchViewHolder binding;
    /**
     * Chooses which highlight colour the active segment's label gets.
     */
    public final boolean packageNameEmpty;
    public final ArrayList<LanguageVO> recentLanguages;

    public TranslateLanguageSheet(Context context, boolean isSourceTab, int widthOffset, int mode, String sourceLangCode, String targetLangCode, boolean darkBackground, SettingsController.Listener listener) {
        super(context);

        this.recentLanguages = new ArrayList<>();
        this.widthOffset = widthOffset;
        this.context = context;
        this.isSourceTab = isSourceTab;
        this.mode = (byte) mode;
        this.darkBackground = darkBackground;
        this.sourceLangCode = sourceLangCode;
        this.targetLangCode = targetLangCode;
        this.listener = listener;
        Locale currentLocale = context.getResources().getConfiguration().locale;
        Locale english = Locale.ENGLISH;
        english.getLanguage().equals(currentLocale.getLanguage());
        this.packageNameEmpty = context.getPackageName().equals("");
        // The layout is attached to this view, so its child views exist before the listeners and
        // sizes below are applied.
        this.binding = (BaseSearchViewHolder) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.translate_bottom_layout, this, true, null);

        if (darkBackground)
            this.binding.headerLayout.setBackgroundResource(R.color.color_black_60);
        this.binding.inputField.addTextChangedListener(new EngineSearchWatcher(this));
        this.binding.clearButton.setOnClickListener(new ClearClickListener(this, (byte) 1));
        this.binding.headerLayout.setOnClickListener(new MultiClickListener2(this, (byte) 1));
        this.binding.emptyLayout.setOnClickListener(new NoOpClickListener());
        // The list is built before the adapter, which receives its own copy of listItems; the
        // adapter sees later rows only through setItems.
        this.buildLanguageList();
        this.adapter = new LanguageListAdapter(context, new ArrayList<>(this.listItems));
        final SafeLinearLayoutManager safeLinearLayoutManager = new SafeLinearLayoutManager(context);
        safeLinearLayoutManager.setItemPrefetchEnabled(false);
        this.binding.resultsList.setLayoutManager(safeLinearLayoutManager);
        this.binding.resultsList.setAdapter(this.adapter);
        // Must run after setAdapter, because it writes adapter.selectedCode and notifies the
        // adapter.
        this.refreshLanguageLabels();
        this.adapter.listener = new LanguageListener(this, (byte) 0);
        this.binding.hintText.setOnClickListener(new CaptureActionClickListener(this, (byte) 1));
        this.binding.statusText.setOnClickListener(new SourceTabClickListener(this, (byte) 0));
        this.binding.loadingLayout.setOnClickListener(new ClickHandler6(this, (byte) 0));
        this.binding.footerLayout.setOnClickListener(new TargetTabClickListener(this, (byte) 0));
        this.binding.voiceButton.setOnClickListener(new TypedClickListener(this, (byte) 0));
        this.setViewWidthAndHeight(context);
        // Posted rather than called, so the runnable runs on a later main-loop pass, after the
        // constructor has finished.
        this.binding.emptyLayout.post(new ProcessTextRunnable(this, (byte) 0));
    }

    @Override
    public final void onLayoutChanged() {
        if (this.listener != null) {
            SettingsController settingsController = this.listener.outer;
            // A layout change closes the sheet through the owning controller; with no listener
            // nothing happens.
            settingsController.actionHandler.removeLanguageSheet(settingsController.context);
        }
    }

    public final void setItems(final List<LanguageVO> list) {
        this.binding.resultsList.m0();
        // The adapter gets a copy, so later edits to the caller's list do not change the rows
        // shown.
        this.adapter.languages = new ArrayList<>(list);
        RecyclerViewSafeNotifier.notifyAdapterSafely(this.binding.resultsList, this.adapter);
    }

    public final void showWithAnimation() {
        // The header is animated only with a dark background, the same case in which the
        // constructor tinted it.
        animateOut(darkBackground ? binding.headerLayout : null, this.binding.emptyLayout, new TaskRunner6(this, (byte) 1));
    }

    public final void refreshLanguageLabels() {
        Context context = this.context;
        // Modes 1, 3 and 6 turn the literal code "Auto" into a synthetic auto-detect entry, and
        // modes 0 and 2 resolve the source through the OCR lookup. Those modes resolve the target
        // with findLanguageOrReload. Any other mode leaves both fields as they were, which is null
        // on the constructor's call.
        switch (this.mode) {
            default:
                break;
            case 1:
                if ("Auto".equals(this.sourceLangCode)) {
                    sourceLanguage = new LanguageVO("Auto", R.string.language_Auto_Identify, "auto");
                } else {
                    sourceLanguage = TranslationManager.getInstance(context).findLanguageOrReload(this.sourceLangCode);
                }
                targetLanguage = TranslationManager.getInstance(context).findLanguageOrReload(targetLangCode);
                break;
            case 2:
                sourceLanguage = TranslationManager.getInstance(context).findLanguageFromOcr(this.sourceLangCode);
                targetLanguage = TranslationManager.getInstance(context).findLanguageOrReload(targetLangCode);
                break;
            case 3:
                if ("Auto".equals(this.sourceLangCode)) {
                    sourceLanguage = new LanguageVO("Auto", R.string.language_Auto_Identify, "auto");
                } else {
                    sourceLanguage = TranslationManager.getInstance(context).findLanguageOrReload(this.sourceLangCode);
                }
                targetLanguage = TranslationManager.getInstance(context).findLanguageOrReload(targetLangCode);
                break;
            case 6:
                if ("Auto".equals(this.sourceLangCode)) {
                    sourceLanguage = new LanguageVO("Auto", R.string.language_Auto_Identify, "auto");
                } else {
                    sourceLanguage = TranslationManager.getInstance(context).findLanguageOrReload(this.sourceLangCode);
                }
                targetLanguage = TranslationManager.getInstance(context).findLanguageOrReload(targetLangCode);
                break;
            case 0:
                sourceLanguage = TranslationManager.getInstance(context).findLanguageFromOcr(this.sourceLangCode);
                targetLanguage = TranslationManager.getInstance(context).findLanguageOrReload(targetLangCode);
                break;
        }
        // The active segment gets the selected background and the highlight colour, and the other
        // is cleared and given color_262626. The adapter marks that segment's code as selected.
        if (this.isSourceTab) {
            this.binding.footerLayout.setBackgroundResource(R.drawable.bg_language_segment_selected);
            this.binding.loadingLayout.setBackground(null);
            this.adapter.selectedCode = this.sourceLangCode;
            RecyclerViewSafeNotifier.notifyAdapterSafely(this.binding.resultsList, this.adapter);
            this.binding.statusText.setTextColor(ContextCompat.getColor(context, packageNameEmpty ? R.color.color_5268FF : R.color.color_1aaafb));
            this.binding.hintText.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
        } else {
            this.binding.loadingLayout.setBackgroundResource(R.drawable.bg_language_segment_selected);
            this.binding.footerLayout.setBackground(null);
            this.adapter.selectedCode = this.targetLangCode;
            RecyclerViewSafeNotifier.notifyAdapterSafely(this.binding.resultsList, this.adapter);
            this.binding.hintText.setTextColor(ContextCompat.getColor(context, packageNameEmpty ? R.color.color_5268FF : R.color.color_1aaafb));
            this.binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
        }
        final String displayName = NativeLanguageNames.getDisplayName(context, sourceLanguage);
        final boolean needsLatinLabel = LanguageUtils.needsLatinLabel(sourceLanguage);
        // When needsLatinLabel is true, the source label becomes the display name followed by "
        // (", the auto_latin_str string and ")".
        this.binding.statusText.setText(needsLatinLabel ? CryptoKeyDispatcher.concatBuilder(displayName, " (").append(context.getString(R.string.auto_latin_str)).append(")").toString() : displayName);
        this.binding.hintText.setText(NativeLanguageNames.getDisplayName(context, this.targetLanguage));
    }

    public final void buildLanguageList() {
        List<String> list;
        // For the source segment, modes 1 and 3 use the full list, and mode 6 uses a copy of it
        // with an Auto entry at index 0. Mode 0 and any other mode use the OCR language list. The
        // target segment always uses the full list.
        if (this.isSourceTab) {
            switch (this.mode) {
                case 1:
                case 3: {
                    languages = TranslationManager.getInstance(context).getLanguageList();
                    break;
                }
                case 0: {
                    languages = TranslationManager.getInstance(context).ocrTranslator.getLanguages();
                    break;
                }
                case 6: {
                    languages = new ArrayList<>(TranslationManager.getInstance(context).getLanguageList());
                    languages.add(0, new LanguageVO("Auto", R.string.language_Auto_Identify, "auto"));
                    break;
                }
                default: {
                    languages = TranslationManager.getInstance(context).ocrTranslator.getLanguages();
                    break;
                }
            }
        } else {
            languages = TranslationManager.getInstance(context).getLanguageList();
        }
        recentLanguages.clear();
        this.listItems.clear();
        // Recent codes are read only when an account exists; without one the sheet shows just the
        // full list.
        if (LanguageUtils.getCurrentAccount() != null) {
            list = UserStateStore.getInstance(context).getHistoryList(this.isSourceTab);
        } else {
            list = null;
        }
        // Sorted in place after the Auto entry is inserted, so in mode 6 Auto lands wherever the
        // comparator puts it.
        Collections.sort(this.languages, new LocalizedNameComparator(context));
        if (list != null) {
            for (final String s : list) {
                // indexOf compares with LanguageVO.equals against a probe built from the history
                // string. Codes not in this list are skipped, and entries whose clone throws are
                // dropped.
                final int index = this.languages.indexOf(new LanguageVO(s, 0, ""));
                if (index != -1) {
                    try {
                        recentLanguages.add((LanguageVO) this.languages.get(index).clone());
                    } catch (Exception ignored) {

                    }
                }
            }
            // Example: history [en, fr], both found, over N languages yields a recently header,
            // the two clones, an all header, then the N languages, N + 4 rows in all. The recent
            // languages appear again in the full list.
            if (!recentLanguages.isEmpty()) {
                recentLanguages.add(0, new LanguageVO(context.getString(R.string.language_recently_tips_str)));
                this.listItems.addAll(recentLanguages);
                this.listItems.add(new LanguageVO(context.getString(R.string.language_all_tips_str)));
            }
        }
        this.listItems.addAll(languages);
    }


    public void setViewWidthAndHeight(final Context context) {
        // Orientation 1 is portrait: the width is the full short side there and half of it
        // otherwise, e.g. 540 for a 1080 short side.
        final int n = context.getResources().getConfiguration().orientation;
        final int n2 = (n == 1) ? ScreenMetrics.getShortSide(context) : ((int) (0.5f * ScreenMetrics.getShortSide(context)));
        // widthOffset sets the height: 0 gives 70 percent of the long side (2000 - 600 = 1400),
        // while an offset of 300 gives 2000 - 300 = 1700.
        final int n3 = (this.widthOffset == 0) ? ((int) (ScreenMetrics.getLongSide(context) - ScreenMetrics.getLongSide(context) * 0.3f)) : (ScreenMetrics.getLongSide(context) - this.widthOffset);
        final ViewGroup.LayoutParams layoutParams = this.binding.emptyLayout.getLayoutParams();
        layoutParams.width = n2;
        layoutParams.height = n3;
        this.binding.emptyLayout.setLayoutParams(layoutParams);
    }
}
