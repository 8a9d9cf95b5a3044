/*
 * Displays a two-sided conversation in which each ConversationVO is drawn with the left or right
 * layout according to its item type. Binding a row whose destination text is empty shows a
 * progress bar and calls translateConversation, which picks languages from the item or from stored
 * preferences and sends the request. The reply is written into the item and the view only if the
 * view still shows that item, and a successful result is also saved to the translation history
 * store. Each row's six buttons get a new click listener carrying the item and an action index
 * from 0 to 5.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.vo.ConversationVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ConversationLeftLayoutBinding;
import com.pelvalix.translate.google.databinding.ConversationRightLayoutBinding;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.List;


public class ConversationAdapter extends BaseMultiItemAdapter<ConversationVO> {
    /**
     * Matches item type 0, which is registered below with the left layout; translateConversation
     * also uses it to choose which stored language key is the source.
     */
    public static final int LEFT_TYPE=0;
    public final OptionListen optionListener;
    public ConversationAdapter(ArrayList<ConversationVO> list, OptionListen optionListener) {
        super(list);
        this.optionListener=optionListener;
        // Type 0 rows inflate the left binding with attachToRoot false, since RecyclerView
        // attaches holder views itself.
        addItemType(0, new OnMultiItemAdapterListener<ConversationVO, DataBindingHolder<ConversationLeftLayoutBinding>>() {
            @NonNull
            @Override
            public DataBindingHolder<ConversationLeftLayoutBinding> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new DataBindingHolder<>(ConversationLeftLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false));
            }

            @Override
            public void onBind(@NonNull DataBindingHolder<ConversationLeftLayoutBinding> holder, int position, ConversationVO conversationVO) {
                if(conversationVO==null){
                    return;
                }
                ConversationLeftLayoutBinding binding= holder.getBinding();
                TextView leftView=binding.leftTextView;
                TextView rightView=binding.rightTextView;
                leftView.setText(conversationVO.getSourceContent());
                rightView.setText(conversationVO.getDestContent());
                // The tag records which item this view currently shows; translation callbacks
                // compare against it so a late result is not written into a row that has since
                // been recycled for another item.
                rightView.setTag(conversationVO);
                View speakFromButton=binding.speakFromButton;
                View speakButton=binding.speakButton;
                ProgressBar progressBar=binding.progressBar;
                // Empty or null destination text means no translation yet, for example a freshly
                // added item; translateConversation returns early while a request for this item is
                // in flight, so repeated binds do not send duplicates.
                if(TextUtils.isEmpty(conversationVO.getDestContent())){
                    progressBar.setVisibility(View.VISIBLE);
                    translateConversation(getContext(),conversationVO,progressBar,rightView);
                }else{
                    progressBar.setVisibility(View.INVISIBLE);
                }
                // Indices 0 to 2 go to the source-side buttons and 3 to 5 to the destination-side
                // buttons; listeners are recreated on every bind so they capture the item now
                // shown.
                speakFromButton.setOnClickListener(new ConversationOptionClickListener(ConversationAdapter.this,conversationVO,0));
                binding.copyFromButton.setOnClickListener(new ConversationOptionClickListener(ConversationAdapter.this,conversationVO,1));
                binding.shareFromButton.setOnClickListener(new ConversationOptionClickListener(ConversationAdapter.this,conversationVO,2));
                speakButton.setOnClickListener(new ConversationOptionClickListener(ConversationAdapter.this,conversationVO,3));
                binding.copyButton.setOnClickListener(new ConversationOptionClickListener(ConversationAdapter.this,conversationVO,4));
                binding.shareButton.setOnClickListener(new ConversationOptionClickListener(ConversationAdapter.this,conversationVO,5));
            }

            @Override
            public void onBind(@NonNull DataBindingHolder<ConversationLeftLayoutBinding> holder, int position, ConversationVO conversationVO, @NonNull List<?> payloads) {
                if(conversationVO==null){
                    return;
                }
                if (payloads.isEmpty()) {
                    onBind(holder, position, conversationVO);
                } else {
                    // Only the first payload is read; a non-String payload is treated as an empty
                    // string.
                    Object payload = payloads.get(0);
                    String payloadText=payload instanceof String?(String)payload:"";
                    ConversationLeftLayoutBinding binding= holder.getBinding();
                    ProgressBar progressBar=binding.progressBar;
                    // An empty payload shows the spinner and refreshes the destination text from
                    // the item, while a non-empty one only hides the spinner. For example, a
                    // payload of "" leaves the progress bar visible, and "done" hides it without
                    // touching the text.
                    if(TextUtils.isEmpty(payloadText)){
                        progressBar.setVisibility(View.VISIBLE);
                        TextView rightView=binding.rightTextView;
                        rightView.setText(conversationVO.getDestContent());
                    }else{
                        progressBar.setVisibility(View.INVISIBLE);
                    }

                }

            }
        });
        // Type 1 rows use the right layout and follow the same binding steps as type 0, but with
        // ConversationOptionSecondaryClickListener.
        addItemType(1, new OnMultiItemAdapterListener<ConversationVO, DataBindingHolder<ConversationRightLayoutBinding>>() {
            @NonNull
            @Override
            public DataBindingHolder<ConversationRightLayoutBinding> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new DataBindingHolder<>(ConversationRightLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false));
            }

            @Override
            public void onBind(@NonNull DataBindingHolder<ConversationRightLayoutBinding> holder, int position, ConversationVO conversationVO) {
                if(conversationVO==null){
                    return;
                }
                ConversationRightLayoutBinding binding= holder.getBinding();
                TextView leftView=binding.leftTextView;
                TextView rightView=binding.rightTextView;
                leftView.setText(conversationVO.getSourceContent());
                rightView.setText(conversationVO.getDestContent());
                rightView.setTag(conversationVO);
                View speakFromButton=binding.speakFromButton;
                View speakButton=binding.speakButton;
                ProgressBar progressBar=binding.progressBar;
                // Same rule as the left row: an empty destination starts a translation and shows
                // progress.
                if(TextUtils.isEmpty(conversationVO.getDestContent())){
                    progressBar.setVisibility(View.VISIBLE);
                    translateConversation(getContext(),conversationVO,progressBar,rightView);
                }else{
                    progressBar.setVisibility(View.INVISIBLE);
                }
                speakFromButton.setOnClickListener(new ConversationOptionSecondaryClickListener(ConversationAdapter.this,conversationVO,0));
                binding.copyFromButton.setOnClickListener(new ConversationOptionSecondaryClickListener(ConversationAdapter.this,conversationVO,1));
                binding.shareFromButton.setOnClickListener(new ConversationOptionSecondaryClickListener(ConversationAdapter.this,conversationVO,2));
                speakButton.setOnClickListener(new ConversationOptionSecondaryClickListener(ConversationAdapter.this,conversationVO,3));
                binding.copyButton.setOnClickListener(new ConversationOptionSecondaryClickListener(ConversationAdapter.this,conversationVO,4));
                binding.shareButton.setOnClickListener(new ConversationOptionSecondaryClickListener(ConversationAdapter.this,conversationVO,5));
            }

        });

        // The row layout follows the item type: LEFT_TYPE rows on the left layout, others on the
        // right.
        onItemViewType((position, items) -> items.get(position).getItemType());

    }

    public final void translateConversation(Context context,ConversationVO conversationVO,ProgressBar progressBar,TextView rightView){
        // isTranslate works as an in-flight flag: it is set before the request and cleared in both
        // callbacks, so only one request per item runs at a time.
        if (conversationVO.isTranslate()) {
            return;
        }
        EventStatisticsUtil.logEvent2(context,"voice_translate");
        LanguageVO vo=conversationVO.getSourceLanguageVO();
        // The item's own LanguageVO name wins; otherwise a left item reads its source from the
        // source key and a right item from the translate key, and the target below mirrors this.
        // For example, a right item with no LanguageVOs translates from the translate key's
        // language to the source key's, and a key that was never stored yields null.
        String sourceLanguage = vo==null?(conversationVO.getItemType()==LEFT_TYPE?MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_source_country_language", null):
                MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_translate_country_language", null)):vo.name;
        vo=conversationVO.getToLanguageVO();
        String targetLanguage = vo==null?(conversationVO.getItemType()==LEFT_TYPE?MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_translate_country_language", null):
                MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_source_country_language", null)):vo.name;
        // The flag is raised before the asynchronous call so a rebind while it runs sees the item
        // as busy.
        conversationVO.setTranslate(true);
        // The view is retagged so the callbacks can confirm it still shows this item.
        rightView.setTag(conversationVO);
        MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).translateText(conversationVO.getSourceContent(), sourceLanguage, targetLanguage, new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO baseTranslateVO,  int sourceType, boolean isHistory) {
                conversationVO.setTranslate(false);
                // When the view is detached or now shows another item, destContent stays unset, so
                // the next bind of this item starts a new request.
                if(rightView.isAttachedToWindow()&&rightView.getTag()==conversationVO){
                    rightView.setVisibility(View.VISIBLE);
                    rightView.setText(baseTranslateVO.getTranslateResult());
                    conversationVO.setDestContent(baseTranslateVO.getTranslateResult());
                    progressBar.setVisibility(View.INVISIBLE);
                }
                // History is saved whether or not the view was updated, and only when both source
                // and result are non-empty.
                String sourceStr = conversationVO.getSourceContent();
                String destStr = baseTranslateVO.getTranslateResult();
                if(!TextUtils.isEmpty(sourceStr)&&!TextUtils.isEmpty(destStr)) {
                    // Insert failures are caught so they do not escape the translation callback.
                    try {
                        TranslationHistoryItem history = new TranslationHistoryItem(context.getString(R.string.conversation_translation), "CONVERSATION");
                        history.setOriginalText(sourceStr);
                        history.setTranslatedText(destStr);
                        history.setSourceLanguage(sourceLanguage);
                        history.setTargetLanguage(targetLanguage);
                        history.setStatus("SUCCESS");
                        RoomTranslationHistoryManager.getInstance(context).insert(history);
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the error message becomes destContent, so the next bind sees
                // non-empty text and does not retry automatically.
                conversationVO.setTranslate(false);
                if(rightView.isAttachedToWindow()&&rightView.getTag()==conversationVO){
                    rightView.setVisibility(View.VISIBLE);
                    rightView.setText(msg);
                    conversationVO.setDestContent(msg);
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    public interface OptionListen{
        void onOptionSelected(ConversationVO translationLayout, boolean isFrom);
        void onOptionChanged(ConversationVO translationLayout, boolean isFrom);
        void onOptionToggled(ConversationVO translationLayout, boolean isFrom);
    }
}
