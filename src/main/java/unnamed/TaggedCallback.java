/*
 * Routes callbacks from several listener interfaces to a single target object, casting it to the
 * type each method needs. onActivityResult and onClick choose their behaviour by tag; the other
 * methods ignore tag and always cast target to one fixed type, so a mismatched target throws
 * ClassCastException. Most handlers save a choice with MmkvUtils, post it on a LiveEventBus
 * channel, then dismiss their dialog or finish their activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Range;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.AdapterCameraInfo;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.adapter.TranslateLanguageAdapter;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.main.ConversationActivity;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.vo.ConversationVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.appopen.AppOpenAdManager;
import com.pelvalix.translate.google.adapter.AppSelectorAdapter;
import com.pelvalix.translate.google.adapter.ConversationDateGroupAdapter;
import com.pelvalix.translate.google.adapter.ConversationHistoryBubbleAdapter;
import com.pelvalix.translate.google.adapter.TranslateStyleAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.dialog.ChatStyleDialog;
import com.pelvalix.translate.google.module.history.ConversationHistoryDetailActivity;
import com.pelvalix.translate.google.module.history.ConversationHistoryGroupFragment;
import com.pelvalix.translate.google.module.pop.AppSelectorDialog;
import com.pelvalix.translate.google.module.pop.BottomColorPickerDialog;
import com.pelvalix.translate.google.module.pop.BottomTranslateTypeDialog;
import com.pelvalix.translate.google.module.pop.ColorPaletteView;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.vo.ConversationDateGroup;
import com.pelvalix.translate.google.vo.TranslateStyleVO;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.function.IntPredicate;

import org.apache.commons.collections4.bloomfilter.CellExtractor;
import org.apache.commons.compress.compressors.lz4.BlockLZ4CompressorOutputStream;
import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream;
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor;
import org.apache.commons.compress.utils.ByteUtils;
import org.apache.poi.poifs.crypt.ChunkedCipherOutputStream;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;

/**
 * Shared callback; the tag selects which target and behaviour a call is routed to.
 */
public final class TaggedCallback implements AppOpenAdManager.OnShowAdCompleteListener, AppSelectorAdapter.OnItemClickListener, ActivityResultCallback, ColorPaletteView.OnColorPickedListener, TranslateLanguageAdapter.OnItemClickListen, BaseQuickAdapter.OnItemClickListener, ConversationHistoryBubbleAdapter.OnTextClickListener, ConversationDateGroupAdapter.OnDateGroupClickListener {
    /**
     * Read only by onActivityResult (10 or anything else) and onClick (15 or anything else); the
     * other callbacks never look at it.
     */
    public final int tag;
    /**
     * The object every callback acts on; it is cast without checks, so its runtime class must
     * match what the tag or the method expects.
     */
    public final Object target;

    public TaggedCallback(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.tag) {
            case 10:
                BaseFragment baseFragment = (BaseFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                if (!Utils.hasPermission(baseFragment.requireContext())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new OpcodeRunnable(baseFragment, (byte) 3), 1000L);
                }
                return;
            default:
                ConversationActivity conversationActivity = (ConversationActivity) this.target;
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i2 = ConversationActivity.defaultCode;
                // A message is built only for RESULT_OK with a non-null intent and a non-empty
                // android.speech.extra.RESULTS list; a cancelled result, null data or an empty
                // list goes straight to finish.
                if (activityResult3.getResultCode() == Activity.RESULT_OK) {
                    Intent resultData = activityResult3.getData();
                    if (resultData != null) {
                        ArrayList<String> recognizedTexts = resultData.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (recognizedTexts != null && !recognizedTexts.isEmpty()) {
                            String str = recognizedTexts.get(0);
                            android.os.Process.myPid();
                            // Only the first entry is used as the recognized text; any other
                            // entries in the list are ignored.
                            String spokenText = recognizedTexts.get(0);
                            ConversationVO conversationVO = new ConversationVO();
                            conversationVO.setSourceContent(spokenText);
                            // fromState sets the direction: true gives type 0, translating
                            // fromLanguage to toLanguage; false gives type 1 with the two
                            // languages swapped.
                            if (conversationActivity.fromState) {
                                conversationVO.setType(0);
                                conversationVO.setSourceLanguageVO(conversationActivity.fromLanguage);
                                conversationVO.setToLanguageVO(conversationActivity.toLanguage);
                            } else {
                                conversationVO.setType(1);
                                conversationVO.setSourceLanguageVO(conversationActivity.toLanguage);
                                conversationVO.setToLanguageVO(conversationActivity.fromLanguage);
                            }
                            // Subscribers to CONVERSATION_CONTENT_VALUE_CHANGE receive the built
                            // ConversationVO; nothing is handed back to the caller.
                            LiveEventBus.get("CONVERSATION_CONTENT_VALUE_CHANGE").post(conversationVO);
                        }
                    }
                }
                // The activity finishes on every path, including a cancelled or empty result.
                conversationActivity.finish();
                return;
        }
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.tag) {
            case 15:
                BottomTranslateTypeDialog bottomTranslateTypeDialog = (BottomTranslateTypeDialog) this.target;
                Context context = bottomTranslateTypeDialog.activityContext;
                if (position >= 0 && position < bottomTranslateTypeDialog.typeAdapter.getItems().size()) {
                    TranslateTypeVO translateTypeVO = bottomTranslateTypeDialog.typeAdapter.getItem(position);
                    if (translateTypeVO == null) {
                        return;
                    }
                    int flag = translateTypeVO.getFlag();
                    String name = translateTypeVO.getName();
                    // Picking the type already stored under translate_type (2 when unset) does
                    // nothing: no reload takes place and the dialog stays open.
                    if (flag == MmkvUtils.getInstance(context).getInt("translate_type", 2)) {
                        return;
                    }
                    // The new flag is written first, and the language checks below run only after
                    // reload and reset, so they query the translator in its state after the
                    // change.
                    MmkvUtils.getInstance(context).putInt(flag, "translate_type");
                    TranslationManager.getInstance(context).reload();
                    MangoAnalyzerTranslator.getInstance(context).reset();
                    // Languages the new translate type does not support fall back to a supported one
                    String translateLanguage = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                    // When getLanguageIndex returns -1, findLanguage(name, true) supplies a
                    // replacement; if it returns null, the stored value is left as it is. The same
                    // check repeats for the text target, text source and picture keys, each with
                    // its own change event.
                    if (MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).getLanguageIndex(translateLanguage) == -1) {
                        LanguageVO fallback = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).translateControl.findLanguage(translateLanguage, true);
                        if (fallback != null) {
                            String fallbackName = fallback.name;
                            // storeAndObserve receives the preference key, the replacement name
                            // and the event name, and the replacement name is then posted on the
                            // returned channel.
                            Helpers.storeAndObserve(context, "translate_country_language", fallbackName, "TRANSLATE_VALUE_CHANGE", String.class).post(fallbackName);
                        }
                    }
                    String textTargetLanguage = MmkvUtils.getInstance(context).getString("text_translate_country_language", null);
                    if (MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).getLanguageIndex(textTargetLanguage) == -1) {
                        LanguageVO fallback = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).translateControl.findLanguage(textTargetLanguage, true);
                        if (fallback != null) {
                            String fallbackName = fallback.name;
                            Helpers.storeAndObserve(context, "text_translate_country_language", fallbackName, "TEXT_TRANSLATE_VALUE_CHANGE", String.class).post(fallbackName);
                        }
                    }
                    String textSourceLanguage = MmkvUtils.getInstance(context).getString("text_source_country_language", null);
                    if (MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).getLanguageIndex(textSourceLanguage) == -1) {
                        LanguageVO fallback = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).translateControl.findLanguage(textSourceLanguage, true);
                        if (fallback != null) {
                            String fallbackName = fallback.name;
                            Helpers.storeAndObserve(context, "text_source_country_language", fallbackName, "TEXT_OCR_VALUE_CHANGE", String.class).post(fallbackName);
                        }
                    }
                    String pictureLanguage = MmkvUtils.getInstance(context).getString("picture_translate_country_language", null);
                    if (MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).getLanguageIndex(pictureLanguage) == -1) {
                        LanguageVO fallback = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).translateControl.findLanguage(pictureLanguage, true);
                        if (fallback != null) {
                            String fallbackName = fallback.name;
                            Helpers.storeAndObserve(context, "picture_translate_country_language", fallbackName, "PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(fallbackName);
                        }
                    }
                    // Listeners get the type's name rather than its flag, and only after all
                    // language fallbacks have been posted.
                    LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(name);
                    bottomTranslateTypeDialog.dismiss();
                    return;
                }
                return;
            default:
                ChatStyleDialog chatStyleDialog = (ChatStyleDialog) this.target;
                // Bounds are checked against the adapter that delivered the click, and the item is
                // read from that same adapter.
                if (position < 0 || position >= baseQuickAdapter.getItems().size()) {
                    return;
                }
                TranslateStyleVO translateStyleVO = (TranslateStyleVO) baseQuickAdapter.getItem(position);
                if (translateStyleVO == null) {
                    return;
                }
                int flag2 = translateStyleVO.getFlag();
                TranslateStyleAdapter translateStyleAdapter = chatStyleDialog.adapter;
                // The dialog's own adapter gets the new selectedFlag before it is passed to
                // RecyclerViewUtils.applyWithRetry together with the dialog's RecyclerView.
                translateStyleAdapter.selectedFlag = flag2;
                RecyclerViewUtils.applyWithRetry(chatStyleDialog.binding.recyclerView, translateStyleAdapter);
                // STYLE_KEY is the key that DismissDispatcher's tag-3 branch reads (0 when unset)
                // to relabel the settings title.
                MmkvUtils.getInstance(chatStyleDialog.context2).putInt(flag2, "STYLE_KEY");
                LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(flag2);
                chatStyleDialog.dismiss();
                return;
        }
    }

    @Override
    public void onTextClick(String text, boolean isSource, View view) {
        ConversationHistoryDetailFragment conversationHistoryByDateFragment = (ConversationHistoryDetailFragment) this.target;
        if (!TextUtils.isEmpty(text)) {
            View popupView = conversationHistoryByDateFragment.getLayoutInflater().inflate(R.layout.popup_copy_share, null);
            // The popup wraps its content and is focusable, so a touch outside closes it.
            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setElevation(16.0f);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            // Both listeners receive the text and the popup window; the copy listener also gets
            // isSource, and the share listener gets 0.
            popupView.findViewById(R.id.layoutCopy).setOnClickListener(new CopyTextClickListener(conversationHistoryByDateFragment, text, isSource, popupWindow));
            popupView.findViewById(R.id.layoutShare).setOnClickListener(new FragmentClickListener(conversationHistoryByDateFragment, 0, text, popupWindow));
            // Passing 0 for both measure specs means unspecified, which gives the popup's natural
            // size before it is shown, as the placement below needs.
            popupView.measure(0, 0);
            int measuredHeight = popupView.getMeasuredHeight();
            int measuredWidth = popupView.getMeasuredWidth();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int anchorX = location[0];
            int anchorY = location[1];
            int width = view.getWidth();
            int height = view.getHeight();
            int screenHeight = conversationHistoryByDateFragment.getResources().getDisplayMetrics().heightPixels;
            int x = Helpers.scaledOffset(width, measuredWidth, 2, anchorX);
            // An 8 dp gap in pixels: for example, density 2.75 gives (int) 22.0 = 22 px.
            int gapPx = (int) (8.0f * conversationHistoryByDateFragment.getResources().getDisplayMetrics().density);
            // Example: an anchor at y 300 with a 100 px popup and a 22 px gap gives 178, so the
            // popup goes above; an anchor at y 100 gives -22, so the popup goes to 100 plus the
            // anchor height plus 22.
            int aboveY = anchorY - measuredHeight - gapPx;
            // Show above the anchor, or below it when there is no room above
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, aboveY <= 0 ? anchorY + height + gapPx : aboveY);
        }
    }

    @Override
    public final void onShowAdComplete() {
        ((AppOpenAdManager) this.target).isLoading = false;
    }

    @Override
    public final void onItemClick(AppSelectorAdapter.AppItem appItem) {
        AppSelectorDialog appSelectorDialog = (AppSelectorDialog) this.target;
        AppContextManager.getInstance(appSelectorDialog.context).setSelectedApp(appItem.packageName, appItem.appName, appItem.appType);
        appSelectorDialog.adapter.setSelectedPackage(appItem.packageName);
        // The check icon is optional; when present it is hidden with GONE.
        ImageView imageView = appSelectorDialog.checkIcon;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        AppSelectorDialog.OnAppSelectedListener onAppSelectedListener = appSelectorDialog.listener;
        if (onAppSelectedListener != null) {
            onAppSelectedListener.onAppSelected(appItem.appName);
        }
        appSelectorDialog.dismiss();
    }

    @Override
    public final void onDateGroupClick(ConversationDateGroup group) {
        ConversationHistoryGroupFragment conversationHistoryGroupFragment = (ConversationHistoryGroupFragment) this.target;
        Context context = conversationHistoryGroupFragment.requireContext();
        long dateTimestamp = group.getDateTimestamp();
        ConversationHistoryDetailActivity.start(context, group.getDisplayDate(conversationHistoryGroupFragment.requireContext()), dateTimestamp);
    }

    @Override
    public void onColorPicked(int color) {
        BottomColorPickerDialog bottomColorPickerDialog = (BottomColorPickerDialog) this.target;
        // updatingText is true only while this method writes hexInput, so any call that arrives
        // during that write returns at once instead of running again.
        if (bottomColorPickerDialog.updatingText) {
            return;
        }
        bottomColorPickerDialog.currentColor = color;
        // A linear search of the first 16 palette entries; selectedIndex ends as -1 when the color
        // matches none of them.
        int index = 0;
        while (true) {
            int[] palette = BottomColorPickerDialog.palette;
            if (index >= 16) {
                index = -1;
                break;
            } else if (palette[index] == color) {
                break;
            } else {
                index++;
            }
        }
        bottomColorPickerDialog.selectedIndex = index;
        bottomColorPickerDialog.updateSwatches();
        bottomColorPickerDialog.updateHexPreview();
        bottomColorPickerDialog.updatingText = true;
        if (bottomColorPickerDialog.hexInput != null) {
            // Masking with 0xffffff drops the alpha byte, so 0xFF3366CC is written as #3366CC,
            // always with six hex digits.
            String format = String.format("#%06X", Integer.valueOf(0xffffff & bottomColorPickerDialog.currentColor));
            bottomColorPickerDialog.hexInput.setText(format);
            // Puts the cursor at the end of the text, index 7 for #RRGGBB.
            bottomColorPickerDialog.hexInput.setSelection(format.length());
        }
        // Reset even when hexInput is null, so later picks are not blocked.
        bottomColorPickerDialog.updatingText = false;
    }
}
