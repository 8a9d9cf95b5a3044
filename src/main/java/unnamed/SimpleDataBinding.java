/*
 * Data binding for a layout with a FrameLayout root and no bound expressions. A single dirty flag
 * records pending work: markDirty sets it and runs the pending bindings at once, and clearDirty
 * resets it, both under the instance lock.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.pelvalix.translate.google.R;

public final class SimpleDataBinding extends ViewDataBindingFrame {
	public long dirtyFlags;

	public SimpleDataBinding(BindingComponent bindingComponent, View view) {
		super(bindingComponent, view, (FrameLayout) BaseViewHolder.mapBindings(bindingComponent, view, 1, null, null)[0]);
		dirtyFlags = -1L;
		rootLayout.setTag(null);
		// Tagging the root view with this binding under R.id.dataBinding lets the binding be
		// looked up from that view.
		view.setTag(R.id.dataBinding, this);
		markDirty();
	}

	@Override
	public final boolean onFieldChange(int field, int n, Object object) {
		return false;
	}

	@Override
	public final void clearDirty() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void markDirty() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		executePendingBindings();
	}
}
