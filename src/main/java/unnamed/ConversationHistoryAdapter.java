/*
 * RecyclerView adapter that shows translation history entries as bubble rows. Each row shows the
 * entry's time, its source and target language names, and its original and translated texts. A
 * text's container is hidden when that text is empty. Rows are inflated through data binding into
 * a ConversationViewHolder. DiffCallback lets ListAdapter match entries by id and redraw them when
 * they are no longer equal. Taps on either text go to handler objects that receive this adapter
 * and the tapped string.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

/**
 * 消息记录的适配器
 */
public final class ConversationHistoryAdapter extends ListAdapter {
    /**
     * The field is public and can be reassigned at any time; bound rows keep a reference to this
     * adapter, not to a listener.
     */
    public TextClickListener textClickListener;

    public ConversationHistoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // False is passed for attaching because RecyclerView adds the row view itself. The cast
        // relies on this layout producing an ItemConversationHistoryBubbleBinding.
        ItemConversationHistoryBubbleBinding binding = (ItemConversationHistoryBubbleBinding) BaseDataBinding.inflateInternal(inflater, R.layout.item_conversation_history_bubble, parent, false, null);

        return new ConversationViewHolder(binding);
    }

    public void setOnTextClickListener(TextClickListener listener) {
        this.textClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationViewHolder viewHolder = (ConversationViewHolder) holder;
        TranslationHistoryItem item = (TranslationHistoryItem) getItem(position);
        // A null item leaves the recycled holder showing whatever it was bound to last.
        if (item == null) return;

        ItemConversationHistoryBubbleBinding binding = viewHolder.binding;
        // FORMAT_SHOW_TIME renders only the time of day from the millisecond timestamp, in the
        // device locale.
        String formattedTime = DateUtils.formatDateTime(viewHolder.itemView.getContext(), item.getTimestamp(), DateUtils.FORMAT_SHOW_TIME);
        binding.timeText.setText(formattedTime);
        Context context = viewHolder.itemView.getContext();
        String sourceLangName = LanguageNames.getDisplayName(context, item.getSourceLanguage());
        String targetLangName = LanguageNames.getDisplayName(context, item.getTargetLanguage());
        binding.sourceLanguageText.setText(sourceLangName);
        binding.targetLanguageText.setText(targetLangName);

        // Display original text
        TextView textView = binding.originalTextView;
        View containerView = binding.originalContainer;
        String originalText = item.getOriginalText();
        // A null or empty text hides the whole container with GONE so it takes no space. The
        // TextView may still hold an older text, but it is not seen.
        if (!TextUtils.isEmpty(originalText)) {
            textView.setText(originalText);
            containerView.setVisibility(View.VISIBLE);
        } else {
            containerView.setVisibility(View.GONE);
        }

        // Display translated text
        String translatedText = item.getTranslatedText();
        TextView tTextView = binding.translatedTextView;
        View tContainerView = binding.translatedContainer;
        if (!TextUtils.isEmpty(translatedText)) {
            tTextView.setText(translatedText);
            tContainerView.setVisibility(View.VISIBLE);
        } else {
            tContainerView.setVisibility(View.GONE);
        }

        // Handle clicks
        textView.setOnClickListener(new ClickHandler(this, originalText, (byte) 0));
        tTextView.setOnClickListener(new TextClickHandler(this, translatedText, (byte) 0));
    }

    /**
     * Decides how ListAdapter matches old and new entries when a new list is submitted.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<TranslationHistoryItem> {
        @Override
        public boolean areContentsTheSame(@NonNull TranslationHistoryItem oldItem, @NonNull TranslationHistoryItem newItem) {
            // Any field difference seen by equals makes the row rebind.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull TranslationHistoryItem oldItem, @NonNull TranslationHistoryItem newItem) {
            // TextUtils.equals treats two null ids as equal, so entries without ids all count as
            // the same item.
            return TextUtils.equals(oldItem.getId(), newItem.getId());
        }
    }

    /**
     * It declares no methods, so it only marks the listener type.
     */
    public interface TextClickListener {
    }

    /**
     * Holds the binding so onBindViewHolder reaches the row's views directly; the row view is the
     * binding's root.
     */
    public static final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final ItemConversationHistoryBubbleBinding binding;

        public ConversationViewHolder(@NonNull ItemConversationHistoryBubbleBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
