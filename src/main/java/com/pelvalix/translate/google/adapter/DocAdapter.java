/*
 * Renders a list of DocElement document parts in a RecyclerView with three holder kinds: text
 * (also used for TOC entries), tables whose rows are built as views on each bind, and images
 * decoded off the main thread. getItemViewType maps TOC to 1, TABLE to 2, IMAGE to 3 and
 * everything else to 0, and onCreateViewHolder builds a table holder for 2, an image holder for 3
 * and a text holder otherwise. With showTranslation set, translated text or cells replace the
 * source wherever they are non-empty. Images go through bitmapCache, keyed by the byte array's
 * identity hash; on a miss the bytes, a size, the key and the ImageView are handed to
 * BitmapLoadRunner on the disk executor.
 */
package com.pelvalix.translate.google.adapter;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ItemDocBinding;
import com.pelvalix.translate.google.module.file.doc.DocElement;
import com.pelvalix.translate.google.module.file.doc.TableModel;

import java.util.List;

import unnamed.BitmapLoadRunner;
import unnamed.ClickRouter;

public class DocAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * An untyped list whose entries are cast to DocElement when read.
     */
    public final List items;
    public final boolean showTranslation;
    public final RecyclerView recyclerView;
    public final AppExecutors executors = AppExecutors.getInstance();
    public final LruCache<Integer, Bitmap> bitmapCache;

    public DocAdapter(List items, RecyclerView recyclerView,boolean showTranslation) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.showTranslation = showTranslation;
        // Heap limit in kilobytes, matching BitmapLruCache's kilobyte sizes.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // An eighth of the heap, capped at 16384 KB. A 256 MB heap gives 262144 / 8 = 32768 KB,
        // which the cap cuts to 16384.
        final int cacheSize = Math.min(maxMemory / 8, 16 * 1024);
        bitmapCache = new BitmapLruCache(cacheSize);
    }

    @Override
    public int getItemCount() {
        if (items == null){
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An out-of-range position or a null element or type falls back to the text layout.
        if (items == null || position < 0 || position >= items.size()) {
            return 0;
        }
        DocElement el = (DocElement) items.get(position);
        if (el == null || el.type == null) {
            return 0;
        }
        if (el.type == DocElement.Type.TOC) {
            return 1;
        }
        if (el.type == DocElement.Type.TABLE) {
            return 2;
        }
        if (el.type == DocElement.Type.IMAGE) {
            return 3;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        DocElement item = (DocElement) items.get(position);
        if (item == null) {
            return;
        }
        if (holder instanceof TextVH) {
            TextView textView = ((TextVH) holder).textView;
            // A null or whitespace-only translation falls back to the source text.
            String showText = (showTranslation) ? ((item.translate==null || item.translate.trim().isEmpty())? item.text:item.translate) : item.text;
            textView.setText(showText);
            if (item.style != null) {
                textView.setTextSize(item.style.fontSize);
                // Bold and italic combine into BOLD_ITALIC; either one alone gives its own style.
                textView.setTypeface(null, (item.style.bold && item.style.italic) ? Typeface.BOLD_ITALIC : (item.style.bold ? Typeface.BOLD : (item.style.italic ? Typeface.ITALIC : Typeface.NORMAL)));
                // The underline flag is both set and cleared, so a recycled view does not keep an
                // underline from an earlier item.
                textView.setPaintFlags(item.style.underline ? (textView.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG) : (textView.getPaintFlags() & ~android.graphics.Paint.UNDERLINE_TEXT_FLAG));
                textView.setTextColor(item.style.color);
            }
            if (item.type == DocElement.Type.TOC) {
                // TOC entries override the style color with a fixed link color and route clicks
                // through ClickRouter with code 2.
                textView.setTextColor(ContextCompat.getColor(recyclerView.getContext(), R.color.color_1aaafb));
                textView.setOnClickListener(new ClickRouter(this, item, 2));
            } else {
                // Clears any TOC click listener left on a recycled view.
                textView.setOnClickListener(null);
            }
        } else if (holder instanceof TableVH) {
            LinearLayout layout = ((TableVH) holder).layout;
            // Rows are rebuilt from scratch on each bind, so old rows from a recycled holder must
            // be removed first.
            layout.removeAllViews();
            Object payload = item.data;
            if (payload instanceof TableModel) {
                TableModel tm = (TableModel) payload;
                List<? extends List<String>> srcRows = tm.rows;
                List<? extends List<String>> tgtRows = tm.translatedRows;
                // Translated rows are matched to source rows by index; a missing row or an empty
                // cell shows the source cell instead.
                boolean useTarget = showTranslation && tgtRows != null && !tgtRows.isEmpty();
                int rowsCount = srcRows.size();
                for (int r = 0; r < rowsCount; r++) {
                    List<String> rowSrc = srcRows.get(r);
                    if (rowSrc == null) continue;
                    List<String> rowTgt = useTarget && r < tgtRows.size() ? tgtRows.get(r) : null;
                    LinearLayout rowLayout = new LinearLayout(layout.getContext());
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    int colsCount = rowSrc.size();
                    for (int c = 0; c < colsCount; c++) {
                        String srcCell = rowSrc.get(c);
                        String cellText = srcCell;
                        if (useTarget && rowTgt != null && c < rowTgt.size()) {
                            String t = rowTgt.get(c);
                            if (!TextUtils.isEmpty(t)) cellText = t;
                        }
                        TextView cell = new TextView(layout.getContext());
                        cell.setText(cellText == null ? "" : cellText);
                        // Padding values are raw pixels.
                        cell.setPadding(12, 6, 12, 6);
                        // Zero width with weight 1 gives every column in a row the same width.
                        cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                        cell.setSingleLine(false);
                        cell.setMaxLines(Integer.MAX_VALUE);
                        cell.setEllipsize(null);
                        cell.setHorizontallyScrolling(false);
                        if (item.style != null) {
                            cell.setTextSize(item.style.fontSize);
                            cell.setTextColor(item.style.color);
                        }
                        rowLayout.addView(cell);
                    }
                    layout.addView(rowLayout);
                }
            }
        } else if (holder instanceof ImageVH) {
            ImageVH vh = (ImageVH) holder;
            ImageView iv = vh.imageView;
            // Cleared first so a recycled holder does not show the previous image while the new
            // one loads.
            iv.setImageDrawable(null);
            Object itemData = item.data;
            if (!(itemData instanceof byte[])) {
                // A non-image payload leaves the view empty and clears any key.
                iv.setTag(null);
                return;
            }
            byte[] data = (byte[]) itemData;
            // The identity hash ties the key to this array object, so a copy with the same bytes
            // gets a different key and misses the cache.
            int cacheKey = System.identityHashCode(data);
            // The tag records the key this bind expects; onViewRecycled clears it.
            iv.setTag(Integer.valueOf(cacheKey));
            Bitmap cached = bitmapCache.get(cacheKey);
            // A recycled bitmap cannot be drawn, so it is treated as a miss.
            if (cached != null && !cached.isRecycled()) {
                iv.setImageBitmap(cached);
                return;
            }
            ImageView target = vh.imageView;
            int reqW = 0;
            if (target != null) {
                // Uses the smaller side; before layout both sides are 0.
                reqW = Math.min(target.getWidth(), target.getHeight());
            }
            // When no size is known yet, uses the screen width capped at 1080 pixels.
            if (reqW <= 0) {
                if (target != null) {
                    int screenW = target.getResources().getDisplayMetrics().widthPixels;
                    reqW = Math.min(screenW, 1080);
                } else {
                    reqW = 1080;
                }
            }
            // Keeps the requested size at least 1.
            int reqSize = Math.max(reqW, 1);
            executors.diskExecutor.execute(new BitmapLoadRunner(this, data, reqSize, cacheKey, target));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 builds a table holder, type 3 an image holder, and any other type a text holder.
        if (viewType == 2) {
            LinearLayout ll = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table, parent, false);
            TableVH vh = new TableVH(ll);
            // Holder fields are filled after construction, so these holders are only complete when
            // built here.
            vh.layout = ll;
            return vh;
        }
         if (viewType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            ImageVH vh = new ImageVH(v);
            vh.imageView = v.findViewById(R.id.image);
            return vh;
        }
        ItemDocBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doc, parent, false, null);
        TextVH vh = new TextVH(binding.getRoot());
        vh.textView = binding.docText;
        return vh;
    }

    public static class TextVH extends RecyclerView.ViewHolder {
        public TextView textView;
        public TextVH(@NonNull View v) { super(v); }
    }

    public static class TableVH extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TableVH(@NonNull View v) { super(v); }
    }

    public static class ImageVH extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageVH(@NonNull View v) { super(v); }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ImageVH) {
            ImageView iv = ((ImageVH) holder).imageView;
            // Drops the bitmap and key so a recycled image view holds neither.
            iv.setImageDrawable(null);
            iv.setTag(null);
        }
    }
}
