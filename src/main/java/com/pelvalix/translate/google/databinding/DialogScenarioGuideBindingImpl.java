/*
 * Connects the scenario-guide dialog layout to its base binding fields. mapBindings fills a
 * 23-slot array, with named views located through sViewsWithIds. The private constructor casts
 * those slots into the base constructor's parameter order. It then clears the binding tags,
 * attaches this binding to the root and calls invalidateAll. scenarioGuideDirtyFlags is the only
 * state. No variables or observed fields exist, so executeBindings does nothing but clear the
 * flag.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class DialogScenarioGuideBindingImpl extends DialogScenarioGuideBinding  {

    /**
     * Named views start at slot 5 because slots 1 to 4 belong to the four FrameLayouts that the
     * private constructor handles. mapBindings fills those slots from the views' binding tags
     * rather than from ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardGames, 5);
        sViewsWithIds.put(R.id.cardArticles, 6);
        sViewsWithIds.put(R.id.cardArea, 7);
        sViewsWithIds.put(R.id.cardComics, 8);
        sViewsWithIds.put(R.id.pageContainer, 9);
        sViewsWithIds.put(R.id.scenarioSelectPage, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.btnSkip, 12);
        sViewsWithIds.put(R.id.modeConfirmPage, 13);
        sViewsWithIds.put(R.id.confirmTitle, 14);
        sViewsWithIds.put(R.id.btnClose, 15);
        sViewsWithIds.put(R.id.confirmIconContainer, 16);
        sViewsWithIds.put(R.id.confirmIcon, 17);
        sViewsWithIds.put(R.id.confirmTip, 18);
        sViewsWithIds.put(R.id.btnBack, 19);
        sViewsWithIds.put(R.id.btnStart, 20);
        sViewsWithIds.put(R.id.background, 21);
        sViewsWithIds.put(R.id.sheetContainer, 22);
    }

    public DialogScenarioGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 23 is the highest slot, 22 for sheetContainer, plus one. Adding a view
        // needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private DialogScenarioGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast list reorders slots to match the base parameters. For example, btnBack comes
        // from 19, btnClose from 15, and scenarioRoot from slot 0, which is the root.
        super(bindingComponent, root
            , (TextView) bindings[19]
            , (ImageView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (View) bindings[7]
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[5]
            , (ImageView) bindings[17]
            , (FrameLayout) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (View) bindings[21]
            , (View) bindings[22]
            );
        ((FrameLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        ((FrameLayout) bindings[4]).setTag(null);
        // Clearing the tags on the four FrameLayouts and on the root removes the markers
        // mapBindings read. setRootTag then attaches this binding to the root view.
        scenarioRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so executing only resets the flag.
                scenarioGuideDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (scenarioGuideDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            scenarioGuideDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones, but the private constructor's invalidateAll replaces that with 1. Java
     * runs this initializer right after the base constructor returns and before the rest of the
     * constructor body.
     */
    public long scenarioGuideDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
