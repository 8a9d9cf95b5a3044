/*
 * LiveData observer that ignores the new value and, on each change, sets the fragment's title view
 * to FileProcessor's current file name passed through TextStyleUtils.boldFirstLine.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import java.util.HashSet;

public final class LabelUpdateObserver implements Observer {
    public final FileDetailFragment fragment;

    public LabelUpdateObserver(FileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FileDetailFragment fragment = this.fragment;
        // Nothing happens while the fragment is not added, or when the binding or its title view
        // is null, so updates that arrive after the view is gone are dropped.
        if (fragment.isAdded()) {
            HashSet sessions = FileProcessor.sessions;
            String title = FileProcessor.Holder.INSTANCE.fileName;
            ViewBindingBase mViewDataBinding = fragment.mViewDataBinding;
            if (mViewDataBinding != null) {
                TextView view = ((FileDetailBinding) mViewDataBinding).titleView;
                if (view != null) {
                    view.setText(TextStyleUtils.boldFirstLine(title));
                }
            }
        }
    }
}
