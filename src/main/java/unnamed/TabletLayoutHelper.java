/*
 * Rearranges a vertical LinearLayout for wide screens. install does nothing when the smallest
 * screen width is under 600dp. Otherwise it snapshots the container's children in a helper and
 * adds a layout listener. The listener pads the container, and an optional fixed bottom view, to
 * centre content wider than 1040dp, and it posts setTabletMode whenever the width crosses the
 * 600dp breakpoint. setTabletMode moves the children into a two-column wrapper or puts them back
 * in the container in their original order. A parent FoldAwareScrollView, if there is one, gets a
 * fold listener built from the helper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pelvalix.translate.google.view.FoldAwareScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TabletLayoutHelper {
	private static final float CONTENT_MAX_WIDTH_DP = 1040f;

	private static final float COLUMN_GAP_DP = 16f;

	private static final float TABLET_BREAKPOINT_DP = 600f;

	public final LinearLayout container;

	public final List<View> rightViews;

	/**
	 * True when the constructor's keepFirst argument is non-zero; the first original child then
	 * stays directly in the container, above the columns.
	 */
	public final boolean keepFirst;

	/**
	 * Children of the container at construction time, in order. Both modes are rebuilt from this
	 * list, so children added later are part of neither layout.
	 */
	public final ArrayList<View> originalChildren = new ArrayList<>();

	/**
	 * Non-null exactly while the two-column layout is in place.
	 */
	@Nullable
	public LinearLayout columnsWrapper;

	/**
	 * Mode last requested by the layout listener: true for two columns, false for one, null before
	 * the first layout or after an abandoned switch.
	 */
	@Nullable
	public Boolean foldedState;

	public TabletLayoutHelper(LinearLayout container, int keepFirst, List<View> rightViews) {
		this.container = container;
		this.keepFirst = keepFirst != 0;
		this.rightViews = rightViews;
		int i = 0;
		while (true) {
			int count = container.getChildCount();
			if (i >= count) {
				return;
			}
			View child = container.getChildAt(i);
			originalChildren.add(child);
			i++;
		}
	}

	public static void install(LinearLayout container, @Nullable View fixedBottom, int keepFirst, View... rightViews) {
		// Narrow screens are left untouched: no helper and no listener are created below 600dp.
		if (container.getResources().getConfiguration().smallestScreenWidthDp < 600) {
			return;
		}
		List<View> rightViewList = Arrays.asList(rightViews);
		TabletLayoutHelper helper = new TabletLayoutHelper(container, keepFirst, rightViewList);
		float density = container.getResources().getDisplayMetrics().density;
		// The dp limits become pixels once; at density 2.0 the content maximum is 2080px and the
		// breakpoint is 1200px.
		int contentMaxWidthPx = Math.round(CONTENT_MAX_WIDTH_DP * density);
		int tabletBreakpointPx = Math.round(TABLET_BREAKPOINT_DP * density);
		int originalLeft = container.getPaddingStart();
		int originalRight = container.getPaddingEnd();
		int originalBottomLeft = fixedBottom == null ? 0 : fixedBottom.getPaddingStart();
		final int originalBottomRight = fixedBottom != null ? fixedBottom.getPaddingEnd() : 0;
		final FoldAwareScrollView scrollView = container.getParent() instanceof FoldAwareScrollView
			? (FoldAwareScrollView) container.getParent() : null;
		if (scrollView != null) {
			DispatchRunnable28 callback = new DispatchRunnable28(scrollView, helper, (byte) 1);
			scrollView.setFoldListener(callback);
		}
		container.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
			int width = right - left;
			// Content wider than the maximum is centred by extra side padding, on the container
			// and on the fixed bottom view alike.
			int extra = Math.max(0, (width - contentMaxWidthPx) / 2);
			// With those numbers, a width of 2400px gives extra = 160 on each side. Padding is set
			// only when it differs, so a layout pass does not set the same padding again.
			if (container.getPaddingStart() != originalLeft + extra || container.getPaddingEnd() != originalRight + extra) {
				container.setPaddingRelative(originalLeft + extra, container.getPaddingTop(), originalRight + extra, container.getPaddingBottom());
				if (fixedBottom != null) {
					fixedBottom.setPaddingRelative(originalBottomLeft + extra, fixedBottom.getPaddingTop(), originalBottomRight + extra, fixedBottom.getPaddingBottom());
				}
			}
			// foldedState holds the mode last applied; a fold (DispatchRunnable28) sets it to
			// single column, and the next layout applies the mode the width asks for.
			boolean isTablet = width >= tabletBreakpointPx;
			// Only a change of mode posts a switch; a 1000px width at density 2.0 gives isTablet
			// false and requests a single column.
			if (helper.foldedState == null || helper.foldedState != isTablet) {
				helper.foldedState = isTablet;
				// The switch is posted, so the views are moved after the current layout pass and
				// not during it.
				container.post(() -> helper.setTabletMode(isTablet));
			}
		});
	}

	/**
	 * Switches between the original single-column layout and a two-column layout,
	 * where the right views go into their own column.
	 */
	public final void setTabletMode(boolean isTablet) {
		LinearLayout columnsWrapper = this.columnsWrapper;
		// The helper is already in the requested mode: a wrapper exists when two columns are asked
		// for, or none exists when one column is.
		if ((columnsWrapper != null) == isTablet) {
			return;
		}
		ArrayList<View> originalChildren = this.originalChildren;
		// Give up if a child has been moved out of the hierarchy this helper manages.
		for (View child : originalChildren) {
			ViewParent parent = child.getParent();
			if (parent != container && (this.columnsWrapper == null || parent == null || parent.getParent() != this.columnsWrapper)) {
				// Resetting the mode makes the next layout pass request a switch again.
				this.foldedState = null;
				return;
			}
		}
		if (isTablet) {
			Context context = container.getContext();
			int columnGapPx = Math.round(context.getResources().getDisplayMetrics().density * COLUMN_GAP_DP);
			LinearLayout leftColumn = new LinearLayout(context);
			leftColumn.setOrientation(LinearLayout.VERTICAL);
			LinearLayout rightColumn = new LinearLayout(context);
			rightColumn.setOrientation(LinearLayout.VERTICAL);
			rightColumn.setTag("tablet_columns_right");
			// Every original child is a direct child here, because the wrapper was null and the
			// check above passed.
			container.removeAllViews();
			for (int index = 0; index < originalChildren.size(); index++) {
				View view = originalChildren.get(index);
				// Only index 0 can be kept, and only when keepFirst is set. The remaining children
				// that are not right views go to the left column in their original order.
				if (index < (this.keepFirst ? 1 : 0)) {
					container.addView(view);
				} else if (!rightViews.contains(view)) {
					leftColumn.addView(view);
				}
			}
			// Right views follow the order of rightViews, not their original positions.
			for (View rightView : rightViews) {
				rightColumn.addView(rightView);
			}
			this.columnsWrapper = new LinearLayout(context);
			this.columnsWrapper.setOrientation(LinearLayout.HORIZONTAL);
			this.columnsWrapper.setBaselineAligned(false);
			// Both columns have zero width and weight 1, so they share the width equally; the gap
			// is an end margin on the left column.
			ViewGroup.MarginLayoutParams leftParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
			leftParams.setMarginEnd(columnGapPx);
			this.columnsWrapper.addView(leftColumn, leftParams);
			this.columnsWrapper.addView(rightColumn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
			container.addView(this.columnsWrapper, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			return;
		}
		// Each child is first detached from whichever column holds it, because a view that still
		// has a parent cannot be added to the container.
		for (View child : originalChildren) {
			if (child.getParent() instanceof ViewGroup) {
				((ViewGroup) child.getParent()).removeView(child);
			}
		}
		container.removeAllViews();
		for (View child : originalChildren) {
			container.addView(child);
		}
		this.columnsWrapper = null;
	}
}
