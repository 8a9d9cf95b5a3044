/*
 * A single LiveData Observer type that handles eight different streams for one TextFragmentV4,
 * picked by a selector fixed at construction. The branches drive the spacer pulse animation and
 * the today's-count label. Others handle native ad loading and removal, language label refreshes
 * and starting a translation from incoming text. Each branch casts the emitted value to the type
 * its stream carries, and some ignore the value entirely.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentTextV4Binding;
import com.pelvalix.translate.google.module.image.TextFragmentV4;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;
import com.pelvalix.translate.google.utils.LocaleLanguageUtils;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class TextFragmentObserver implements Observer {
    public final int selector;
    public final TextFragmentV4 fragment;

    public TextFragmentObserver(TextFragmentV4 textFragmentV4, int i) {
        this.selector = i;
        this.fragment = textFragmentV4;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                TextFragmentV4 textFragmentV4 = this.fragment;
                Boolean bool = (Boolean) obj;
                // Only a non-null TRUE starts the pulse. A null or false value goes to
                // cancelAnimation below.
                if (bool != null && bool.booleanValue()) {
                    FragmentTextV4Binding fragmentTextV4Binding = textFragmentV4.binding2;
                    if (fragmentTextV4Binding == null) {
                        // If the binding or spacer view is missing, the branch returns without
                        // cancelling, so any pulse already running keeps going.
                        return;
                    }
                    View view = fragmentTextV4Binding.spacerView;
                    if (view == null) {
                        return;
                    }
                    // Cancelling first stops a second animator from running on the same view when
                    // TRUE is emitted twice.
                    textFragmentV4.cancelAnimation();
                    // The animation fades from 1.0 to 0.4 over 1000 ms. It repeats forever (-1 is
                    // ValueAnimator.INFINITE), and mode 2 (REVERSE) makes each cycle run back to
                    // 1.0.
                    textFragmentV4.animator = ValueAnimator.ofFloat(1.0f, 0.4f);
                    textFragmentV4.animator.setDuration(1000L);
                    textFragmentV4.animator.setRepeatCount(-1);
                    textFragmentV4.animator.setRepeatMode(2);
                    textFragmentV4.animator.addUpdateListener(new ViewAnimatorUpdateListener(view, 2));
                    textFragmentV4.animator.start();
                    return;
                }
                textFragmentV4.cancelAnimation();
                return;
            case 1:
                TextFragmentV4 textFragmentV42 = this.fragment;
                List list = (List) obj;
                int i3 = 0;
                // A null or empty list leaves the count at 0, and that 0 is still published below.
                if (list != null && !list.isEmpty()) {
                    Calendar instance = Calendar.getInstance();
                    // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing
                    // them gives local midnight today, the cutoff for counting.
                    instance.set(11, 0);
                    instance.set(12, 0);
                    instance.set(13, 0);
                    instance.set(14, 0);
                    long timeInMillis = instance.getTimeInMillis();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) it.next();
                        // Items with a timestamp at or after midnight are counted, and null items
                        // are skipped. For example, an item from 09:30 today counts, while one
                        // from 23:59 yesterday does not.
                        if (translationHistoryItem != null && translationHistoryItem.getTimestamp() >= timeInMillis) {
                            String fileType = translationHistoryItem.getFileType();
                            // Only TEXT_INPUT and TEXT items count, so entries from other sources
                            // do not raise the total.
                            if ("TEXT_INPUT".equals(fileType) || "TEXT".equals(fileType)) {
                                i3++;
                            }
                        }
                    }
                }
                TextTranslationViewModel textTranslationViewModel = textFragmentV42.viewModel;
                if (textTranslationViewModel != null) {
                    // The count fills the today_count string resource. Nothing is published if the
                    // view model is null.
                    textTranslationViewModel.todayCountText.setValue(textTranslationViewModel.getApplication().getString(R.string.today_count, Integer.valueOf(i3)));
                    return;
                }
                return;
            case 2:
                TextFragmentV4 textFragmentV43 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                // The emitted Boolean is not read. An ad is loaded only while the fragment has an
                // activity and no ad has been loaded yet, which avoids duplicate loads.
                if (!textFragmentV43.isDetached() && textFragmentV43.getActivity() != null && textFragmentV43.nativeAd == null) {
                    textFragmentV43.loadNativeAd2();
                    return;
                }
                return;
            case 3:
                TextFragmentV4 textFragmentV44 = this.fragment;
                String str2 = (String) obj;
                // The emitted string is not read. Cleanup runs only when the fragment is added,
                // has a context and the user is ad-free.
                if (!textFragmentV44.isAdded() || textFragmentV44.getContext() == null || !Utils.isAdFree(textFragmentV44.requireContext())) {
                    return;
                }
                try {
                    FragmentTextV4Binding fragmentTextV4Binding2 = textFragmentV44.binding2;
                    if (fragmentTextV4Binding2 != null) {
                        ViewGroup viewGroup = fragmentTextV4Binding2.contentFrame;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                            // Visibility 8 is View.GONE, so the emptied frame also takes no layout
                            // space.
                            textFragmentV44.binding2.contentFrame.setVisibility(8);
                        }
                    }
                    if (textFragmentV44.nativeAdView != null) {
                        // The view and the ad are each destroyed and then nulled, so the loader in
                        // selector 2 sees no ad and a repeat emission does not destroy them twice.
                        textFragmentV44.nativeAdView.destroy();
                        textFragmentV44.nativeAdView = null;
                    }
                    if (textFragmentV44.nativeAd != null) {
                        textFragmentV44.nativeAd.destroy();
                        textFragmentV44.nativeAd = null;
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 4:
                TextFragmentV4 textFragmentV45 = this.fragment;
                String str3 = (String) obj;
                // Selectors 4 and 5 do the same thing: refresh the language labels and clear the
                // input. The emitted string is not read.
                textFragmentV45.updateLanguageLabels();
                textFragmentV45.clearInput();
                return;
            case 5:
                TextFragmentV4 textFragmentV46 = this.fragment;
                String str4 = (String) obj;
                textFragmentV46.updateLanguageLabels();
                textFragmentV46.clearInput();
                return;
            case 6:
                // The emitted value is not read. Only the translate-type label is refreshed.
                this.fragment.updateTranslateTypeLabel();
                return;
            default:
                TextFragmentV4 textFragmentV47 = this.fragment;
                String str5 = (String) obj;
                Context context;
                // An empty or null string does nothing. The context is read again after the checks
                // and tested for null a second time.
                if (!TextUtils.isEmpty(str5) && textFragmentV47.isAdded() && textFragmentV47.getContext() != null && (context = textFragmentV47.getContext()) != null) {
                    String languageName = LocaleLanguageUtils.getDefaultLanguage(context);
                    // Source is stored as Auto and target as the device's default language before
                    // the labels refresh, so the labels show the new pair.
                    MmkvUtils.getInstance(context.getApplicationContext()).putString("text_source_country_language", "Auto");
                    MmkvUtils.getInstance(context.getApplicationContext()).putString("text_translate_country_language", languageName);
                    textFragmentV47.updateLanguageLabels();
                    // The text is set before startTranslate so the translation runs on this
                    // incoming string.
                    textFragmentV47.setInputText(str5);
                    textFragmentV47.startTranslate();
                    return;
                }
                return;
        }
    }
}
