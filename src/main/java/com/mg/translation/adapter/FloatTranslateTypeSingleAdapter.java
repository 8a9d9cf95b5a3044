/*
 * Lists translation engine types and highlights the one whose flag equals the "translate_type"
 * value kept in MmkvUtils: a blue name and a visible check icon, versus a dark name and a hidden
 * icon. Rows show an optional description, an AI tag (relabelled on the Huawei channel) and a VIP
 * tag taken from the item. Tapping a row only passes its TranslateTypeVO to the listener. Saving
 * the choice and rebinding the rows, so that the highlight follows, are left to the caller.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;
import java.util.List;

public class FloatTranslateTypeSingleAdapter extends RecyclerView.Adapter<FloatTranslateTypeSingleAdapter.ViewHolder> {

    /**
     * Public and initially empty; the owner populates it and triggers a refresh.
     */
    public List items;
    public final Context context;
    public final boolean aiHwEnabled;
    public OnItemClickListener onItemClickListener;

    public FloatTranslateTypeSingleAdapter(Context context) {
        this.context = context;
        // Channel check done once at construction; every AI row in this adapter uses the same
        // label.
        this.aiHwEnabled = BaseUtils.isHuaweiChannel(context);
        this.items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.float_translate_type_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.layout = view.findViewById(R.id.layout);
        holder.nameTextView = view.findViewById(R.id.tv_name);
        holder.descriptionTextView = view.findViewById(R.id.tv_description);
        holder.aiTag = view.findViewById(R.id.tag_ai);
        holder.vipTag = view.findViewById(R.id.tag_vip);
        holder.selectedIcon = view.findViewById(R.id.iv_selected);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final TranslateTypeVO item = (TranslateTypeVO) items.get(position);
        // A null entry skips binding entirely, so the row keeps its previous contents.
        if (item == null) {
            return;
        }
        Context context = this.context;
        // Read fresh on each bind; when the key is absent the default 2 picks the type whose flag
        // is 2.
        int id = MmkvUtils.getInstance(context).getInt("translate_type", 2);
        boolean selected = item.getFlag() == id;
        TextView nameTextView = holder.nameTextView;
        TextView aiTag = holder.aiTag;
        TextView descriptionTextView = holder.descriptionTextView;
        nameTextView.setText(item.getName());
        if (selected) {
            nameTextView.setTextColor(ContextCompat.getColor(context, R.color.color_4a75f2));
        } else {
            nameTextView.setTextColor(ContextCompat.getColor(context, R.color.color_1d1d1d));
        }
        String description = item.getDescription();
        // A null or empty description hides that line instead of leaving a blank gap.
        if (!TextUtils.isEmpty(description)) {
            descriptionTextView.setText(description);
            descriptionTextView.setVisibility(View.VISIBLE);
        } else {
            descriptionTextView.setVisibility(View.GONE);
        }
        aiTag.setVisibility(item.isAi() ? View.VISIBLE : View.GONE);
        if (aiHwEnabled && item.isAi()) {
            // Overrides the label only; whether the tag shows depends on isAi alone.
            aiTag.setText(R.string.tag_ai_hw);
        }
        holder.vipTag.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
        holder.selectedIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnItemClickListener has supplied a listener.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(TranslateTypeVO item);
    }

    /**
     * Static holder whose view fields are assigned in onCreateViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView nameTextView;
        public TextView descriptionTextView;
        public TextView aiTag;
        public TextView vipTag;
        public ImageView selectedIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
