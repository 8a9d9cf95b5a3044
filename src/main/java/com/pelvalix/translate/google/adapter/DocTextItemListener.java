/*
 * Creates and binds item_doc text holders for a multi-item adapter, always showing an element's
 * untranslated text. Method a inflates the binding and wraps it in a holder. Method b sets the
 * text. Method c handles partial binds: with no payloads it calls b, and with payloads it sets the
 * same text directly.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ItemDocBinding;
import com.pelvalix.translate.google.module.file.doc.DocElement;

import java.util.List;

class DocTextItemListener implements BaseMultiItemAdapter.OnMultiItemAdapterListener<DocElement, DataBindingHolder<ItemDocBinding>> {
    @Override
    public DataBindingHolder<ItemDocBinding> a(Context context, ViewGroup parent) {
        ItemDocBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_doc, parent, false, null);
        return new DataBindingHolder<>(binding);
    }

    @Override
    public void b(DataBindingHolder<ItemDocBinding> holder, DocElement data) {
        // A null element leaves whatever text the reused view already had.
        if (data == null) {
            return;
        }
        holder.c.docText.setText(data.text);
    }

    @Override
    public void c(DataBindingHolder holder, int position, DocElement data, List list) {
        if (data == null) {
            return;
        }
        // An empty payload list means a full bind, which is handed to b.
        if (list.isEmpty()) {
            b(holder, data);
        } else {
            list.get(0);
            ((ItemDocBinding) holder.c).docText.setText(data.text);
        }
    }
}
