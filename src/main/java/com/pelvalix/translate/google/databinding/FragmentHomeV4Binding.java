/*
 * Holds public final references to the home screen's views and to six nested bindings of included
 * layouts. The constructor only stores what it is given, and it passes the binding component, the
 * root and a count of 6 to ViewDataBinding. Callers read widgets straight from these fields rather
 * than looking them up by id. Nothing here binds data or tracks changes; that work belongs to a
 * subclass.
 */
package com.pelvalix.translate.google.databinding;

import unnamed.RecommendedAppViewHolder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeV4Binding extends ViewDataBinding {

    /**
     * Every field is public and final, so it is assigned exactly once, in the constructor below,
     * and can be read without a lookup.
     */
    public final android.widget.LinearLayout adTitleView;
    /**
     * These three are typed as plain View, so the layout may use any widget class for them.
     * Callers get only View methods unless they cast.
     */
    public final android.view.View cameraButton;
    public final android.view.View historyButton;
    public final android.view.View settingsButton;
    public final android.widget.ImageView swapLangButton;
    /**
     * adContainer is a FrameLayout, so it can take any child view added at run time.
     */
    public final android.widget.FrameLayout adContainer;
    /**
     * The six function rows share the LinearLayout type, so a mix-up between two of them still
     * compiles.
     */
    public final android.widget.LinearLayout autoFunction;
    public final android.widget.LinearLayout fullscreenFunction;
    public final android.widget.LinearLayout popupFunction;
    public final android.widget.LinearLayout regionFunction;
    public final android.widget.LinearLayout subtitleFunction;
    public final android.widget.LinearLayout voiceFunction;
    /**
     * The next six fields are bindings of included layouts, not views. Reach an inner view through
     * the include's own fields, for example areaModeBinding and then its members.
     */
    public final HomeAreaModeBinding areaModeBinding;
    public final HomeComicModeBinding comicModeBinding;
    public final IncludeFloatStatusCardBinding floatStatusCardBinding;
    public final HomeReadingModeBinding readingModeBinding;
    public final HomeStoryModeBinding storyModeBinding;
    /**
     * Unlike its neighbours, this include is typed as RecommendedAppViewHolder, so calls go
     * through that type's members.
     */
    public final RecommendedAppViewHolder vipCardBinding;
    public final android.widget.ImageView moreAppsArrow;
    /**
     * Both dividers are plain View, which is enough for showing, hiding or resizing them.
     */
    public final android.view.View adDivider;
    public final android.view.View dividerView;
    public final android.widget.LinearLayout languageBar;
    /**
     * recommendedAppsList is a RecyclerView and needs an adapter and layout manager set elsewhere
     * before it shows items.
     */
    public final androidx.recyclerview.widget.RecyclerView recommendedAppsList;
    public final android.widget.LinearLayout settingOcrEngine;
    public final android.widget.LinearLayout settingTranslateEngine;
    public final android.widget.LinearLayout sourceLangSelector;
    /**
     * The five tab rows are all LinearLayouts, with the same compile-time risk of swapping two of
     * them.
     */
    public final android.widget.LinearLayout tabArea;
    public final android.widget.LinearLayout tabComic;
    public final android.widget.LinearLayout tabNormal;
    public final android.widget.LinearLayout tabReading;
    public final android.widget.LinearLayout tabStory;
    public final android.widget.LinearLayout targetLangSelector;
    /**
     * The text fields hold language names and engine names as separate views, so updating a name
     * means setting each TextView on its own.
     */
    public final android.widget.TextView tvMoreAppsAction;
    public final android.widget.TextView tvOcrEngine;
    public final android.widget.TextView tvSourceLangName;
    public final android.widget.TextView tvSourceLangNative;
    public final android.widget.TextView tvTargetLangName;
    public final android.widget.TextView tvTargetLangNative;
    public final android.widget.TextView tvTranslateEngine;

    /**
     * Every parameter is positional, and many share a type (LinearLayout, TextView, View).
     * Swapping two same-typed arguments in a caller compiles but wires the wrong views, so callers
     * must follow this exact order.
     */
    public FragmentHomeV4Binding(Object _bindingComponent, View _root, android.widget.LinearLayout adTitleView, android.view.View cameraButton, android.view.View historyButton, android.view.View settingsButton, android.widget.ImageView swapLangButton, android.widget.FrameLayout adContainer, android.widget.LinearLayout autoFunction, android.widget.LinearLayout fullscreenFunction, android.widget.LinearLayout popupFunction, android.widget.LinearLayout regionFunction, android.widget.LinearLayout subtitleFunction, android.widget.LinearLayout voiceFunction, HomeAreaModeBinding areaModeBinding, HomeComicModeBinding comicModeBinding, IncludeFloatStatusCardBinding floatStatusCardBinding, HomeReadingModeBinding readingModeBinding, HomeStoryModeBinding storyModeBinding, RecommendedAppViewHolder vipCardBinding, android.widget.ImageView moreAppsArrow, android.view.View adDivider, android.view.View dividerView, android.widget.LinearLayout languageBar, androidx.recyclerview.widget.RecyclerView recommendedAppsList, android.widget.LinearLayout settingOcrEngine, android.widget.LinearLayout settingTranslateEngine, android.widget.LinearLayout sourceLangSelector, android.widget.LinearLayout tabArea, android.widget.LinearLayout tabComic, android.widget.LinearLayout tabNormal, android.widget.LinearLayout tabReading, android.widget.LinearLayout tabStory, android.widget.LinearLayout targetLangSelector, android.widget.TextView tvMoreAppsAction, android.widget.TextView tvOcrEngine, android.widget.TextView tvSourceLangName, android.widget.TextView tvSourceLangNative, android.widget.TextView tvTargetLangName, android.widget.TextView tvTargetLangNative, android.widget.TextView tvTranslateEngine) {
        // The 6 matches the six local field ids (0 to 5) that the subclass dispatches on in onFieldChange().
        // Adding an observed include means changing both.
        super(_bindingComponent, _root, 6);
        // Each value is stored as given, with no checks, so a null argument leaves that field
        // null.
        this.adTitleView = adTitleView;
        this.cameraButton = cameraButton;
        this.historyButton = historyButton;
        this.settingsButton = settingsButton;
        this.swapLangButton = swapLangButton;
        this.adContainer = adContainer;
        this.autoFunction = autoFunction;
        this.fullscreenFunction = fullscreenFunction;
        this.popupFunction = popupFunction;
        this.regionFunction = regionFunction;
        this.subtitleFunction = subtitleFunction;
        this.voiceFunction = voiceFunction;
        this.areaModeBinding = areaModeBinding;
        this.comicModeBinding = comicModeBinding;
        this.floatStatusCardBinding = floatStatusCardBinding;
        this.readingModeBinding = readingModeBinding;
        this.storyModeBinding = storyModeBinding;
        this.vipCardBinding = vipCardBinding;
        this.moreAppsArrow = moreAppsArrow;
        this.adDivider = adDivider;
        this.dividerView = dividerView;
        this.languageBar = languageBar;
        this.recommendedAppsList = recommendedAppsList;
        this.settingOcrEngine = settingOcrEngine;
        this.settingTranslateEngine = settingTranslateEngine;
        this.sourceLangSelector = sourceLangSelector;
        this.tabArea = tabArea;
        this.tabComic = tabComic;
        this.tabNormal = tabNormal;
        this.tabReading = tabReading;
        this.tabStory = tabStory;
        this.targetLangSelector = targetLangSelector;
        this.tvMoreAppsAction = tvMoreAppsAction;
        this.tvOcrEngine = tvOcrEngine;
        this.tvSourceLangName = tvSourceLangName;
        this.tvSourceLangNative = tvSourceLangNative;
        this.tvTargetLangName = tvTargetLangName;
        this.tvTargetLangNative = tvTargetLangNative;
        this.tvTranslateEngine = tvTranslateEngine;
    }

}
