/*
 * Data binding for an account screen that tracks pending work in a single dirty-flag word guarded
 * by the instance monitor. markDirtyAndRequest raises the flag and asks for a rebind,
 * hasPendingBindings reports it, and resetDirtyFlags clears it. The class table maps twelve layout
 * view ids to binding indices, and the binding accepts no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvalix.translate.google.R;

public final class AccountBinding extends BaseItemViewHolder2 {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Zero means nothing is pending, and markDirtyAndRequest sets it to 1; each access in this
     * class holds this binding's lock.
     */
    public long mDirtyFlags;

    public AccountBinding(BindingComponent bindingComponent, View root, ShapeableImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, LinearLayout linearLayout2, View view, LinearLayout linearLayout3, TextView textView5, TextView textView6, MaterialButton materialButton) {
        super(bindingComponent, root, imageView, textView, textView2, textView3, textView4, linearLayout, linearLayout2, view, linearLayout3, textView5, textView6, materialButton);

    }

    @Override
    public final void resetDirtyFlags() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirty = mDirtyFlags;
            if(dirty != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, int index, Object value) {
        return false;
    }

    @Override
    public final void markDirtyAndRequest() {
        // The flag is set under the lock before requestRebind, so a check from another thread
        // already sees the pending state.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Indices run from 1 to 12, e.g. the avatar view is 1 and the delete-account button is 12.
        sViewsWithIds = new SparseIntArray();
        int id = R.id.accountAvatar;
        sViewsWithIds.put(id, 1);
        id = R.id.accountName;
        sViewsWithIds.put(id, 2);
        id = R.id.accountEmail;
        sViewsWithIds.put(id, 3);
        id = R.id.accountSignInMethod;
        sViewsWithIds.put(id, 4);
        id = R.id.userinfo_datetime_textview;
        sViewsWithIds.put(id, 5);
        id = R.id.membershipDivider;
        sViewsWithIds.put(id, 6);
        id = R.id.userinfo_buy_textview;
        sViewsWithIds.put(id, 7);
        id = R.id.userinfo_kaivip_textview;
        sViewsWithIds.put(id, 8);
        id = R.id.invite_btn;
        sViewsWithIds.put(id, 9);
        id = R.id.fuli_qq_btn;
        sViewsWithIds.put(id, 10);
        id = R.id.userinfo_loginout_button;
        sViewsWithIds.put(id, 11);
        id = R.id.delete_account_button;
        sViewsWithIds.put(id, 12);
    }
}
