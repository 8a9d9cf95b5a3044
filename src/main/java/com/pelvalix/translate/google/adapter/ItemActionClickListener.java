/*
 * Forwards a tap to an app selector listener, passing it the app item given at construction.
 */
package com.pelvalix.translate.google.adapter;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object holder;
    public final Object item;

    /**
     * holder must be an AppSelectorAdapter.OnItemClickListener or null and item an
     * AppSelectorAdapter.AppItem or null, because onClick casts both; any other type throws
     * ClassCastException on the first tap.
     */
    public ItemActionClickListener(Object holder, Object item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object item = this.item;
        Object holder = this.holder;
        // The glossary rows set their own click lambdas (GlossaryAdapter); the app selector hands
        // its listener and item here.
        AppSelectorAdapter.OnItemClickListener listener = (AppSelectorAdapter.OnItemClickListener) holder;
        AppSelectorAdapter.AppItem appItem = (AppSelectorAdapter.AppItem) item;
        // A null holder survives the cast and yields no call.
        if (listener != null) {
            listener.onItemClick(appItem);
            return;
        }
        return;
    }
}
