/*
 * View binding for the scenario selection layout. The constructor collects nineteen views and
 * passes eighteen of them to ScenarioSelectBindingBase. It then clears the tags on three layouts
 * and registers the binding on its root view. Rebind state is a single dirty-flag field read and
 * written under the binding's own lock. No observable fields are watched.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.pelvalix.translate.google.R;

public final class ScenarioSelectBinding extends ScenarioSelectBindingBase {

    /**
     * Maps layout ids to slots 3 to 18 of the binding array; slots 0 to 2 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so a fresh binding reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardGames, 3);
        sViewsWithIds.put(R.id.cardArticles, 4);
        sViewsWithIds.put(R.id.cardArea, 5);
        sViewsWithIds.put(R.id.cardComics, 6);
        sViewsWithIds.put(R.id.pageContainer, 7);
        sViewsWithIds.put(R.id.scenarioSelectPage, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.btnSkip, 10);
        sViewsWithIds.put(R.id.modeConfirmPage, 11);
        sViewsWithIds.put(R.id.btnBack, 12);
        sViewsWithIds.put(R.id.confirmTitle, 13);
        sViewsWithIds.put(R.id.btnClose, 14);
        sViewsWithIds.put(R.id.confirmIconContainer, 15);
        sViewsWithIds.put(R.id.confirmIcon, 16);
        sViewsWithIds.put(R.id.confirmTip, 17);
        sViewsWithIds.put(R.id.btnStart, 18);
    }

    public ScenarioSelectBinding(BindingComponent bindingComponent, View view) {
        // Nineteen slots, one more than the highest mapped index, 18.
        Object[] objArr = BaseViewHolder.mapBindings(bindingComponent, view, 19, null, sViewsWithIds);
        TextView titleText = (TextView) objArr[9];
        // Arguments follow the base constructor's order, not slot order, so any change to the
        // layout or the base must keep these casts and positions in step.
        super(
                bindingComponent,
                view,
                (ImageView) objArr[12],
                (ImageView) objArr[14],
                (ImageView) objArr[10],
                (MaterialButton) objArr[18],
                (View) objArr[5],
                (View) objArr[4],
                (View) objArr[6],
                (View) objArr[3],
                (ImageView) objArr[16],
                (FrameLayout) objArr[15],
                (TextView) objArr[17],
                (TextView) objArr[13],
                (LinearLayout) objArr[11],
                (FrameLayout) objArr[7],
                (LinearLayout) objArr[0],
                (LinearLayout) objArr[8]
        );

        ((LinearLayout) objArr[1]).setTag((Object) null);
        ((LinearLayout) objArr[2]).setTag((Object) null);
        // Clears the tag on the inherited root layout, as done for slots 1 and 2 above.
        rootLayout.setTag((Object) null);
        // Lets the binding be recovered from the view through the R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void requestRebind() {
        // The flag is set before scheduleRebind, so hasPendingBindings is already true once a
        // rebind is queued.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        scheduleRebind();
    }
}
