package unnamed;

import androidx.annotation.NonNull;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;

/**
 * A recent-history row of the file tab: a click opens the file again through the type routing, a
 * long click offers sharing the translated file, a comparison image or the record.
 */
public final class ItemClickListener implements TranslationHistoryAdapter.ItemClickListener {
    public final FileTranslateFragment fragment;

    public ItemClickListener(FileTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@NonNull TranslationHistoryItem item) {
        new FileOpenTask(fragment, item, (byte) 1).run();
    }

    @Override
    public final void onItemLongClick(@NonNull TranslationHistoryItem item) {
        // The option order is the one HistoryActionHandler reads.
        ArrayList<BottomOptionSheet.OptionItem> options = new ArrayList<>();
        options.add(new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_translated_image)));
        options.add(new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_comparison_image)));
        options.add(new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_content)));
        new BottomOptionSheet(fragment.requireContext(), fragment.getString(R.string.share_options), options, -1, new HistoryActionHandler(fragment, item)).show();
    }
}
