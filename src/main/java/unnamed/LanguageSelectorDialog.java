/*
 * Bottom-anchored dialog that lets the user pick a source or target language for one translation
 * mode. onCreate inflates the binding, creates the adapter and RecyclerView, attaches the click
 * and search listeners, sizes the window and posts deferredRunnable after 500 ms; onStop drops the
 * LiveData observer and cancels that runnable. loadLanguageLists fills displayList from the
 * catalog that mode and isSourceMode select, with a recently-used section on top.
 * refreshSelectedLanguages reads the stored codes for the mode and updates the selection, tabs and
 * labels. It dereferences adapter and binding without checks, so onCreate must run first.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.utils.SafeLinearLayoutManager;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import androidx.databinding.DataBindingUtil;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.translation.utils.TranslateUtils;
import com.mg.base.ScreenUtil;

public final class LanguageSelectorDialog extends ScreenDialog {
  /**
   * Activity given to the constructor; used for inflation, resources, colors and all store and
   * catalog lookups.
   */
  public final Context context2;
  public BottomLanguageLayoutBinding binding;
  /**
   * Rows for the adapter. When any recent entry exists, these are a recents header, the recent
   * entries and an all-languages header, followed by the full sorted catalog. loadLanguageLists
   * clears and refills this list in place.
   */
  public final ArrayList<LanguageVO> displayList = new ArrayList();
  /**
   * Catalog for the current mode and side. Source-side modes 1 and 6 use a fresh copy with an Auto
   * entry prepended, while the other branches assign the returned list itself. loadLanguageLists
   * then sorts whatever is assigned, in place.
   */
  public List<LanguageVO> languageList = null;
  public LanguageListAdapter2 adapter;
  public boolean isSourceMode; // true: source, false: target
  /**
   * Each handled value (0, 1, 2, 5, 6, 7, 8) selects its own preference keys and catalogs; any
   * other value leaves the selected languages untouched.
   */
  public final int mode; // Currently selected mode
  public final LanguageSelectorDialog.Listener listener;
  /**
   * Only one deferred update is kept: updateLanguageList removes this callback before posting a
   * new one.
   */
  public TaskRunner2 pendingUpdate = null; // Pending batch update task
  /**
   * Bound to the main looper, so deferredRunnable runs on the UI thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Cloned catalog entries for the history codes, preceded at index 0 by a header row once any
   * match is found.
   */
  public final ArrayList<LanguageVO> recentList = new ArrayList<>();
  public LanguageVO sourceLanguage;
  public LanguageVO targetLanguage;
  /**
   * Only ever set to true, in onCreate, when the configuration locale's language is English; the
   * value is passed to the adapter.
   */
  public boolean isEnglishLocale;
  /**
   * liveData and lifecycleObserver are detached and cleared together by unregisterObserver.
   */
  public MutableLiveData liveData;
  public ObserverAdapter lifecycleObserver;
  public PopupWindow popupWindow = null;

  /**
   * Posted 500 ms after onCreate and removed in onStop, so it does not run if the dialog stops
   * within that delay.
   */
  public final DismissRunnable deferredRunnable = new DismissRunnable(this, (byte) 0);

  public interface Listener{
    void onDismissed();
  }

  /**
   * Only stores the arguments; views, the adapter and the window are set up later in onCreate.
   * Before that the update methods do nothing and refreshSelectedLanguages fails.
   */
  public LanguageSelectorDialog(FragmentActivity activity, boolean isSource, int mode, LanguageSelectorDialog.Listener listener) {
    super(activity, R.style.BottomDialogStyle);
    this.context2 = activity;
    isSourceMode = isSource;
    this.mode = mode;
    this.listener = listener;
  }

  /**
   * Clears both references only when both are set, so a liveData with no observer stays
   * referenced; later calls do nothing.
   */
  public final void unregisterObserver(){
    // Clear LiveData observers
    if (liveData != null) {
      if (lifecycleObserver != null) {
        liveData.removeObserver(lifecycleObserver);
        lifecycleObserver = null;
        liveData = null;
      }
    }
  }

  // Batch update recently used languages
  public final void updateRecentLanguages(List<LanguageVO> newLanguages) {
    // Does nothing until onCreate has created the adapter and binding. RecyclerView rejects
    // adapter changes while it computes a layout, so in that case the update is posted as a
    // DispatchRunnable23 for later. Each deferred call posts its own runnable, and earlier ones
    // are not cancelled.
    if(null != adapter && null != binding){
      if (null != binding.recyclerView){
        // Check if RecyclerView is in a computing layout state
        if (binding.recyclerView.isComputingLayout()) {
          // If computing layout, delay update
          binding.recyclerView.post(new DispatchRunnable23(this, newLanguages, (byte) 1));
        } else {
          // Directly update otherwise
          adapter.setItems(new ArrayList<>(newLanguages));
          // The adapter gets a copy of newLanguages followed by a full refresh; updateLanguageList
          // calls setItems alone.
          adapter.notifyDataSetChanged();
        }
      }
    }
  }

  /**
   * Resolves the stored source and target codes for the mode into sourceLanguage and
   * targetLanguage, then marks the active side. Modes 1 and 6 turn a stored "Auto" into a
   * synthetic auto entry. Modes 0, 2 and 5 resolve the source through findLanguageFromOcr, mode 7
   * through fallbackOcrTranslator, and mode 8 takes both sides from LanguageRepository. Modes 0
   * and 6 read the same keys but resolve the source differently. For example, mode 1 with "Auto"
   * stored and isSourceMode true gives an Auto sourceLanguage and selectedCode "Auto".
   */
  public final void refreshSelectedLanguages() {
    String sourceCode;
    String targetCode = null;

    switch (mode) {
      case 1: {
        sourceCode = MmkvUtils.getInstance(context2).getString(
            "text_source_country_language", null);

        if ("Auto".equals(sourceCode)) {
          sourceLanguage = new LanguageVO("Auto", R.string.language_Auto_Identify, "auto");
        } else {
          sourceLanguage = TranslationManager.getInstance(context2).findLanguageOrReload(sourceCode);
        }

        targetCode = MmkvUtils.getInstance(context2).getString(
            "text_translate_country_language", null);
        targetLanguage = TranslationManager.getInstance(context2).findLanguageOrReload(targetCode);
        break;
      }
      case 0: {
        sourceCode = MmkvUtils.getInstance(context2).getString(
            "source_country_language", null);
        sourceLanguage = TranslationManager.getInstance(context2).findLanguageFromOcr(sourceCode);

        targetCode = MmkvUtils.getInstance(context2).getString(
            "translate_country_language", null);
        targetLanguage = TranslationManager.getInstance(context2).findLanguageOrReload(targetCode);
        break;
      }
      case 2: {
        sourceCode = MmkvUtils.getInstance(context2).getString(
            "picture_source_country_language", null);
        sourceLanguage = TranslationManager.getInstance(context2).findLanguageFromOcr(sourceCode);

        targetCode = MmkvUtils.getInstance(context2).getString(
            "picture_translate_country_language", null);
        targetLanguage = TranslationManager.getInstance(context2).findLanguageOrReload(targetCode);
        break;
      }
      case 5: {
        sourceCode = MmkvUtils.getInstance(context2).getString(
            "file_source_country_language", null);
        sourceLanguage = TranslationManager.getInstance(context2).findLanguageFromOcr(sourceCode);

        targetCode = MmkvUtils.getInstance(context2).getString(
            "file_translate_country_language", null);
        targetLanguage = TranslationManager.getInstance(context2).findLanguageOrReload(targetCode);
        break;
      }
      case 6: {
        sourceCode = MmkvUtils.getInstance(context2).getString(
            "source_country_language", null);

        if ("Auto".equals(sourceCode)) {
          sourceLanguage = new LanguageVO("Auto", R.string.language_Auto_Identify, "auto");
        } else {
          sourceLanguage = TranslationManager.getInstance(context2).findLanguageOrReload(sourceCode);
        }

        targetCode = MmkvUtils.getInstance(context2).getString(
            "translate_country_language", null);
        targetLanguage = TranslationManager.getInstance(context2).findLanguageOrReload(targetCode);
        break;
      }
      case 7: {
        sourceCode = MmkvUtils.getInstance(context2).getString(
                "ar_source_country_language", null);
        sourceLanguage = TranslationManager.getInstance(context2).fallbackOcrTranslator.findLanguage(sourceCode, true);

        targetCode = MmkvUtils.getInstance(context2).getString(
                "ar_translate_country_language", null);
        targetLanguage = TranslationManager.getInstance(context2).findLanguageOrReload(targetCode);
        break;
      }
      case 8: {
        sourceCode = MmkvUtils.getInstance(context2).getString(
                "doc_source_country_language", null);
        // Retrieving source languages from the language repository.
        sourceLanguage = LanguageRepository.getInstance(context2).findLanguage(sourceCode);

        targetCode = MmkvUtils.getInstance(context2).getString(
                "doc_translate_country_language", null);
        // Retrieving target languages from the language repository.
        targetLanguage = LanguageRepository.getInstance(context2).findLanguage(targetCode);
        break;
      }
      // targetCode also keeps its initial null here, so adapter.selectedCode becomes null on
      // either side.
      default: {
        // Other modes keep the current languages
        sourceCode = null;
      }
    }

    // Set the selected status
    adapter.selectedCode = isSourceMode ? sourceCode : targetCode;
    // The active side's tab gets bg_segment_selected and its label R.color.primary; the other side
    // gets the inactive background and text_primary_v4.
    binding.sourceTab.setBackgroundResource(isSourceMode ? R.drawable.bg_segment_selected : R.drawable.bg_mode_tab_inactive);
    binding.targetTab.setBackgroundResource(isSourceMode ? R.drawable.bg_mode_tab_inactive : R.drawable.bg_segment_selected);
    binding.sourceLanguageText.setTextColor(ContextCompat.getColor(context2, isSourceMode ? R.color.primary : R.color.text_primary_v4));
    binding.targetLanguageText.setTextColor(ContextCompat.getColor(context2, isSourceMode ? R.color.text_primary_v4 : R.color.primary)

    );

    RecyclerViewUtils.applyWithRetry(binding.recyclerView, adapter);

    String currentDisplayValue;
    // An absent source clears the label; an auto-Latin source gets auto_latin_str appended through
    // the language_with_qualifier format.
    if (sourceLanguage != null) {
      currentDisplayValue = NativeLanguageNames.getDisplayName(context2, sourceLanguage);
      if (TranslateUtils.isAutoLatin(sourceLanguage)) {
        currentDisplayValue = context2.getString(R.string.language_with_qualifier,
                currentDisplayValue, context2.getString(R.string.auto_latin_str));
      }
    } else {
      currentDisplayValue = "";
    }

    binding.sourceLanguageText.setText(currentDisplayValue);

    // A null targetLanguage leaves the previous target label text in place.
    if (targetLanguage != null) {
      binding.targetLanguageText.setText(NativeLanguageNames.getDisplayName(context2, targetLanguage));
    }

  }

  /**
   * Rebuilds languageList, recentList and displayList for the current mode and side; it does not
   * call the adapter itself. On the source side, modes 1 and 6 prepend Auto
   * (language_Auto_Identify) and mode 8 puts Auto (language_Auto) before the repository languages.
   * Mode 7 uses the fallback OCR list and other modes the OCR list. The target side uses the
   * repository in mode 8 and the manager's list otherwise.
   */
  public final void loadLanguageLists() {
    if (isSourceMode) {
      // In source language mode, add "Identified Language" based on the mode.
      if (1 == mode) {
        languageList = new ArrayList<>(TranslationManager.getInstance(context2).getLanguageList());
        languageList.add(0, new LanguageVO("Auto", R.string.language_Auto_Identify, "auto"));

      } else if (6 == mode) {
        languageList = new ArrayList<>(TranslationManager.getInstance(context2).getLanguageList());

        languageList.add(0, new LanguageVO("Auto", R.string.language_Auto_Identify, "auto"));

      } else if (7 == mode) { // AR
        languageList = TranslationManager.getInstance(context2).fallbackOcrTranslator.getLanguages();
      } else if (8 == mode) {
        List<LanguageVO> autoList = new ArrayList<>();
        autoList.add(new LanguageVO("Auto", R.string.language_Auto, "auto"));
        List<LanguageVO> repositoryLanguages = LanguageRepository.getInstance(context2).getLanguages();
        if (repositoryLanguages != null) {
          autoList.addAll(repositoryLanguages);
        }
        languageList = autoList;
      }
      else {
        languageList = TranslationManager.getInstance(context2).ocrTranslator.getLanguages();
      }
    } else {
      // In target language mode use standard list directly
      if (8 == mode) {
        languageList = LanguageRepository.getInstance(context2).getLanguages();
      } else {
        languageList = TranslationManager.getInstance(context2).getLanguageList();
      }
    }


    // Clear the recent and display lists
    recentList.clear();
    // Clearing both lists first keeps repeated calls from duplicating rows.
    displayList.clear();

    // Recently used language codes
    UserStateStore userStateStore = UserStateStore.getInstance(context2);
    // History codes are fetched for the active side only.
    List<String> historyCodes = userStateStore.getHistoryList(isSourceMode);

    try {
      // Sorts with LocalizedNameComparator; any exception is swallowed and the catalog keeps its
      // previous order.
      Collections.sort(this.languageList, new LocalizedNameComparator(context2));
    } catch (Exception ignored) {
    }

    // Each history code is matched with indexOf against a probe carrying only the code. A hit adds
    // a clone of the catalog entry; misses and clone failures are skipped, and Auto codes never
    // become recent rows.
    for (String code : historyCodes) {
      // Skip the auto-detect entry
      if ("Auto".equals(code)) continue;

      LanguageVO tempLang = new LanguageVO(code, 0, "");
      int index = languageList.indexOf(tempLang);
      if (index != -1) {
        try {
          recentList.add((LanguageVO) languageList.get(index).clone());
        } catch (Exception ignored) {}
      }
    }

    // Batch addition of language lists
    if (!recentList.isEmpty()) {
      // Example: history [Auto, en, fr] with en and fr found gives recents header, en, fr, all
      // header, then the whole catalog. With no matches only the catalog is shown, without
      // headers.
      recentList.add(0, new LanguageVO(context2.getString(R.string.language_recently_tips_str)));
      displayList.addAll(recentList);
      displayList.add(new LanguageVO(context2.getString(R.string.language_all_tips_str)));
    }
    displayList.addAll(languageList);
  }

  /**
   * Cancels any earlier deferred update, then either posts TaskRunner2 when the RecyclerView is
   * computing a layout or calls setItems at once. Unlike updateRecentLanguages, it passes
   * newLanguages itself and does not call notifyDataSetChanged here. Does nothing before onCreate.
   */
  public final void updateLanguageList(List<LanguageVO> newLanguages) {
    // Add null checks
    if(null != adapter && null != binding){
      if (null != binding.recyclerView){
        // Remove previous update tasks
        if (pendingUpdate != null) {
          binding.recyclerView.removeCallbacks(pendingUpdate);
          pendingUpdate = null;
        }
        // Check if RecyclerView is in a computing layout state
        if (binding.recyclerView.isComputingLayout()) {
          // If computing a layout, postpone the update.
          pendingUpdate = new TaskRunner2(this, newLanguages, (byte) 0);
          binding.recyclerView.post(pendingUpdate);
        } else {
          // Directly update otherwise
          adapter.setItems(newLanguages);
        }
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The binding is inflated first because the adapter setup, listeners and label updates all go
    // through it.
    super.onCreate(savedInstanceState);

    // Set the content view immediately
    binding = (BottomLanguageLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(context2), R.layout.bottom_language_layout, null, false, null);
    setContentView(binding.root);

    // Reads Configuration.locale and compares only its language code, so en_US and en_GB both
    // count as English.
    Configuration configuration = context2.getResources().getConfiguration();
    Locale userLocale = configuration.locale;
    // Check if the system language is English.
    String languageEN = Locale.ENGLISH.getLanguage();
    if (languageEN.equals(userLocale.getLanguage())) {
      isEnglishLocale = true;
    }

    adapter = new LanguageListAdapter2(context2, mode, isEnglishLocale);
    RecyclerView.LayoutManager layoutManager = new SafeLinearLayoutManager(context2);
    binding.recyclerView.setLayoutManager(layoutManager);
    RecyclerViewUtils.configure(binding.recyclerView);
    // Prefetch is turned off on the attached layout manager, and the null item animator means item
    // changes are not animated.
    layoutManager.setItemPrefetchEnabled(false);
    binding.recyclerView.setHasFixedSize(false);
    binding.recyclerView.setItemAnimator(null);
    binding.recyclerView.setAdapter(adapter);
    // displayList is still empty here unless loadLanguageLists ran earlier, so this may hand the
    // adapter an empty list.
    updateLanguageList(displayList);

    adapter.onItemClickListener = new LanguageSelectedAction(this);
    adapter.onClickListener = new LanguageSearchAction(this);

    if (7 == mode) { // AR
      binding.switchView.setClickable(false);
      binding.switchView.setFocusable(false);
    }

    binding.searchEditText.addTextChangedListener(new SearchTextWatcher3(this));

    binding.actionView.setOnClickListener(new ButtonClickListener(this));

    binding.sourceTab.setOnClickListener(new ModeTabClickAction(this));

    binding.targetTab.setOnClickListener(new ActionClickListener(this));

    binding.targetLanguageText.setOnClickListener(new ClickListener2(this));

    binding.sourceLanguageText.setOnClickListener(new ButtonClickDispatcher(this, (byte) 2));

    binding.switchView.setOnClickListener(new ActionClickListener3(this, (byte) 1));

    // Sizing is skipped when there is no window. Phone portrait uses full width and 70% of the
    // display height, so a 2000 px tall display gives 1400 px; other device types use the screen
    // width and 80% height.
    if (getWindow() != null) {
      WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
      int width;
      int height;
      Context context = this.context;
      if (DialogSizeHelper.getDeviceType(context) == DialogSizeHelper.DeviceType.PHONE_PORTRAIT) {
        height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
        width = WindowManager.LayoutParams.MATCH_PARENT;
      } else {
        width = ScreenUtil.getScreenWidth(context);
        height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.8);
      }

      // Assigning flags replaces all earlier window flags with FLAG_DIM_BEHIND alone, which the
      // 0.3 dim amount below needs in order to take effect.
      layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      layoutParams.width = width;
      layoutParams.height = height;
      getWindow().setAttributes(layoutParams);
      getWindow().setGravity(Gravity.BOTTOM);
      getWindow().setDimAmount(0.3f);
      getWindow().setWindowAnimations(R.style.take_photo_anim);
      setCanceledOnTouchOutside(true);
      setCancelable(true);
      // A transparent window background leaves only the layout's own background visible.
      getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    // Run the deferred task after 500 ms
    handler.postDelayed(deferredRunnable, 500);
  }

  /**
   * Detaches the observer and cancels deferredRunnable when the dialog stops; a posted
   * pendingUpdate is not removed here.
   */
  @Override
  public void onStop() {
    super.onStop();
    unregisterObserver();
    handler.removeCallbacks(deferredRunnable);
  }
}
