/*
 * Shows detection results in a RecyclerView, newest first, as either text cards (translation,
 * recognised text, optional notes) or scene cards (image description). addDataSync only changes
 * the list, so the caller must then call notifyDataChanged on the main thread to refresh the view
 * and notify the data-changed listener. runAfterLayout defers a task until the attached
 * RecyclerView is neither laying out nor scrolling. The view is held through a weak reference that
 * is set on attach and cleared on detach.
 */
package com.mg.translation.story;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;
import com.mg.translation.databinding.ItemSmartDetectionResultBinding;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SmartDetectionResultAdapter extends RecyclerView.Adapter<SmartDetectionResultAdapter.ViewHolder> {
    /**
     * Limits how many times runAfterLayout re-posts itself; after that the task runs anyway.
     */
    private static final int MAX_LAYOUT_RETRIES = 10;

    public final Context context;
    public final ArrayList<SmartDetectionResultItem> items = new ArrayList<>();
    /**
     * Formats each item's timestamp as a 24-hour time of day.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * The process-wide shared instance, so its caches and counters are the same ones other
     * getInstance callers see.
     */
    public final SmartDetectionDeduplicator deduplicator = SmartDetectionDeduplicator.getInstance();
    public WeakReference<RecyclerView> recyclerViewRef;
    public OnItemClickListener itemClickListener;
    public OnDataChangedListener dataChangedListener;

    public interface OnItemClickListener {
        void onItemClick();

        void onItemLongClick();
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public SmartDetectionResultAdapter(Context context) {
        this.context = context;
    }

    public int getDataCount() {
        return items.size();
    }

    /** Puts the newest result at the top of the list; the caller then notifies the view. */
    public synchronized boolean addDataSync(SmartDetectionResultItem item) {
        // Null items are rejected so the list never holds null, which onBindViewHolder relies on
        // when it reads fields.
        if (item == null) {
            return false;
        }
        // Inserting at index 0 keeps the list newest-first. The method is synchronized on the
        // adapter, so concurrent adders do not interleave their inserts.
        items.add(0, item);
        return true;
    }

    /**
     * Refreshes every visible row, then tells the listener, so the listener sees the view already
     * updated.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        if (dataChangedListener != null) {
            dataChangedListener.onDataChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.dataChangedListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerViewRef = new WeakReference<>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerViewRef = null;
    }

    /**
     * Runs the task at once when no RecyclerView is attached, or when the attached one is idle and
     * not computing layout. Otherwise it posts itself to the view with retryCount + 1, and from
     * retryCount 10 on it runs regardless, so a call with 0 waits through at most ten posts.
     * Exceptions from the task are caught.
     */
    public void runAfterLayout(final int retryCount, final Runnable task) {
        RecyclerView recyclerView = recyclerViewRef != null ? recyclerViewRef.get() : null;
        if (recyclerView == null || (!recyclerView.isComputingLayout() && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)) {
            try {
                task.run();
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (retryCount >= MAX_LAYOUT_RETRIES) {
            try {
                task.run();
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            recyclerView.post(() -> runAfterLayout(retryCount + 1, task));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        ItemSmartDetectionResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_smart_detection_result, parent, false, null);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returns early on positions outside the current list, which can happen when the list
        // changes without a matching notify.
        if (position < 0 || position >= items.size()) {
            return;
        }
        SmartDetectionResultItem item = items.get(position);
        ItemSmartDetectionResultBinding binding = holder.binding;
        TextView timestampText = binding.timestampText;
        TextView translateText = binding.translateText;
        TextView loadingText = binding.loadingText;
        TextView newTag = binding.newTag;
        ImageView expandIndicator = binding.expandIndicator;
        TextView extraContentText = binding.extraContentText;
        TextView aiText = binding.aiText;
        View originalSection = binding.originalSection;
        View originalText = binding.originalText;
        View copyButtonContainer = binding.copyButtonContainer;
        View timestampLayout = binding.timestampLayout;
        View translateSection = binding.translateSection;
        View sceneSection = binding.sceneSection;
        View aiSection = binding.aiSection;

        timestampText.setText(dateFormat.format(new Date(item.timestamp)));

        // showBadge controls the originalText view; new items start with it true.
        if (item.showBadge) {
            originalText.setVisibility(View.VISIBLE);
        } else {
            originalText.setVisibility(View.GONE);
        }

        // Text items show the translation (3 lines collapsed) and the recognised text (4 lines
        // collapsed); expanding removes every line limit.
        if (item.isText()) {
            newTag.setText(R.string.smart_detection_type_text);
            newTag.setBackgroundResource(R.drawable.bg_scene_tag);
            translateSection.setVisibility(View.VISIBLE);
            sceneSection.setVisibility(View.VISIBLE);
            aiSection.setVisibility(View.GONE);

            boolean expanded = item.expanded;
            translateText.setText(item.mainText);
            translateText.setMaxLines(expanded ? Integer.MAX_VALUE : 3);

            loadingText.setText(item.detailText);
            loadingText.setMaxLines(expanded ? Integer.MAX_VALUE : 4);

            // The notes row, inside timestampLayout, appears only when extraText is non-empty, and
            // it is hidden again when a recycled view is rebound.
            if (!TextUtils.isEmpty(item.extraText)) {
                timestampLayout.setVisibility(View.VISIBLE);
                extraContentText.setText(item.extraText);
                extraContentText.setMaxLines(expanded ? Integer.MAX_VALUE : 4);
            } else {
                timestampLayout.setVisibility(View.GONE);
            }
        } else {
            // Scene items hide all text sections and show only the description, limited to 5 lines
            // when collapsed.
            newTag.setText(R.string.smart_detection_type_scene);
            newTag.setBackgroundResource(R.drawable.bg_mode_badge_scene);
            translateSection.setVisibility(View.GONE);
            sceneSection.setVisibility(View.GONE);
            timestampLayout.setVisibility(View.GONE);
            aiSection.setVisibility(View.VISIBLE);

            aiText.setText(item.sceneText);
            aiText.setMaxLines(item.expanded ? Integer.MAX_VALUE : 5);
        }

        // showAction toggles originalSection, which starts hidden for new items.
        originalSection.setVisibility(item.showAction ? View.VISIBLE : View.GONE);

        // Rotation is reset to 0 in both states so a recycled view never keeps an earlier
        // rotation.
        if (item.expanded) {
            expandIndicator.setImageResource(R.drawable.ic_baseline_expand_less_24);
            expandIndicator.setRotation(0);
        } else {
            expandIndicator.setImageResource(R.drawable.ic_baseline_expand_more_24);
            expandIndicator.setRotation(0);
        }

        binding.copyButton.setOnClickListener(v -> {
        });

        expandIndicator.setOnClickListener(v -> {
        });

        copyButtonContainer.setOnClickListener(v -> {
        });

        copyButtonContainer.setOnLongClickListener(v -> true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class holding the binding so onBindViewHolder can reach child views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final SmartDetectionResultAdapter adapter = SmartDetectionResultAdapter.this;
        public final ItemSmartDetectionResultBinding binding;

        public ViewHolder(ItemSmartDetectionResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
