package com.pelvalix.translate.google.module.setting.offline;

import android.app.AlertDialog;

import com.mg.translation.offline.OfflineModelManager;
import com.pelvalix.translate.google.R;

import java.util.Iterator;

/**
 * Row actions. Downloads and deletes share pendingModels, so a code never has two operations
 * running from these handlers.
 */
class OfflineModelManagerFragment$1 implements OfflineModelAdapter.OnItemActionListener {
    public final OfflineModelManagerFragment fragment;

    public OfflineModelManagerFragment$1(OfflineModelManagerFragment offlineModelManagerFragment) {
        this.fragment = offlineModelManagerFragment;
    }

    @Override
    public void onDownload(String code) {
        // A second tap while this code is still in flight is ignored.
        if (fragment.pendingModels.contains(code)) {
            return;
        }
        fragment.pendingModels.add(code);
        fragment.adapter.markDownloading(code);
        OfflineModelManager offlineModelManager = fragment.modelManager;
        OfflineModelManagerFragment$4 downloadCallback = new OfflineModelManagerFragment$4(fragment, code);
        // Downloads the code paired with English, or with Chinese when the code is "en", so the
        // pair never repeats a language.
        String otherLang = code.equals("en") ? "zh" : "en";
        offlineModelManager.downloadModelPair(code, otherLang, downloadCallback);
    }

    @Override
    public void onDelete(String code) {
        // Finds the row by code for its display name. An unknown code shows no dialog.
        OfflineModelItem item = null;
        Iterator<OfflineModelItem> itItems = fragment.adapter.items.iterator();
        while (true) {
            if (!itItems.hasNext()) {
                break;
            }
            OfflineModelItem m = itItems.next();
            if (code.equals(m.code)) {
                item = m;
                break;
            }
        }
        if (item == null) return;
        String modelName = item.name;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle(R.string.offline_delete_title)
                .setMessage(fragment.getString(R.string.offline_delete_confirm, modelName))
                .setPositiveButton(android.R.string.ok, new DeleteConfirmListener(fragment, code))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
