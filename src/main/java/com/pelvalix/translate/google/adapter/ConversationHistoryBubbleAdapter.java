/*
 * Shows translation history items as chat bubbles in a RecyclerView list, where ListAdapter diffs
 * new lists by id and then by content. Each bind fills the time, the two language labels through
 * getLanguageName, and the original and translated bubbles, hiding any bubble whose text is empty.
 * Both text views get a BubbleClickListener that carries this adapter, the text and a side flag (0
 * for original, 1 for translated). The public textClickListener field, set through
 * setOnTextClickListener, is the adapter state those listeners are given access to.
 */
package com.pelvalix.translate.google.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ItemConversationHistoryBubbleBinding;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.BubbleClickListener;

/**
 * 聊天气泡样式的翻译历史适配器
 */
public class ConversationHistoryBubbleAdapter extends ListAdapter<TranslationHistoryItem, ConversationHistoryBubbleAdapter.ViewHolder> {
    
    /**
     * Formats in 24-hour form with the locale fixed when the adapter is built, so a timestamp at
     * 2:05 pm local time shows as "14:05". One instance serves every bind.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Stays null until setOnTextClickListener is called.
     */
    public OnTextClickListener textClickListener;
    
    public interface OnTextClickListener {
        void onTextClick(String text, boolean isTranslated, View view);
    }
    
    public ConversationHistoryBubbleAdapter() {
        // ListAdapter uses this callback to work out which rows changed when a new list is
        // submitted.
        super(new DiffCallback());
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemConversationHistoryBubbleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_conversation_history_bubble, parent, false, null);
        return new ViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry leaves the holder exactly as a previous bind left it.
        final TranslationHistoryItem item = getItem(position);
        if (item == null) {
            return;
        }
        // 设置时间
        Date date = new Date(item.getTimestamp());
        // The timestamp is read as epoch milliseconds and shown in local time.
        String timeStr = timeFormat.format(date);
        holder.binding.timeText.setText(timeStr);
        // 设置语言标签
        String sourceLanguage = getLanguageName(item.getSourceLanguage());
        String targetLanguage = getLanguageName(item.getTargetLanguage());
        holder.binding.sourceLanguage.setText(sourceLanguage);
        holder.binding.targetLanguage.setText(targetLanguage);
        // 设置原文
        String originalText = item.getOriginalText();
        // A null or empty text hides the whole bubble. A recycled holder keeps its old text in the
        // view, but that view is hidden.
        if (!TextUtils.isEmpty(originalText)) {
            holder.binding.originalText.setText(originalText);
            holder.binding.originalBubble.setVisibility(View.VISIBLE);
        } else {
            holder.binding.originalBubble.setVisibility(View.GONE);
        }
        // 设置译文
        String translatedText = item.getTranslatedText();
        if (!TextUtils.isEmpty(translatedText)) {
            holder.binding.translatedText.setText(translatedText);
            holder.binding.translatedBubble.setVisibility(View.VISIBLE);
        } else {
            holder.binding.translatedBubble.setVisibility(View.GONE);
        }
        
        // 设置点击事件
        holder.binding.originalText.setOnClickListener(new BubbleClickListener(this, originalText, 0));
        // Listeners are attached even when a bubble is hidden, and the text passed may be null or
        // empty.
        holder.binding.translatedText.setOnClickListener(new BubbleClickListener(this, translatedText, 1));
    }
    
    public void setOnTextClickListener(OnTextClickListener listener) {
        this.textClickListener = listener;
    }
    
    /**
     * 获取语言显示名称（使用该语言自身的写法）
     * 支持多种格式：完整名称、ISO代码、BCP-47代码等
     */
    public static String getLanguageName(String languageCode) {
        // A null or empty code yields an empty label rather than falling through to Locale.
        if (TextUtils.isEmpty(languageCode)) {
            return "";
        }
        try {
            // 直接匹配完整语言名称
            switch (languageCode) {
                // Full English names and the codes below map to the language's own-script name.
                // Matching is case-sensitive, so "english" goes to the default branch.
                case "English":
                    return "English";
                case "Korean":
                    return "한국어";
                case "Thai":
                    return "ไทย";
                case "Indonesian":
                    return "Indonesia";
                case "Traditional_Chinese":
                    return "繁體中文";
                case "Chinese":
                    return "简体中文";
                case "Portuguese":
                    return "Português";
                case "Arabic":
                    return "العربية";
                case "Vietnamese":
                    return "Tiếng Việt";
                case "Spanish":
                    return "Español";
                case "Russian":
                    return "Русский";
                case "Japanese":
                    return "日本語";
                case "French":
                    return "Français";
                case "German":
                    return "Deutsch";
                
                // ISO 639-1 代码匹配
                case "en":
                    return "English";
                case "ko":
                    return "한국어";
                case "th":
                    return "ไทย";
                case "id":
                    return "Indonesia";
                // Chinese is matched only with an exact region tag; a bare "zh" or "zh-HK" goes to
                // the default branch.
                case "zh-TW":
                    return "繁體中文";
                case "zh-CN":
                    return "简体中文";
                case "pt":
                    return "Português";
                case "ar":
                    return "العربية";
                case "vi":
                    return "Tiếng Việt";
                case "es":
                    return "Español";
                case "ru":
                    return "Русский";
                case "ja":
                    return "日本語";
                case "fr":
                    return "Français";
                case "de":
                    return "Deutsch";
                
                // Unlisted codes are looked up through Locale and named in that same language; an
                // unknown code such as "xx" comes back from Locale as "xx" and is caught by the
                // equality check below.
                default:
                    // 尝试使用系统Locale获取显示名称
                    Locale locale;
                    if (languageCode.contains("-")) {
                        // BCP-47 格式: zh-CN, zh-TW, pt-BR 等
                        String[] parts = languageCode.split("-");
                        // Only the text before the first hyphen is used, so "pt-BR" is looked up
                        // as "pt" and the region is dropped.
                        locale = new Locale(parts[0]);
                    } else {
                        locale = new Locale(languageCode);
                    }
                    String displayName = locale.getDisplayLanguage(locale);
                    // An empty name or one equal to the input means Locale had no name for the
                    // code, so the input is returned unchanged.
                    if (!TextUtils.isEmpty(displayName) && !displayName.equals(languageCode)) {
                        return displayName;
                    }
                    return languageCode; // 返回原始代码
            }
        } catch (Exception e) {
            // Any failure during lookup also returns the input as given.
            return languageCode;
        }
    }
    
    /**
     * Keeps the data binding so each bind can reach the views without searching for them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemConversationHistoryBubbleBinding binding;
        
        public ViewHolder(@NonNull ItemConversationHistoryBubbleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    public static class DiffCallback extends DiffUtil.ItemCallback<TranslationHistoryItem> {
        @Override
        public boolean areContentsTheSame(@NonNull TranslationHistoryItem oldItem, 
                         @NonNull TranslationHistoryItem newItem) {
            // When two items share an id but equals reports a difference, that row is rebound.
            return oldItem.equals(newItem);
        }
        
        @Override
        public boolean areItemsTheSame(@NonNull TranslationHistoryItem oldItem, 
                         @NonNull TranslationHistoryItem newItem) {
            // TextUtils.equals treats two null ids as equal, so such items count as the same row.
            return TextUtils.equals(oldItem.getId(), newItem.getId());
        }
    }
}
