/*
 * RecyclerView adapter that renders a list of PlayStoreLinkParser entries as grouped rows, each
 * with an icon, a name, an optional description and an optional badge. Row backgrounds depend on
 * position so the list reads as one rounded group. Each row gets a click handler built from the
 * adapter and its entry.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;

public class RecommendedAppAdapter extends RecyclerView.Adapter {
    /**
     * Changing this takes effect when rows are next bound.
     */
    public boolean showBadge = true;
    public final AppClickListener listener;
    public final ArrayList items = new ArrayList();

    public interface AppClickListener {
    }

    public static final class RecommendedAppViewHolder extends RecyclerView.ViewHolder {
        public final TextView badgeView;
        public final TextView descView;
        public final ImageView iconView;
        public final TextView nameView;

        public RecommendedAppViewHolder(View view) {
            super(view);
            this.iconView = (ImageView) view.findViewById(R.id.ivAppIcon);
            this.nameView = (TextView) view.findViewById(R.id.tvAppName);
            this.descView = (TextView) view.findViewById(R.id.tvAppDesc);
            this.badgeView = (TextView) view.findViewById(R.id.tvAdBadge);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public RecommendedAppAdapter(AppClickListener appClickListener) {
        this.listener = appClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the view gets layout params.
        return new RecommendedAppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommended_app, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendedAppViewHolder recommendedAppViewHolder = (RecommendedAppViewHolder) holder;
        int i = position;
        PlayStoreLinkParser appInfo = (PlayStoreLinkParser) this.items.get(i);
        ColorDrawable colorDrawable = new ColorDrawable(-1183758);
        String campaign = appInfo.campaign;
        String fallbackDesc = appInfo.appName;
        // The campaign string is the icon source handed to Glide, with the same solid color used
        // as both placeholder and error image.
        if (!campaign.isEmpty()) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(recommendedAppViewHolder.iconView).load(appInfo.campaign).placeholder(colorDrawable)).error(colorDrawable)).into(recommendedAppViewHolder.iconView);
        } else {
            ImageView iconView = recommendedAppViewHolder.iconView;
            com.bumptech.glide.RequestManager f = com.bumptech.glide.Glide.with(iconView);
            f.getClass();
            // Clearing any Glide request on the recycled view keeps an earlier row's pending load
            // from landing in this row.
            f.clear(iconView);
            iconView.setImageDrawable(colorDrawable);
        }
        // The name view shows packageName and the description view shows appName, as stored on the
        // entry.
        recommendedAppViewHolder.nameView.setText(appInfo.packageName);
        String desc = fallbackDesc;
        recommendedAppViewHolder.descView.setText(desc);
        recommendedAppViewHolder.descView.setVisibility(desc.isEmpty() ? View.GONE : View.VISIBLE);
        recommendedAppViewHolder.badgeView.setVisibility(this.showBadge ? View.VISIBLE : View.GONE);
        int itemCount = getItemCount();
        // Example with 3 items: position 0 gets the top shape, 1 the middle and 2 the bottom,
        // while a lone item gets the single shape.
        recommendedAppViewHolder.itemView.setBackgroundResource(itemCount == 1 ? R.drawable.bg_group_row_single : i == 0 ? R.drawable.bg_group_row_top : i == itemCount - 1 ? R.drawable.bg_group_row_bottom : R.drawable.bg_group_row_middle);
        // Clipping to the outline keeps the row's content inside its rounded background.
        recommendedAppViewHolder.itemView.setClipToOutline(true);
        recommendedAppViewHolder.itemView.setOnClickListener(new ItemClickHandler(this, appInfo, (byte) 1));
    }
}
