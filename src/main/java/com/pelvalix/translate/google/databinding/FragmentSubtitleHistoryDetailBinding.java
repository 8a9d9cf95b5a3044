/*
 * Holds typed references to the eight views of one layout, with a header, labels, a list and an
 * empty-state container, so code can reach them without looking them up by id. The constructor
 * stores each argument in its final field, and a subclass supplies those arguments. The class adds
 * no behaviour beyond ViewDataBinding, so rebinding is handled entirely by the subclass.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * auto gen
 **/
public abstract class FragmentSubtitleHistoryDetailBinding extends ViewDataBinding {

    /**
     * Field names differ from the constructor parameters (copyAllOriginal becomes
     * copyAllOriginalView). Renaming one side does not rename the other, and callers of the
     * constructor go by parameter position, not name.
     */
    public final TextView copyAllOriginalView;
    public final TextView copyAllTranslatedView;
    public final LinearLayout emptyStateLayout;
    public final TextView entryCountView;
    public final LinearLayout headerLayout;
    public final TextView languageInfoView;
    public final RecyclerView recyclerView;
    public final TextView timeInfoView;

    public FragmentSubtitleHistoryDetailBinding(DataBindingComponent dataBindingComponent, View root,
                                                TextView copyAllOriginal,
                                                TextView copyAllTranslated,
                                                LinearLayout emptyStateLayout,
                                                TextView entryCount,
                                                LinearLayout headerLayout,
                                                TextView languageInfo,
                                                RecyclerView recyclerView,
                                                TextView timeInfo) {
        // Passes 0 as the local field count, so the base class observes no fields for this layout.
        super(dataBindingComponent, root, 0);
        this.copyAllOriginalView = copyAllOriginal;
        this.copyAllTranslatedView = copyAllTranslated;
        this.emptyStateLayout = emptyStateLayout;
        this.entryCountView = entryCount;
        this.headerLayout = headerLayout;
        this.languageInfoView = languageInfo;
        this.recyclerView = recyclerView;
        this.timeInfoView = timeInfo;
    }
}
