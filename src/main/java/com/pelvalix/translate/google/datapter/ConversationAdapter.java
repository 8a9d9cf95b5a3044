/*
 * Drives a chat-style list of ConversationItem entries with a left and a right row layout, chosen
 * per item from its getItemType value. Both row types bind the same way: the source and target
 * texts, a speaker icon for each text that turns into a stop icon while that side plays, and a
 * progress view shown until target text exists. Speaker, copy and share taps are not handled here.
 * They are forwarded to the OptionListen given to the constructor, with a flag that tells whether
 * the source or the target side was tapped.
 */
package com.pelvalix.translate.google.datapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ItemConversationLeftBinding;
import com.pelvalix.translate.google.databinding.ItemConversationRightBinding;
import com.pelvalix.translate.google.module.conversation.ConversationItem;

import java.util.List;

import viewholder.VbViewHolder;

/**
 * 对话页面适配器
 */
public class ConversationAdapter extends BaseMultiItemAdapter<ConversationItem> {

    /**
     * View type keys registered in the constructor. Only these two types have a row layout, so
     * getItemType on every item must return one of them.
     */
    public final static int ITEM_LEFT = 0;
    public final static int ITEM_RIGHT = 1;

    /**
     * Receives all row button taps. Each click handler checks it for null at click time, so
     * passing null only makes the buttons do nothing.
     */
    private OptionListen mOptionListen;

    /**
     * Callbacks for the three row actions. isSource is true for the control under the source text
     * and false for the control under the target text; the adapter itself does no playback,
     * copying or sharing.
     */
    public interface OptionListen{
        void voice(ConversationItem item, boolean isSource);
        void copy(ConversationItem item, boolean isSource);
        void share(ConversationItem item, boolean isSource);
    }

    /**
     * Both row types are registered before the type lookup is installed, so either value returned
     * by getItemType already has a creator and a binder.
     */
    public ConversationAdapter(@Nullable List<ConversationItem> data, Context context, OptionListen optionListen) {
        super(data);
        mOptionListen = optionListen;
        addItemType(ITEM_LEFT, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ConversationItem, VbViewHolder<ItemConversationLeftBinding>>() {
            @Override
            public void onBind(@NonNull VbViewHolder<ItemConversationLeftBinding> vbViewHolder, int position, @Nullable ConversationItem item) {
                ItemConversationLeftBinding itemConversationLeftBinding = vbViewHolder.getBinding();
                // The text is set on every bind so a recycled row never shows an earlier item's
                // text.
                itemConversationLeftBinding.tvSource.setText(item.getSourceText());
                itemConversationLeftBinding.tvTarget.setText(item.getTargetText());
                ImageView ivSourceSpeak = itemConversationLeftBinding.ivSourceSpeak;
                ImageView ivTargetSpeak = itemConversationLeftBinding.ivTargetSpeak;
                // The icon reflects the playing flag at bind time. For it to flip when playback
                // starts or stops, the item's flag must change and the row must be rebound.
                ivSourceSpeak.setImageResource(item.isSourcePlaying() ? R.drawable.stop_speak_blue : R.drawable.speak_off);
                ivTargetSpeak.setImageResource(item.isTargetPlaying() ? R.drawable.stop_speak_blue : R.drawable.speak_off);
                View progressView = itemConversationLeftBinding.progressView;
                // Show progress while the translation is still pending
                if(TextUtils.isEmpty(item.getTargetText())) {
                    progressView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the progress view's space reserved, so the
                    // row does not change size once the translation arrives.
                    progressView.setVisibility(View.INVISIBLE);
                }

                // Listeners are replaced on every bind and capture this bind's item, so a recycled
                // row always reports the item it currently shows.
                ivSourceSpeak.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.voice(item, true);
                    }
                });
                itemConversationLeftBinding.btnCopySource.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.copy(item, true);
                    }
                });
                itemConversationLeftBinding.btnShareSource.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.share(item, true);
                    }
                });

                // Target-side controls pass false, so the listener can tell which of the two texts
                // to act on.
                ivTargetSpeak.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.voice(item, false);
                    }
                });

                itemConversationLeftBinding.btnCopyTarget.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.copy(item, false);
                    }
                });
                itemConversationLeftBinding.btnShareTarget.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.share(item, false);
                    }
                });
            }

            @NonNull
            @Override
            public VbViewHolder<ItemConversationLeftBinding> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                // attachToParent is false because RecyclerView adds the row view to the list
                // itself.
                ItemConversationLeftBinding itemConversationLeftBinding = ItemConversationLeftBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                VbViewHolder<ItemConversationLeftBinding> leftViewHolder = new VbViewHolder<>(itemConversationLeftBinding);
                return leftViewHolder;
            }
        });

        // Right rows mirror the left ones line for line but use ItemConversationRightBinding. A
        // change to one type's binding has to be repeated in the other.
        addItemType(ITEM_RIGHT, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ConversationItem, VbViewHolder<ItemConversationRightBinding>>() {
            @Override
            public void onBind(@NonNull VbViewHolder<ItemConversationRightBinding> vbViewHolder, int position, @Nullable ConversationItem item) {
                ItemConversationRightBinding itemConversationRightBinding = vbViewHolder.getBinding();
                itemConversationRightBinding.tvSource.setText(item.getSourceText());
                itemConversationRightBinding.tvTarget.setText(item.getTargetText());
                ImageView ivSourceSpeak = itemConversationRightBinding.ivSourceSpeak;
                ImageView ivTargetSpeak = itemConversationRightBinding.ivTargetSpeak;
                ivSourceSpeak.setImageResource(item.isSourcePlaying() ? R.drawable.stop_speak_blue : R.drawable.speak_off);
                ivTargetSpeak.setImageResource(item.isTargetPlaying() ? R.drawable.stop_speak_blue : R.drawable.speak_off);
                View progressView = itemConversationRightBinding.progressView;
                // Show progress while the translation is still pending
                if(TextUtils.isEmpty(item.getTargetText())) {
                    progressView.setVisibility(View.VISIBLE);
                } else {
                    progressView.setVisibility(View.INVISIBLE);
                }

                ivSourceSpeak.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.voice(item, true);
                    }
                });
                itemConversationRightBinding.btnCopySource.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.copy(item, true);
                    }
                });
                itemConversationRightBinding.btnShareSource.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.share(item, true);
                    }
                });

                ivTargetSpeak.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.voice(item, false);
                    }
                });

                itemConversationRightBinding.btnCopyTarget.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.copy(item, false);
                    }
                });
                itemConversationRightBinding.btnShareTarget.setOnClickListener(view -> {
                    if(mOptionListen != null) {
                        mOptionListen.share(item, false);
                    }
                });
            }

            @NonNull
            @Override
            public VbViewHolder<ItemConversationRightBinding> onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                ItemConversationRightBinding itemConversationRightBinding = ItemConversationRightBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                VbViewHolder<ItemConversationRightBinding> rightViewHolder = new VbViewHolder<>(itemConversationRightBinding);
                return rightViewHolder;
            }
        });

        // Each item supplies its own view type. For example, an item whose getItemType returns 1
        // is drawn with the right layout.
        onItemViewType((position, itemList) -> itemList.get(position).getItemType());
    }
}
