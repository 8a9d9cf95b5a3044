/*
 * Bottom-sheet dialog that lets the user pick the source or target language for one translation
 * mode and highlights the side being edited. loadLanguageList builds allLanguages from the
 * provider that matches mode and side, sorts it, and builds displayList: a "recent" block taken
 * from stored history, then the full list. loadSelectedLanguages reads the saved codes for the
 * mode, fills the two header labels and marks the selected code in the adapter, so it needs
 * binding and languageAdapter from onCreate first. onCreate sets up the list, search filter, click
 * handlers and window size. updateAdapterList and postAdapterList delay list changes while the
 * RecyclerView is in layout.
 */
package com.pelvalix.translate.google.module.pop;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.document.DocumentTranslateManager;
import com.mg.translation.language.LanguageSourceConstant;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.translation.utils.MapComparator;
import com.mg.translation.utils.SafeLinearLayoutManager;
import com.mg.translation.utils.TranslateUtils;
import com.pelvalix.translate.google.adapter.LanguageSourceAdapter;
import com.pelvalix.translate.google.databinding.BottomLanguageLayoutBinding;
import com.pelvalix.translate.google.dialog.BaseDialog;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import unnamed.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.BottomLanguageClickListener;
import unnamed.Helpers;
import unnamed.LanguageDialogTask;
import unnamed.LanguageItemClickListener;
import unnamed.ObserverDispatcher;
import com.mg.translation.floatview.RunnableDispatcher;
import unnamed.SdkUtils;

public class BottomLanguageDialog extends BaseDialog {


    /**
     * Callback supplied by the dialog's owner and kept in vipListener.
     */
    public interface VipShowInterface {
        void onPremiumRequested();
    }

    public final Context activityContext;
    public BottomLanguageLayoutBinding binding;

    public LanguageVO sourceLanguage;
    public LanguageVO targetLanguage;

    /**
     * Set only in onCreate and only ever to true, when the configured locale's language is
     * English; passed to the adapter.
     */
    public boolean isEnglish;

    /**
     * True when the dialog edits the source language. It picks which saved code is marked
     * selected, which label gets the primary color, which provider fills the list and which
     * history is read.
     */
    public boolean isSourceMode;

    /**
     * Chooses the preference keys and language providers; loadSelectedLanguages handles 0, 1, 2,
     * 4, 5, 6, 7 and 8, and any other value leaves both languages unchanged.
     */
    public final int mode;

    public LanguageSourceAdapter languageAdapter;
    public final ArrayList<LanguageVO> displayList = new ArrayList<>();

    /**
     * Stays null until loadLanguageList runs; the search watcher does nothing while it is null.
     */
    public List<LanguageVO> allLanguages = null;

    /**
     * Only postAdapterList sets this, so a newer call can cancel a deferred update that has not
     * run yet.
     */
    public LanguageDialogTask pendingUpdate = null;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Clones of history entries found in allLanguages, led by a header item; rebuilt on each
     * loadLanguageList.
     */
    public final ArrayList<LanguageVO> recentLanguages = new ArrayList<>();

    public final VipShowInterface vipListener;

    /**
     * Both are cleared together by detachLiveDataObserver.
     */
    public MutableLiveData liveData;
    public ObserverDispatcher liveDataObserver;

    public static final int NO_FLAG = 0;

    public PopupWindow popupWindow = null;

    /**
     * Posted 500 ms after onCreate and removed in onStop, so it cannot run once the dialog is
     * stopped.
     */
    public final RunnableDispatcher dismissTask = new RunnableDispatcher(this, 18);

    public BottomLanguageDialog(FragmentActivity context, int themeResId, boolean isSource, int mode, VipShowInterface vipListener) {
        super(context, themeResId);
        this.activityContext = context;
        this.isSourceMode = isSource;
        this.mode = mode;
        this.vipListener = vipListener;
    }

    /**
     * Acts only when both references are set, and clears both, so calling it again does nothing.
     */
    public final void detachLiveDataObserver() {
        if (liveData != null && liveDataObserver != null) {
            liveData.removeObserver(liveDataObserver);
            liveDataObserver = null;
            liveData = null;
        }
    }

    /**
     * Used by the search watcher. It copies the list so the adapter never holds displayList or the
     * filter result itself, and calls notifyDataSetChanged to force a full rebind after
     * submitList.
     */
    public final void updateAdapterList(List languageList) {
        if (languageAdapter == null || binding == null) {
            return;
        }

        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView == null) {
            return;
        }

        // Changing the adapter during layout is not allowed, so the list goes into a
        // LanguageDialogTask posted on the view's queue. These posts are not tracked in
        // pendingUpdate, so several may queue up.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(new LanguageDialogTask(this, languageList, 0));
            return;
        }

        languageAdapter.submitList(new ArrayList<>(languageList));
        languageAdapter.notifyDataSetChanged();
    }

    public final void loadSelectedLanguages() {
        String sSource = null;
        String sDst = null;
        // Each mode has its own pair of saved keys and providers: OCR control for modes 0, 2 and
        // 5, the fallback OCR control for 7, speech recognition for 4, translate control for 1 and
        // 6, the document manager on both sides for 8. The target side uses translate control
        // except in mode 8.
        switch (mode) {
            case 0:
                sSource = MmkvUtils.getInstance(activityContext).getString("source_country_language", null);
                sourceLanguage = MangoAnalyzerTranslator.getInstance(activityContext).ocrControl.findLanguage(sSource);
                sDst = MmkvUtils.getInstance(activityContext).getString("translate_country_language", null);
                targetLanguage = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.findLanguage(sDst, true);
                break;

            case 1:
                sSource = MmkvUtils.getInstance(activityContext).getString("text_source_country_language", null);
                sourceLanguage = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.findLanguage(sSource, true);
                sDst = MmkvUtils.getInstance(activityContext).getString("text_translate_country_language", null);
                targetLanguage = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.findLanguage(sDst, true);
                break;

            case 2:
                sSource = MmkvUtils.getInstance(activityContext).getString("picture_source_country_language", null);
                sourceLanguage = MangoAnalyzerTranslator.getInstance(activityContext).ocrControl.findLanguage(sSource);
                sDst = MmkvUtils.getInstance(activityContext).getString("picture_translate_country_language", null);
                targetLanguage = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.findLanguage(sDst, true);
                break;
            case 5:
                sSource = MmkvUtils.getInstance(activityContext).getString("file_source_country_language", null);
                sourceLanguage = MangoAnalyzerTranslator.getInstance(activityContext).ocrControl.findLanguage(sSource);
                sDst = MmkvUtils.getInstance(activityContext).getString("file_translate_country_language", null);
                targetLanguage = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.findLanguage(sDst, true);
                break;
            case 7:
                sSource = MmkvUtils.getInstance(activityContext).getString("ar_source_country_language", null);
                sourceLanguage = MangoAnalyzerTranslator.getInstance(activityContext).fallbackOcrControl.findLanguage(sSource);
                sDst = MmkvUtils.getInstance(activityContext).getString("ar_translate_country_language", null);
                targetLanguage = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.findLanguage(sDst, true);

                break;

            case 4:
                sSource = MmkvUtils.getInstance(activityContext).getString("conversation_source_country_language", null);
                sourceLanguage = SpeechRecognitionAdapter.getInstance(activityContext).findLanguage(sSource, true);
                sDst = MmkvUtils.getInstance(activityContext).getString("conversation_translate_country_language", null);
                targetLanguage = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.findLanguage(sDst, true);
                break;

            // Mode 6 shares its keys with mode 0, but the saved value "Auto" becomes a synthetic
            // auto-detect entry instead of a provider lookup.
            case 6:
                sSource = MmkvUtils.getInstance(activityContext).getString("source_country_language", null);
                if("Auto".equals(sSource)) {
                    sourceLanguage = new LanguageVO("Auto", R.string.language_Auto_Identify, "auto");
                } else {
                    sourceLanguage = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.findLanguage(sSource, true);
                }
                sDst = MmkvUtils.getInstance(activityContext).getString("translate_country_language", null);
                targetLanguage = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.findLanguage(sDst, true);
                break;

            case 8:
                sSource = MmkvUtils.getInstance(activityContext).getString("doc_source_country_language", null);
                sourceLanguage = DocumentTranslateManager.getInstance(activityContext).findLanguage(sSource, true);
                sDst = MmkvUtils.getInstance(activityContext).getString("doc_translate_country_language", null);
                targetLanguage = DocumentTranslateManager.getInstance(activityContext).findLanguage(sDst, true);
                break;

            // sSource and sDst stay null here, so the adapter's selected code below becomes null.
            default:
                break;
        }
        // The side being edited gets colorPrimary and the other side gets the neutral color.
        if (isSourceMode) {
            languageAdapter.selectedLanguageCode = sSource;
            binding.sourceLanguageTextview.setTextColor(ContextCompat.getColor(activityContext, com.pelvalix.translate.google.R.color.colorPrimary));
            binding.targetLanguageTextview.setTextColor(ContextCompat.getColor(activityContext, com.pelvalix.translate.google.R.color.color_262626));
        } else {
            languageAdapter.selectedLanguageCode = sDst;
            binding.targetLanguageTextview.setTextColor(ContextCompat.getColor(activityContext, com.pelvalix.translate.google.R.color.colorPrimary));
            binding.sourceLanguageTextview.setTextColor(ContextCompat.getColor(activityContext, com.pelvalix.translate.google.R.color.color_262626));
        }

        RecyclerViewUtils.applyWithRetry(binding.recyclerView, languageAdapter);

        // A null source leaves the label empty. A null target leaves the target label as it was.
        String sourceText = "";
        if (sourceLanguage != null) {
            sourceText = activityContext.getString(sourceLanguage.type);
            // Auto-Latin sources show the language name combined with the auto_latin_str text
            // instead of the bare name.
            if(TranslateUtils.isAutoLatin(sourceLanguage)) {
                final String autoText;
                autoText = Helpers.appendResString(activityContext, R.string.auto_latin_str, SdkUtils.buildTextPair(sourceText, " ("), ")");

                sourceText = autoText;
            }
        }
        binding.sourceLanguageTextview.setText(sourceText);
        if (targetLanguage != null) {
            binding.targetLanguageTextview.setText(activityContext.getString(targetLanguage.type));
        }
    }

    /**
     * Fills allLanguages and displayList. Its result is used when onCreate submits displayList,
     * and later when the search text is cleared.
     */
    public final void loadLanguageList(){
        if (isSourceMode) {
            if (1 == mode) {
                allLanguages = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.getLanguages();
            } else if (4 == mode) {
                allLanguages = SpeechRecognitionAdapter.getInstance(activityContext).getSupportedLanguages();
            } else if (6 == mode) {
                // The provider list is copied before "Auto" is inserted at index 0, so the
                // auto-detect item exists only in this dialog's list.
                List temp = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.getLanguages();
                allLanguages = new ArrayList<>(temp);
                allLanguages.add(0, new LanguageVO("Auto", R.string.language_Auto_Identify, "auto"));
            } else if (7 == mode) {
                allLanguages = MangoAnalyzerTranslator.getInstance(activityContext).fallbackOcrControl.getLanguages();
            } else if (8 == mode) {
                // Document source list: an "Auto" item first, then the translator's languages. A
                // null provider result leaves only "Auto".
                DocumentTranslateManager manager = DocumentTranslateManager.getInstance(activityContext);
                ArrayList<LanguageVO> documentLanguages = new ArrayList<>();
                documentLanguages.add(new LanguageVO("Auto", R.string.language_Auto, "auto"));
                List supported = manager.getLanguages(manager.translatorType);
                if (supported != null) {
                    documentLanguages.addAll(supported);
                }
                allLanguages = documentLanguages;
            } else {
                allLanguages = MangoAnalyzerTranslator.getInstance(activityContext)
                        .ocrControl.getLanguages();
            }
        } else {
            if (4 == mode) {
                allLanguages = SpeechRecognitionAdapter.getInstance(activityContext).getSupportedLanguages();
            } else if (8 == mode) {
                DocumentTranslateManager manager = DocumentTranslateManager.getInstance(activityContext);
                List supported = manager.getLanguages(manager.translatorType);
                // A null provider result becomes an empty list so the sort and history lookups
                // below get a list.
                allLanguages = supported != null ? supported : new ArrayList<LanguageVO>();
            } else {
                allLanguages = MangoAnalyzerTranslator.getInstance(activityContext).translateControl.getLanguages();
            }
        }

        recentLanguages.clear();
        displayList.clear();

        // History is stored per side, so the source and target dialogs show different recent
        // entries.
        List<String> historyList = EncryptedSharedPreferencesUtils.getInstance(activityContext)
                .getHistoryList(isSourceMode);
        
        // If sorting throws, the list keeps the provider's order.
        try {
            Collections.sort(allLanguages, new MapComparator(activityContext));
        } catch (Exception ignore) {
        }

        // Each stored code is wrapped in a probe LanguageVO and found with indexOf. Codes not in
        // allLanguages are skipped, and an entry whose clone throws is dropped.
        for (String code : historyList) {
            LanguageVO val = new LanguageVO(code, 0, "");
            int idx = allLanguages.indexOf(val);
            if (idx != -1) {
                try {
                    recentLanguages.add((LanguageVO) allLanguages.get(idx).clone());
                } catch (Exception ignore) {
                }
            }
        }

        // With history [a, b] both found, displayList becomes [recent header, a, b, all header,
        // ...allLanguages]. With no matches it is just allLanguages, with no headers.
        if (!recentLanguages.isEmpty()) {
            recentLanguages.add(0, new LanguageVO(activityContext.getString(R.string.language_recently_tips_str)));
            displayList.addAll(recentLanguages);
            displayList.add(new LanguageVO(activityContext.getString(R.string.language_all_tips_str)));
        }
        displayList.addAll(allLanguages);
    }

    /**
     * Any deferred update still waiting is cancelled first, so only the latest list is applied.
     * Unlike updateAdapterList, this submits the list itself without a copy or
     * notifyDataSetChanged.
     */
    public final void postAdapterList(List languageList) {
        if (languageAdapter == null || binding == null) {
            return;
        }

        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView == null) {
            return;
        }
        if (pendingUpdate != null) {
            recyclerView.removeCallbacks(pendingUpdate);
            pendingUpdate = null;
        }
        if (recyclerView.isComputingLayout()) {
            pendingUpdate = new LanguageDialogTask(this, languageList, 1);
            recyclerView.post(pendingUpdate);
            return;
        }
        languageAdapter.submitList(languageList);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(activityContext);
        // Inflated without a parent and set as the dialog content; every later step reads views
        // through binding.
        binding = DataBindingUtil.inflate(layoutInflater, com.pelvalix.translate.google.R.layout.bottom_language_layout, null, false, null);
        setContentView(binding.getRoot());

        Resources resources = activityContext.getResources();
        Configuration config = resources.getConfiguration();
        Locale currentLocale = config.locale;
        // Compares only the language part of the locale, so any English region counts.
        if (Locale.ENGLISH.getLanguage().equals(currentLocale.getLanguage())) {
            isEnglish = true;
        }
        languageAdapter = new LanguageSourceAdapter(activityContext, mode, isEnglish);

        SafeLinearLayoutManager layoutManager = new SafeLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null) {
            // Dedicated view pool and a small view cache for the language list
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            // Keeps up to 20 recycled views of view type 0 in a pool private to this list.
            pool.setMaxRecycledViews(0, 20);
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setItemViewCacheSize(5);
            recyclerView.setHasFixedSize(true);
        }
        // Item prefetch is turned off on the layout manager.
        layoutManager.setItemPrefetchEnabled(false);

        // This runs after the block above, so the final setting is false.
        binding.recyclerView.setHasFixedSize(false);

        // With no item animator, submitted lists replace the rows without change animations.
        binding.recyclerView.setItemAnimator(null);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(activityContext, com.pelvalix.translate.google.R.drawable.divider_line);
        itemDecoration.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.recyclerView.setAdapter(languageAdapter);
        
        // Submits displayList as it is now; it stays empty unless loadLanguageList has filled it.
        postAdapterList(displayList);

        languageAdapter.setOnItemClickListener(new LanguageItemClickListener(this));
        languageAdapter.itemClickListener = new LanguageItemClickListener(this);

        if(7 == mode) {
            binding.vipView.setClickable(false);
            binding.vipView.setFocusable(false);
        }

        // An empty query brings back displayList with its headers. Otherwise the filter runs over
        // allLanguages, so results have no headers and no duplicate recent entries.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = s.toString();
                if (allLanguages == null || languageAdapter == null || binding == null) {
                    return;
                }

                if (TextUtils.isEmpty(keyword)) {
                    updateAdapterList(displayList);
                } else {
                    // Matching ignores case and checks three fields in turn, stopping at the first
                    // hit: localized display name, then name, then alias. For example "esp"
                    // matches a display name "Español".
                    String lowerCaseKeyword = keyword.toLowerCase(Locale.ROOT);
                    List filteredList = new ArrayList();

                    for (LanguageVO language : allLanguages) {
                        String name = activityContext.getString(language.type);
                        if (name.toLowerCase(Locale.ROOT).contains(lowerCaseKeyword)) {
                            filteredList.add(language);
                            continue;
                        }
                        if (language.name != null && language.name.toLowerCase(Locale.ROOT).contains(lowerCaseKeyword)) {
                            filteredList.add(language);
                            continue;
                        }

                        // The alias is resolved lazily and cached on the language
                        String searchAlias = language.alias;
                        // An empty alias is looked up again on every keystroke, because only a
                        // non-empty value skips the lookup.
                        if(TextUtils.isEmpty(searchAlias)) {
                            searchAlias = LanguageSourceConstant.getAlias(language.name);
                            language.alias = searchAlias;
                        }

                        if (searchAlias != null && searchAlias.toLowerCase(Locale.ROOT).contains(lowerCaseKeyword)) {
                            filteredList.add(language);
                        }
                    }


                    updateAdapterList(filteredList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // One listener class handles all four views; the integer tells it which view was clicked.
        binding.closeView.setOnClickListener(new BottomLanguageClickListener(this, 0));
        binding.targetLanguageTextview.setOnClickListener(new BottomLanguageClickListener(this, 1));
        binding.sourceLanguageTextview.setOnClickListener(new BottomLanguageClickListener(this, 2));
        binding.vipView.setOnClickListener(new BottomLanguageClickListener(this, 3));

        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            int screenH;
            Context ctx = context;
            DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
            
            int dialogWidth;
            // Phone portrait: full width and 70% of the screen height, so 2400 px gives 1680.
            // Other layouts use the helper's maximum width and 80% height, so 2400 px gives 1920.
            if (DialogSizeHelper.getDeviceType(ctx) == DialogSizeHelper.DeviceType.PHONE_PORTRAIT) {
                screenH = (int) (dm.heightPixels * 0.7);
                dialogWidth = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                dialogWidth = DialogSizeHelper.getDialogMaxWidth(ctx);
                screenH = (int) (dm.heightPixels * 0.8);
            }

            
            // Assigning replaces every existing window flag with FLAG_DIM_BEHIND alone.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.width = dialogWidth;
            layoutParams.height = screenH;
            getWindow().setAttributes(layoutParams);
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setDimAmount(0.3f);
            getWindow().setWindowAnimations(R.style.take_photo_anim);
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        handler.postDelayed(dismissTask, 500);
    }

    /**
     * Removes the LiveData observer and any pending dismissTask so neither outlives the stopped
     * dialog.
     */
    @Override
    public final void onStop() {
        super.onStop();
        detachLiveDataObserver();
        handler.removeCallbacks(dismissTask);
    }

}
