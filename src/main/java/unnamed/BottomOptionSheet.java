/*
 * Builds a bottom sheet dialog whose rows are inflated in onCreate from a caller-supplied list of
 * OptionItem values. The constructor only stores its arguments. The optional subtitle is a mutable
 * field that must be assigned before the dialog is created, because onCreate reads it once to
 * switch the header to a compact, start-aligned layout. Each row gets its colour, weight and check
 * mark from its destructive flag and from whether its position equals selectedIndex, and its click
 * listener receives the sheet and that position.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.pelvalix.translate.google.R;

import java.util.List;

/**
 * A reusable bottom sheet dialog that displays a title, subtitle, and a list of option items.
 * Each option has a description (primary text), optional subtitle, and destructive flag.
 * The selected option is rendered in the primary colour with a trailing checkmark.
 */
public final class BottomOptionSheet extends ScreenDialog {
    /**
     * Rows are built in list order, so a row's position here is the index handed to its click
     * listener and compared with selectedIndex.
     */
    public final List<OptionItem> options;
    public final OnOptionSelectedListener listener;
    /**
     * A negative value means nothing is selected; onCreate then removes the check mark's space and
     * compacts rows that have icons.
     */
    public final int selectedIndex;
    public final CharSequence title;
    /**
     * Not set by the constructor; when left null or empty, the header keeps its layout-defined
     * look and the close button stays visible.
     */
    public String subtitle;

    public final Context sheetContext;

    /**
     * @param context  Android context.
     * @param title    Sheet title.
     * @param options  List of option items to display.
     * @param listener Callback invoked when the user taps an option.
     */
    public BottomOptionSheet(Context context, CharSequence title, List<OptionItem> options, int selectedIndex, OnOptionSelectedListener listener) {
        super(context, R.style.BottomDialogStyle);
        this.sheetContext = context;
        this.title = title;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.bottom_option_sheet);

        TextView titleView = this.findViewById(R.id.optionSheetTitle);
        titleView.setText(this.title);

        this.findViewById(R.id.optionSheetClose).setOnClickListener(new ClickActionHandler(this, (byte) 2));

        // With a subtitle, the header is restyled: the title is aligned to the view start at 15sp,
        // the close button is hidden, and horizontal and vertical margins of 24dp and 8dp are
        // converted to pixels.
        if (!TextUtils.isEmpty(this.subtitle)) {
            TextView subtitleView = this.findViewById(R.id.optionSheetSubtitle);
            subtitleView.setText(this.subtitle);
            subtitleView.setVisibility(View.VISIBLE);

            titleView.setGravity(Gravity.START);
            titleView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            this.findViewById(R.id.optionSheetClose).setVisibility(View.GONE);
            View header = this.findViewById(R.id.optionSheetHeader);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) header.getLayoutParams();
            // For example, at density 2.0 the horizontal margin is Math.round(48.0) = 48 px and
            // the vertical margin is 16 px; at density 1.5 they are 36 px and 12 px.
            int marginH = Math.round(24.0f * this.sheetContext.getResources().getDisplayMetrics().density);
            lp.setMarginStart(marginH);
            lp.setMarginEnd(marginH);
            int marginV = Math.round(8.0f * this.sheetContext.getResources().getDisplayMetrics().density);
            lp.topMargin = marginV;
            lp.bottomMargin = marginV;
            header.setLayoutParams(lp);
        }

        ViewGroup listContainer = this.findViewById(R.id.optionSheetList);
        LayoutInflater inflater = LayoutInflater.from(this.sheetContext);

        for (int i = 0; i < this.options.size(); ++i) {
            OptionItem item = this.options.get(i);
            // Inflating with the container as parent but without attaching gives the row layout
            // params generated by the container, which the icon branch casts to
            // MarginLayoutParams; the row is added only at the end of the loop.
            View row = inflater.inflate(R.layout.item_option_sheet_row, listContainer, false);

            TextView nameView = row.findViewById(R.id.optionName);

            TextView descView = row.findViewById(R.id.optionDesc);

            boolean isSelected = (i == this.selectedIndex);

            // The secondary line shows the item's title, while the primary line shows its
            // description.
            CharSequence desc = item.title;
            // The destructive colour takes precedence over selection, so a destructive item at
            // selectedIndex is drawn in sheet_destructive, though still bold.
            int colorRes = item.destructive ? R.color.sheet_destructive
                    : (isSelected ? R.color.primary : R.color.text_primary_v4);

            nameView.setText(item.description);
            nameView.setTextColor(ContextCompat.getColor(this.sheetContext, colorRes));
            nameView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);

            row.setSelected(isSelected);

            // An icon resource of 0 means no icon. The icon tint ignores selection and only
            // distinguishes destructive items.
            if (item.iconRes != 0) {
                ImageView iconView = row.findViewById(R.id.optionIcon);
                iconView.setImageResource(item.iconRes);
                ImageViewCompat.setImageTintList(iconView,
                        ColorStateList.valueOf(ContextCompat.getColor(this.sheetContext,
                                item.destructive ? R.color.sheet_destructive : R.color.text_primary_v4)));
                iconView.setVisibility(View.VISIBLE);

                // When nothing is selected, icon rows become action rows: a minimum height from
                // option_sheet_action_height, no top margin or vertical padding, and 15sp text.
                if (this.selectedIndex < 0) {
                    row.setMinimumHeight(this.sheetContext.getResources()
                            .getDimensionPixelSize(R.dimen.option_sheet_action_height));
                    ViewGroup.MarginLayoutParams rowParams = (ViewGroup.MarginLayoutParams) row.getLayoutParams();
                    rowParams.topMargin = 0;
                    row.setLayoutParams(rowParams);
                    row.setPadding(row.getPaddingStart(), 0, row.getPaddingEnd(), 0);
                    nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                }
            }

            if (!TextUtils.isEmpty(desc)) {
                descView.setText(desc);
                descView.setVisibility(View.VISIBLE);
            }

            View check = row.findViewById(R.id.optionCheck);
            // INVISIBLE keeps the check mark's space so unselected rows stay aligned with the
            // selected one; GONE is used only when there is no selection at all.
            check.setVisibility(isSelected ? View.VISIBLE
                    : (this.selectedIndex < 0 ? View.GONE : View.INVISIBLE));

            // The loop variable is copied so each listener holds its own row index.
            final int index = i;
            row.setOnClickListener(new DismissClickListener2(this, index));
            listContainer.addView(row);
        }
        // Called after every row is in the container, so the inherited layout step sees the full
        // list.
        this.applyBottomSheetLayout();
    }

    /**
     * Callback fired when the user selects an option.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(int index);
    }

    /**
     * Holds one row's data. destructive and iconRes are plain mutable fields that stay false and 0
     * unless set after construction.
     */
    public static final class OptionItem {
        public boolean destructive;
        public int iconRes;
        public final CharSequence description;
        public final CharSequence title;

        /**
         * The first argument becomes the secondary line and the second becomes the primary line.
         */
        public OptionItem(String title, CharSequence description) {
            this.description = description;
            this.title = title;
        }
    }
}
