/*
 * Routes clicks from list rows and option sheets to a handler chosen by the type code fixed at
 * construction. callback holds the owning adapter and extra holds the clicked item or view holder.
 * Types 0, 3, 4 and 12 pass the item to the adapter's listener when one is set. Type 2 scrolls a
 * document list, type 8 shows a tip popup, and every other type updates a language-selection
 * sheet. Each branch casts callback and extra to the classes it expects, so a router built with
 * the wrong pair for its type throws ClassCastException on its first click.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.ResultStyleVO;
import com.mg.translation.adapter.FloatOcrTypeSingleAdapter;
import com.mg.translation.adapter.FloatTranslateTypeSingleAdapter;
import com.mg.translation.adapter.SpeedStyleItemAdapter;
import com.mg.translation.adapter.TranslateLanguageAdapter;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.RecyclerViewSafeNotifier;
import com.mg.translation.utils.TranslateUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.ConversationDateGroupAdapter;
import com.pelvalix.translate.google.adapter.DocAdapter;
import com.pelvalix.translate.google.adapter.LanguageSourceAdapter;
import com.pelvalix.translate.google.module.file.doc.DocElement;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.vo.ConversationDateGroup;

import java.util.List;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 2, 3, 4, 8 and 12 have their own cases, and any other
     * value falls to the language-sheet branch.
     */
    public final int type;
    /**
     * The adapter the branch reads its listener or list from; its class must match what the chosen
     * branch casts it to.
     */
    public final Object callback;
    /**
     * The per-click payload: a data item for most types, but the tapped row's QuickViewHolder for
     * type 8.
     */
    public final Object extra;

    /**
     * Adapter-typed form of the general constructor below; the adapter becomes the callback.
     */
    public ClickRouter(RecyclerView.Adapter adapter, Object extra, int position, int type) {
        this.type = type;
        this.callback = adapter;
        this.extra = extra;
    }

    /**
     * General form taking any callback object together with the payload and type.
     */
    public ClickRouter(Object callback, Object extra, int type) {
        this.type = type;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        // Arrow cases do not fall through, so exactly one branch runs per click.
        switch (type) {
            case 0 -> {
                ConversationDateGroupAdapter conversationDateGroupAdapter = (ConversationDateGroupAdapter) callback;
                ConversationDateGroup dateGroup = (ConversationDateGroup) extra;
                ConversationDateGroupAdapter.OnDateGroupClickListener dateGroupClickListener =
                        conversationDateGroupAdapter.dateGroupClickListener;
                // A click made before a listener is attached is ignored rather than failing; types
                // 3, 4 and 12 use the same guard.
                if (dateGroupClickListener != null) {
                    dateGroupClickListener.onDateGroupClick(dateGroup);
                }
            }
            case 2 -> {
                DocAdapter docAdapter = (DocAdapter) callback;
                // Scrolls to the first heading in the list whose anchor matches the clicked
                // table-of-contents entry. Null entries are skipped, and if no heading matches,
                // nothing scrolls.
                int level = ((DocElement) extra).anchorId;
                // The adapter's items are scanned at click time, so the index matches what the
                // list shows now. For example, with items [paragraph, heading anchor 1, heading
                // anchor 2] and a clicked entry with anchor 2, the scan stops at index 2.
                List elements = docAdapter.items;
                int index = -1;
                if (elements != null) {
                    for (int i = 0; i < elements.size(); i++) {
                        // Each item is cast to DocElement, so the list may hold only DocElement
                        // instances or nulls.
                        DocElement element = (DocElement) elements.get(i);
                        if (element != null && element.type == DocElement.Type.HEADING && element.anchorId == level) {
                            index = i;
                            break;
                        }
                    }
                }
                if (index != -1) {
                    // Jumps straight to the heading instead of smooth-scrolling to it.
                    docAdapter.recyclerView.scrollToPosition(index);
                }
            }
            case 3 -> {
                // Passes the tapped OCR type item to the adapter's listener, if there is one.
                FloatOcrTypeSingleAdapter floatOcrTypeSingleAdapter = (FloatOcrTypeSingleAdapter) callback;
                OcrTypeVO ocrTypeVO = (OcrTypeVO) extra;
                FloatOcrTypeSingleAdapter.OnItemClickListener onItemClickListener = floatOcrTypeSingleAdapter.onItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(ocrTypeVO);
                }
            }
            case 4 -> {
                // Same pattern as type 3, but for a translate type item.
                FloatTranslateTypeSingleAdapter floatTranslateTypeSingleAdapter = (FloatTranslateTypeSingleAdapter) callback;
                TranslateTypeVO translateTypeVO = (TranslateTypeVO) extra;
                FloatTranslateTypeSingleAdapter.OnItemClickListener onItemClickListener = floatTranslateTypeSingleAdapter.onItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(translateTypeVO);
                }
            }
            case 8 -> {
                LanguageSourceAdapter adapter = (LanguageSourceAdapter) callback;
                QuickViewHolder quickViewHolder = (QuickViewHolder) extra;
                LanguageItemClickListener languageClickListener = adapter.itemClickListener;
                // A tap on this row does not select the language; it only shows the VIP-language
                // tip next to the row's pro_flag view.
                if (languageClickListener != null) {
                    View proFlag = quickViewHolder.getView(R.id.pro_flag);
                    BottomLanguageDialog dialog = languageClickListener.dialog;
                    PopupWindow tipsPopup = dialog.popupWindow;
                    // The dialog holds at most one tip popup. A popup that is still showing is
                    // dismissed and the field cleared before a new one is built, so repeated taps
                    // do not stack popups.
                    if (tipsPopup != null && tipsPopup.isShowing()) {
                        dialog.popupWindow.dismiss();
                        dialog.popupWindow = null;
                    }
                    // The content is inflated without a parent because the PopupWindow provides
                    // the window it sits in.
                    View content = LayoutInflater.from(dialog.activityContext).inflate(R.layout.pop_dialog, null);
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the
                    // popup takes the size of its text.
                    dialog.popupWindow = new PopupWindow(content, -2, -2);
                    ((TextView) content.findViewById(R.id.tv_content)).setText(R.string.vip_language_tips_str);
                    dialog.popupWindow.setOutsideTouchable(true);
                    // Sets a fully transparent background, which together with outside-touchable
                    // lets a tap outside the popup dismiss it.
                    dialog.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    // Anchored below the pro_flag view of the tapped row, which is found through
                    // the holder passed as extra.
                    dialog.popupWindow.showAsDropDown(proFlag);
                }
            }
            case 12 -> {
                // Passes the tapped result style to the adapter's listener, if there is one.
                SpeedStyleItemAdapter speedStyleItemAdapter = (SpeedStyleItemAdapter) callback;
                ResultStyleVO resultStyleVO = (ResultStyleVO) extra;
                SpeedStyleItemAdapter.OnItemClickListen itemClickListener = speedStyleItemAdapter.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(resultStyleVO);
                }

            }
            default -> {
                // Every type without its own case lands here, with callback treated as a
                // TranslateLanguageAdapter and extra as the tapped LanguageVO.
                TranslateLanguageAdapter translateLanguageAdapter = (TranslateLanguageAdapter) callback;
                LanguageVO languageVO = (LanguageVO) extra;
                TaggedCallback clickListener = translateLanguageAdapter.clickListener;
                if (clickListener != null) {
                    // The listener's target must be the BottomLanguageSelectView that owns the
                    // list. Its mode and its sourceSelected flag decide which setting this tap
                    // changes.
                    BottomLanguageSelectView selectView = (BottomLanguageSelectView) clickListener.target;
                    Context context = selectView.context;
                    // The sheet, its list and the stored settings name a language by its name.
                    String code = languageVO.name;
                    // Selection happens only for items with an empty display name; tapping any
                    // other item has no effect.
                    if (TextUtils.isEmpty(languageVO.displayName)) {
                        // The visible label comes from the string resource whose id is stored in
                        // type.
                        String languageName = context.getString(languageVO.type);
                        int selectMode = selectView.mode;
                        // Modes 0 and 6 write the general source and target keys, mode 2 the
                        // picture keys and mode 4 the conversation keys, while mode 3 only posts
                        // result events. Any other mode goes straight to the shared steps after
                        // this chain.
                        if (selectMode == 0) {
                            // sourceSelected picks the side of the sheet being edited; the
                            // language object is replaced even when its name is unchanged.
                            if (selectView.sourceSelected) {
                                selectView.sourceLanguage = languageVO;
                                // Storage and the event post run only when the name differs from
                                // the sheet's current source code, so tapping the current language
                                // just rewrites the label. A null name never posts.
                                if (code != null && !code.equals(selectView.sourceCode)) {
                                    selectView.sourceCode = code;
                                    Helpers.storeAndObserve(context, "source_country_language", code,
                                            "SOURCE_VALUE_CHANGE", String.class).post(code);
                                    // For auto-Latin languages the label becomes the name, then "
                                    // (", then the auto_latin_str text, then ")". A one-time tip
                                    // may also be raised.
                                    if (TranslateUtils.isAutoLatin(languageVO)) {
                                        StringBuilder builder = CryptoKeyDispatcher.concatBuilder(languageName, " (");
                                        languageName = Helpers.appendResString(context,
                                                com.mg.translation.R.string.auto_latin_str, builder, ")");
                                        // GOOGLE_AUTO_TIPS defaults to true and is cleared before
                                        // the tip is handed out, so the tip goes out at most once,
                                        // even when no listener is set to receive it.
                                        if (MmkvUtils.getInstance(context).getBoolean("GOOGLE_AUTO_TIPS", true)) {
                                            MmkvUtils.getInstance(context).putBoolean("GOOGLE_AUTO_TIPS", false);
                                            String tips = context.getString(com.mg.translation.R.string.auto_latin_tips_str);
                                            BottomLanguageSelectView.OnSelectLanguageListen selectLanguageListen =
                                                    selectView.listener;
                                            if (selectLanguageListen != null) {
                                                selectLanguageListen.onLanguageSelected(tips);
                                            }
                                        }
                                    }
                                }
                                // The label is rewritten on every pick, with the auto-Latin suffix
                                // if it was added above.
                                selectView.binding.sourceText.setText(languageName);
                            } else {
                                selectView.targetLanguage = languageVO;
                                // The target side mirrors the source side but has no auto-Latin
                                // handling.
                                if (code != null && !code.equals(selectView.targetCode)) {
                                    selectView.targetCode = code;
                                    Helpers.storeAndObserve(context, "translate_country_language", code,
                                            "TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                                selectView.binding.targetText.setText(languageName);
                            }
                        } else if (selectMode == 6) {
                            if (selectView.sourceSelected) {
                                selectView.sourceLanguage = languageVO;
                                if (code != null && !code.equals(selectView.sourceCode)) {
                                    selectView.sourceCode = code;
                                    Helpers.storeAndObserve(context, "source_country_language", code,
                                            "SOURCE_VALUE_CHANGE", String.class).post(code);
                                }
                                selectView.binding.sourceText.setText(languageName);
                            } else {
                                selectView.targetLanguage = languageVO;
                                if (code != null && !code.equals(selectView.targetCode)) {
                                    selectView.targetCode = code;
                                    Helpers.storeAndObserve(context, "translate_country_language", code,
                                            "TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                                selectView.binding.targetText.setText(languageName);
                            }
                        } else if (selectMode == 2) {
                            if (selectView.sourceSelected) {
                                selectView.sourceLanguage = languageVO;
                                if (code != null && !code.equals(selectView.sourceCode)) {
                                    selectView.sourceCode = code;
                                    Helpers.storeAndObserve(context, "picture_source_country_language", code,
                                            "PICTURE_OCR_VALUE_CHANGE", String.class).post(code);
                                }
                                selectView.binding.sourceText.setText(languageName);
                            } else {
                                selectView.targetLanguage = languageVO;
                                if (code != null && !code.equals(selectView.targetCode)) {
                                    selectView.targetCode = code;
                                    Helpers.storeAndObserve(context, "picture_translate_country_language", code,
                                            "PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                                selectView.binding.targetText.setText(languageName);
                            }
                        } else if (selectMode == 3) {
                            if (selectView.sourceSelected) {
                                selectView.sourceLanguage = languageVO;
                                if (code != null && !code.equals(selectView.sourceCode)) {
                                    LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).post(code);
                                }
                                selectView.binding.sourceText.setText(languageName);
                            } else {
                                selectView.targetLanguage = languageVO;
                                if (code != null && !code.equals(selectView.targetCode)) {
                                    LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                                selectView.binding.targetText.setText(languageName);
                            }
                        } else if (selectMode == 4) {
                            if (selectView.sourceSelected) {
                                selectView.sourceLanguage = languageVO;
                                String saved = MmkvUtils.getInstance(context)
                                        .getString("conversation_source_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    Helpers.storeAndObserve(context, "conversation_source_country_language", code,
                                            "CONVERSATION_OCR_VALUE_CHANGE", String.class).post(code);
                                }
                            } else {
                                selectView.targetLanguage = languageVO;
                                String saved = MmkvUtils.getInstance(context)
                                        .getString("conversation_translate_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    Helpers.storeAndObserve(context, "conversation_translate_country_language", code,
                                            "CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                            }
                        }
                        // Shared steps for every mode, run in this order: mark the pick in the
                        // adapter, record it as recent for the edited side, redraw the list, then
                        // refresh the labels. The redraw runs after selectedCode is set so that it
                        // sees the new pick.
                        selectView.adapter.selectedCode = code;
                        TranslateUtils.saveRecentLanguage(context, code, selectView.sourceSelected);
                        RecyclerViewSafeNotifier.notifyAdapterSafely(selectView.binding.resultList,
                                selectView.adapter);
                        selectView.refreshLanguageLabels();
                    }
                }
            }
        }
    }

}
