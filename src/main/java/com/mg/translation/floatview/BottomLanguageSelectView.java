/*
 * A bottom-sheet style floating picker for choosing the source or target language, with a search
 * box, a recent-use section and two tabs showing the current pair. The constructor wires the views
 * and calls loadLanguageList to fill languageList and allItems. It then hands allItems to the
 * adapter and calls refreshLanguageLabels, which resolves sourceCode and targetCode into
 * LanguageVO objects and marks the current choice. In both methods mode picks where languages come
 * from and sourceSelected picks which side is being edited. Typing in the search box swaps
 * adapter.items between allItems and a filtered list built from languageList.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.adapter.TranslateLanguageAdapter;
import com.mg.translation.databinding.TranslateBottomLayoutBinding;
import com.mg.translation.language.LanguageSourceConstant;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.mg.base.BaseApplication;
import com.mg.translation.utils.MapComparator;
import com.mg.translation.utils.RecyclerViewSafeNotifier;
import com.mg.translation.utils.ScreenUtil;
import com.mg.translation.utils.TranslateUtils;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.NoOpClickListener;
import unnamed.LanguageSelectClickListener;
import unnamed.LanguageSelectViewTask;
import unnamed.TaggedCallback;

public class BottomLanguageSelectView extends BaseFloatView {
    /**
     * Serves as the placeholder type for lookup-only LanguageVO items and as the widthMargin value
     * that asks for the default height.
     */
    public static final int DEFAULT_VALUE = 0;
    public final TranslateBottomLayoutBinding binding;
    public final Context context;
    public final OnSelectLanguageListen listener;
    /**
     * 原文是否选中
     */
    public boolean sourceSelected;
    /**
     * Picks the language source: on the source side 1 and 3 use translation languages, 4 speech
     * recognition languages, 6 translation languages plus a leading Auto entry, and any other
     * value OCR languages; loadLanguageList and refreshLanguageLabels each branch on it.
     */
    public final int mode;
    /**
     * Pixels subtracted from the screen height to size the panel; DEFAULT_VALUE (0) selects a 70%
     * height instead.
     */
    public final int widthMargin;
    /**
     * Null until loadLanguageList runs, and sorted in place there; the search watcher ignores
     * input while it is null.
     */
    public List<LanguageVO> languageList = null;
    public LanguageVO sourceLanguage;
    public LanguageVO targetLanguage;
    public String sourceCode;
    public String targetCode;
    /**
     * Starts with allItems as its list; search results replace adapter.items, and an empty query
     * puts allItems back.
     */
    public final TranslateLanguageAdapter adapter;
    /**
     * 显示的列表
     */
    public final ArrayList<LanguageVO> allItems = new ArrayList<>();
    /**
     * 最近使用
     */
    public final ArrayList<LanguageVO> recentItems = new ArrayList<>();

    /**
     * True when the configuration locale's language is English; it is only passed on to the
     * adapter.
     */
    public boolean isEnglishLocale = false;
    /**
     * True only when the app's package name equals the hard-coded pro package name; it switches
     * the highlight colour and is passed to the adapter.
     */
    public final boolean isProPackage;

    /**
     * 是否背景变暗
     */
    public final boolean dimBackground;

    public BottomLanguageSelectView(Context context,
                                    boolean sourceSelected,
                                    int widthMargin,
                                    int mode,
                                    String sourceCode,
                                    String targetCode,
                                    boolean dimBackground,
                                    OnSelectLanguageListen listener) {
        super(context);
        this.widthMargin = widthMargin;
        this.context = context;
        this.sourceSelected = sourceSelected;
        this.mode = mode;
        this.dimBackground = dimBackground;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
        this.listener = listener;
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = configuration.locale;
        if (Locale.ENGLISH.getLanguage().equals(locale.getLanguage())) {
            this.isEnglishLocale = true;
        }
        this.isProPackage = context.getPackageName().equals("com.newmg.yurao.pro");
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.translate_bottom_layout, this, true, null);
        if (dimBackground) {
            // When dimming, the root layout gets the 60% black backdrop, and showWithAnimation
            // passes the root to the animation only in that case.
            binding.rootLayout.setBackgroundResource(R.color.color_black_60);
        }
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                                      int start,
                                      int before,
                                      int count) {
                String text = charSequence.toString();
                // Edits made before loadLanguageList has run have nothing to filter.
                if (languageList == null) {
                    return;
                }
                // An empty query shows allItems again, including the recent section and its two
                // header rows.
                if (TextUtils.isEmpty(text)) {
                    adapter.items = allItems;
                    RecyclerViewSafeNotifier.notifyAdapterSafely(binding.resultList, adapter);
                    return;
                }
                // Filtering covers only languageList, so results never contain recent copies or
                // header rows; the checks are chained with else, so each language is added at most
                // once.
                ArrayList<LanguageVO> list = new ArrayList<>();
                for (LanguageVO languageVO : languageList) {
                    String label = context.getString(languageVO.type);
                    String lang_code = languageVO.name;
                    // Case-insensitive substring match using Locale.ROOT: the displayed label is
                    // checked first, then the code in name, then the alias. For example, typing
                    // "JA" matches a language whose code is "ja" even if its label lacks those
                    // letters.
                    if (label.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                        list.add(languageVO);
                    } else {
                        if (lang_code != null && lang_code.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                            list.add(languageVO);
                        } else {
                            String alias = languageVO.alias;
                            // The alias is looked up once and cached on the LanguageVO, so later
                            // keystrokes skip the lookup; an empty result is looked up again on
                            // the next keystroke.
                            if (TextUtils.isEmpty(alias)) {
                                alias = LanguageSourceConstant.getLanguageAlias(lang_code);
                                languageVO.alias = alias;
                            }
                            if (alias != null && alias.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                                list.add(languageVO);
                            }
                        }
                    }
                }
                adapter.items = list;
                RecyclerViewSafeNotifier.notifyAdapterSafely(binding.resultList, adapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.closeButton.setOnClickListener(new LanguageSelectClickListener(this, 0));
        binding.rootLayout.setOnClickListener(new LanguageSelectClickListener(this, 1));
        // 防止点击向下传递
        binding.mainCenterLayout.setOnClickListener(new NoOpClickListener());
        // Fills languageList and allItems before the adapter is created with allItems as its list.
        loadLanguageList();
        adapter = new TranslateLanguageAdapter(context, allItems, isProPackage, isEnglishLocale);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.resultList.setLayoutManager(manager);
        binding.resultList.setAdapter(adapter);
        // Runs after the adapter exists because it writes adapter.selectedCode and notifies the
        // adapter.
        refreshLanguageLabels();
        adapter.clickListener = new TaggedCallback(this, 13);
        binding.targetText.setOnClickListener(new LanguageSelectClickListener(this, 2));
        binding.sourceText.setOnClickListener(new LanguageSelectClickListener(this, 3));
        binding.sendButton.setOnClickListener(new LanguageSelectClickListener(this, 4));
        setViewWidthAndHeight(context);
        // Deferred through post, so the task runs later on the UI thread after construction has
        // finished.
        binding.mainCenterLayout.post(new LanguageSelectViewTask(this, 0));
    }

    @Override
    public final void onLayoutChanged() {
        // Reports the layout change to the caller as onDestroy; without a listener it does
        // nothing.
        if (listener != null) {
            listener.onDestroy();
        }
    }


    public final void showWithAnimation() {
        // The root layout is passed only when dimBackground is set, so an undimmed backdrop is not
        // animated.
        animateOut(dimBackground ? binding.rootLayout : null, binding.mainCenterLayout, new LanguageSelectViewTask(this, 1));
    }

    public final void refreshLanguageLabels() {
        // Resolves the stored codes into LanguageVO objects from the same source the list uses for
        // this mode. In modes 1, 3 and 6, the code "Auto" becomes a synthetic Auto entry instead
        // of a lookup.
        if (mode == 0 || mode == 2) {
            sourceLanguage = MangoAnalyzerTranslator.getInstance(context).ocrControl.findLanguage(sourceCode);
            targetLanguage = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(targetCode, true);
        } else if (mode == 1 || mode == 3) {
            if ("Auto".equals(sourceCode)) {
                sourceLanguage = new LanguageVO("Auto", R.string.language_Auto_Identify, "auto");
            } else {
                sourceLanguage = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(sourceCode, true);
            }
            targetLanguage = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(targetCode, true);
        } else if (mode == 4) {
            sourceLanguage = SpeechRecognitionAdapter.getInstance(context).findLanguage(sourceCode, true);
            targetLanguage = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(targetCode, true);
        } else if (mode == 6) {
            if ("Auto".equals(sourceCode)) {
                sourceLanguage = new LanguageVO("Auto", R.string.language_Auto_Identify, "auto");
            } else {
                sourceLanguage = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(sourceCode, true);
            }
            targetLanguage = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(targetCode, true);
        }
        // The side being edited gets the accent colour, which depends on isProPackage, and its
        // code becomes the adapter's selected code; the other side gets the neutral colour.
        if (sourceSelected) {
            adapter.selectedCode = sourceCode;
            RecyclerViewSafeNotifier.notifyAdapterSafely(binding.resultList, adapter);
            binding.sourceText.setTextColor(ContextCompat.getColor(context, isProPackage ? R.color.color_5268FF : R.color.color_1aaafb));
            binding.targetText.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
        } else {
            adapter.selectedCode = targetCode;
            RecyclerViewSafeNotifier.notifyAdapterSafely(binding.resultList, adapter);
            binding.targetText.setTextColor(ContextCompat.getColor(context, isProPackage ? R.color.color_5268FF : R.color.color_1aaafb));
            binding.sourceText.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
        }
        String sourceLabel = context.getString(sourceLanguage.type);
        // Auto-Latin source languages get a localized note appended in parentheses after the
        // label.
        if (TranslateUtils.isAutoLatin(sourceLanguage)) {
            sourceLabel += " (" + context.getString(R.string.auto_latin_str) + ")";
        }
        binding.sourceText.setText(sourceLabel);
        binding.targetText.setText(context.getString(targetLanguage.type));
    }

    public final void loadLanguageList() {
        // Only source-side lists depend on every mode value; the target side uses speech languages
        // in mode 4 and translation languages otherwise.
        if (sourceSelected) {
            if (1 == mode || 3 == mode) {
                languageList = MangoAnalyzerTranslator.getInstance(context).translateControl.getLanguages();
            } else if (4 == mode) {
                languageList = SpeechRecognitionAdapter.getInstance(context).getSupportedLanguages();
            } else if (6 == mode) {
                // Mode 6 copies the list before inserting Auto at index 0, so the list from the
                // translate control is not changed; the later sort may move the Auto entry.
                languageList = new ArrayList<>(MangoAnalyzerTranslator.getInstance(context).translateControl.getLanguages());
                languageList.add(0, new LanguageVO("Auto", R.string.language_Auto_Identify, "auto"));
            } else {
                languageList = MangoAnalyzerTranslator.getInstance(context).ocrControl.getLanguages();
            }
        } else {
            if (4 == mode) {
                languageList = SpeechRecognitionAdapter.getInstance(context).getSupportedLanguages();
            } else {
                languageList = MangoAnalyzerTranslator.getInstance(context).translateControl.getLanguages();
            }
        }
        // Both lists are rebuilt from scratch on each call, so calling again after sourceSelected
        // or mode changes does not duplicate entries.
        recentItems.clear();
        allItems.clear();
        List<String> recentItemCodes = null;
        // History is read only when the application instance exists; otherwise no recent section
        // is built.
        if (BaseApplication.getInstance() != null) {
            recentItemCodes = EncryptedSharedPreferencesUtils.getInstance(context).getHistoryList(sourceSelected);
        }
        // Sorts languageList in place with MapComparator, which reorders the list object returned
        // by the source in every mode except 6.
        Collections.sort(languageList, new MapComparator(context));
        if (recentItemCodes != null) {
            for (String code : recentItemCodes) {
                LanguageVO tempItem = new LanguageVO(code, DEFAULT_VALUE, "");
                // Each stored code is found through indexOf with a temporary item that holds only
                // that code. Codes no longer in the list are skipped, and the history order is
                // kept.
                int index = languageList.indexOf(tempItem);
                if (index != -1) {
                    try {
                        // Recent entries are clones, so the recent and full sections hold separate
                        // objects; a failed clone silently drops that entry.
                        recentItems.add((LanguageVO) languageList.get(index).clone());
                    } catch (Exception e) {
                    }
                }
            }
            // Header rows are added only when at least one history code matched. For example,
            // history ["en","fr"] with both found gives [recent header, en, fr, all header, then
            // the full sorted list]; with no match, allItems is just the sorted list.
            if (!recentItems.isEmpty()) {
                recentItems.add(0, new LanguageVO(context.getString(R.string.language_recently_tips_str)));
                allItems.addAll(recentItems);
                allItems.add(new LanguageVO(context.getString(R.string.language_all_tips_str)));
            }
        }
        allItems.addAll(languageList);
    }


    /**
     * Portrait uses the full screen width and landscape uses half, so a landscape width of 2400
     * gives 1200. Height is 70% of the screen height when widthMargin is 0 (2400 → 2400 - 720 =
     * 1680), otherwise the screen height minus widthMargin (2400 - 600 = 1800).
     */
    public void setViewWidthAndHeight(Context context) {
        int viewWidth = 0, viewHeight = 0;
        // 获取当前屏幕方向
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            viewWidth = ScreenUtil.getScreenWidth(context);
        } else {
            viewWidth = (int) (ScreenUtil.getScreenWidth(context) * 0.5f);
        }
        if (widthMargin == DEFAULT_VALUE) {
            viewHeight = (int) (ScreenUtil.getScreenHeight(context) - ScreenUtil.getScreenHeight(context) * 0.3f);
        } else {
            viewHeight = ScreenUtil.getScreenHeight(context) - widthMargin;
        }

        // Reuses the existing layout params, so the panel must already carry params from the
        // inflated layout.
        ViewGroup.LayoutParams params = binding.mainCenterLayout.getLayoutParams();
        params.width = viewWidth;
        params.height = viewHeight;
        binding.mainCenterLayout.setLayoutParams(params);
    }

    /**
     * Caller callback: onLanguageSelected receives a language code, and onDestroy is called from
     * onLayoutChanged.
     */
    public interface OnSelectLanguageListen {
        void onLanguageSelected(String code);

        void onDestroy();
    }
}
