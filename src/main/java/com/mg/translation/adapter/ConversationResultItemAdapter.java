/*
 * Binds each ConversationVO to a row that shows its source and translated text. If the translation
 * is empty and no request is in flight, the item's languages are resolved, falling back to the
 * stored conversation languages. A text request then goes to MangoAnalyzerTranslator. Its
 * callbacks write the result, or the error message, into both the row and the item, but only while
 * the view still shows that item. Each bind also reapplies the stored text size, color and
 * typeface, and a tap copies the translation to the clipboard.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.vo.ConversationVO;

import java.util.ArrayList;
import java.util.List;

public class ConversationResultItemAdapter extends RecyclerView.Adapter<ConversationResultItemAdapter.ViewHolder> {

    /**
     * The caller's list is kept as is, not copied, so rows follow changes the caller makes to it;
     * each element is cast to ConversationVO when bound, and a null list gives zero rows.
     */
    public final List items;
    public final Context context;

    public ConversationResultItemAdapter(Context context, ArrayList items) {
        this.items = items;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself; the three child
        // views are looked up once here and cached on the holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.translate_conversation_result_item_view, parent, false);
        ViewHolder vh = new ViewHolder(view);
        vh.translateTextView = view.findViewById(R.id.translation_result_translate_textview);
        vh.sourceTextView = view.findViewById(R.id.translation_result_source_textview);
        vh.progressBar = view.findViewById(R.id.progressbar);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (items == null) {
            return;
        }
        ConversationVO item = (ConversationVO) items.get(position);
        final TextView sourceTextView = holder.sourceTextView;
        final ProgressBar progressBar = holder.progressBar;
        final TextView translateTextView = holder.translateTextView;
        sourceTextView.setText(item.getSourceContent());
        translateTextView.setText(item.getDestContent());
        // The tag records which item this recycled view currently shows; the callbacks compare it
        // by identity and drop their result if the view has since been rebound to another item.
        translateTextView.setTag(item);
        if (TextUtils.isEmpty(item.getDestContent())) {
            progressBar.setVisibility(View.VISIBLE);
            // isTranslate marks a request already in flight, so rebinding the same item while
            // waiting shows the spinner without sending a second request.
            if (!item.isTranslate()) {
                translateTextView.setTag(item);
                ErrorMessageUtils.logEvent(context, "voice_translate");
                // without languages on the item, fall back to the stored conversation languages
                LanguageVO languageVO = item.getSourceLanguageVO();
                String source_language = null;
                if (languageVO == null) {
                    // itemType 0 translates from the stored source language to the stored
                    // translate language and any other type runs the other way, e.g. type 1 reads
                    // its source from conversation_translate_country_language and its target from
                    // conversation_source_country_language; either lookup yields null when nothing
                    // is stored.
                    if (item.getItemType() == 0) {
                        source_language = MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_source_country_language", null);
                    } else {
                        source_language = MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_translate_country_language", null);
                    }
                } else {
                    source_language = languageVO.name;
                }
                languageVO = item.getToLanguageVO();
                String to_language = null;
                if (languageVO == null) {
                    if (item.getItemType() == 0) {
                        to_language = MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_translate_country_language", null);
                    } else {
                        to_language = MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_source_country_language", null);
                    }
                } else {
                    to_language = languageVO.name;
                }
                final ConversationVO conversationVO = item;
                // Set before the call so a rebind during the request skips it; both callbacks
                // clear it again.
                item.setTranslate(true);
                MangoAnalyzerTranslator.getInstance(context.getApplicationContext())
                        .translateText(item.getSourceContent(),
                                source_language,
                                to_language, new TranslateListener() {
                                    @Override
                                    public void onSuccess(BaseTranslateVO baseTranslateVO, int flag, boolean isFinish) {
                                        // The flag is cleared even when the view no longer shows
                                        // this item, but destContent is then left empty, so the
                                        // next bind of that item starts a fresh request.
                                        conversationVO.setTranslate(false);
                                        if (translateTextView.isAttachedToWindow() && translateTextView.getTag() == conversationVO) {
                                            translateTextView.setVisibility(View.VISIBLE);
                                            translateTextView.setText(baseTranslateVO.getTranslateResult());
                                            conversationVO.setDestContent(baseTranslateVO.getTranslateResult());
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onFail(int code, String errorMessage) {
                                        conversationVO.setTranslate(false);
                                        if (translateTextView.isAttachedToWindow() && translateTextView.getTag() == conversationVO) {
                                            translateTextView.setVisibility(View.VISIBLE);
                                            translateTextView.setText(errorMessage);
                                            // The error text becomes the destination content, so
                                            // later binds show it without the spinner and without
                                            // retrying, and a tap copies it.
                                            conversationVO.setDestContent(errorMessage);
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    }
                                });
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }
        int resultTextSize = BaseUtils.getResultTextSize(context);
        translateTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, resultTextSize);
        // Source text is one sp smaller than the result, e.g. a setting of 16 gives 15 for the
        // source line.
        sourceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, resultTextSize - 1);
        int resultTextColor = BaseUtils.getResultTextColor(context);
        // The stored text color passes through getResultColor before it is applied to both lines.
        resultTextColor = BaseUtils.getResultColor(context, resultTextColor);
        translateTextView.setTextColor(resultTextColor);
        sourceTextView.setTextColor(resultTextColor);
        // The source line is dimmed to 70% opacity so the translation stands out.
        sourceTextView.setAlpha(0.7f);
        int fontType = BaseUtils.getTypefaceType(context);
        Typeface typeface = BaseUtils.getTypeface(fontType);
        sourceTextView.setTypeface(typeface);
        translateTextView.setTypeface(typeface);
        final ConversationVO finalItem = item;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = ConversationResultItemAdapter.this.context;
                // Reads destContent at tap time, so a tap after the translation arrives copies the
                // result rather than what was present at bind time.
                BaseUtils.copyToClipboard(context, finalItem.getDestContent());
                Toast.makeText(context, context.getString(R.string.translate_copy_str), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions.
        return position;
    }

    /**
     * Inner holder caching the row's views; onCreateViewHolder fills its fields after
     * construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView sourceTextView, translateTextView;
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
