/*
 * Data binding for a layout holding a gradient view, a ViewPager2 and a bottom navigation view,
 * with no bound variables. The public constructor maps the view tree into a four-slot array using
 * sViewsWithIds. It passes slots 0, 2 and 3 to the parent, tags the root view with this binding,
 * then marks itself dirty and asks for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvalix.translate.google.R;

public final class HomeBinding
extends AbstractHomeBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts as -1, so hasPendingBindings returns true until invalidateAll sets it to 0.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.topGradientView, 1);
		sViewsWithIds.put(R.id.container_pager, 2);
		sViewsWithIds.put(R.id.nav_view, 3);
	}

	public HomeBinding(BindingComponent bindingComponent, View view) {
		this(bindingComponent, view, HomeBinding.bindChildren(bindingComponent, view));
	}

	private HomeBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (ConstraintLayout)bindings[0], (ViewPager2)bindings[2], (BottomNavigationView)bindings[3]);
		this.container.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.markDirtyAndRebind();
	}

	private static Object[] bindChildren(BindingComponent bindingComponent, View view) {
		// Four slots: slot 0 is read as the ConstraintLayout root, and slots 1 to 3 follow the ids
		// put in sViewsWithIds.
		return BaseViewHolder.mapBindings(bindingComponent, view, 4, null, sViewsWithIds);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			long flags = this.mDirtyFlags;
			return flags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
			return;
		}
	}

	@Override
	public final void markDirtyAndRebind() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		// Called after the lock is released, so the flag write and the rebind request are not held
		// under the same monitor.
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// No observable fields are bound, so a field change never marks this binding dirty.
		return false;
	}
}
