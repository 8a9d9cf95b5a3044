/*
 * Runs one of two small chores, picked by the kind byte given at construction. Kind 1 treats the
 * target as BasicApp and clears Glide's memory cache, ignoring any exception. Kind 3 hides the
 * recommended list in the target's binding when that list exists. Any other kind does nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

import java.util.concurrent.Future;

public final class DispatchRunnable7 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable7(Object task, byte kind) {
        this.kind = kind;
        this.target = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                BasicApp app = (BasicApp)this.target;
                BasicApp instance2 = BasicApp.instance2;
                try {
                    com.bumptech.glide.Glide.get(app).clearMemory();
                    return;
                }
                catch(Exception exception) {
                    return;
                }
            }
            case 3: {
                // Kind 3 requires the target's binding to be an ExpandedViewHolder, or the cast
                // fails.
                ViewDataBinding viewHolder = ((TranslateTypeHost)this.target).mViewDataBinding;
                if(((ExpandedViewHolder)viewHolder).recommendedList != null) {
                    ((ExpandedViewHolder)viewHolder).recommendedList.setVisibility(View.GONE);
                }

                return;
            }
        }
    }
}
