/*
 * Acts on the confirm button of the clear-history dialog by calling a history-manager or
 * repository method chosen from the fragment's mode and filter. In file-only mode the selected
 * filter decides the call; otherwise the type argument decides between all records and one file
 * type. Each path passes a callback whose success shows the history-cleared toast. The cancel
 * button does nothing.
 */
package com.pelvalix.translate.google.module.history;

import android.text.TextUtils;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.file.database.TranslationRepository;
import com.pelvalix.translate.google.module.pop.CommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.EmptyAction;
import unnamed.HistoryCallbackRunner;
import unnamed.HistoryErrorHandler;
import unnamed.HistoryManagerFunction;
import unnamed.ResultConsumer2;

class TranslationHistoryFragmentV4$3 implements CommonDialog.CommonClickListen {

    public final TranslationHistoryFragmentV4 fragment;

    public TranslationHistoryFragmentV4$3(TranslationHistoryFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        TranslationHistoryFragmentV4 fragment = this.fragment;
        RoomTranslationHistoryManager historyManager = fragment.historyManager;
        if (historyManager == null) {
            return;
        }
        TranslationRepository repo = historyManager.repository;
        // In file-only mode the filter index follows refreshList's numbering: 1 screen, 2 text
        // input, 4 conversation, 5 story, 6 subtitle, 7 favorites. Index 0 and unknown values use
        // all records.
        if (fragment.fileOnly) {
            // Clear only the records of the selected filter
            TranslationHistoryFragmentV4$6 clearCb = new TranslationHistoryFragmentV4$6(fragment);
            switch (fragment.filterType) {
                case 0:
                    historyManager.loadAllRecords(clearCb);
                    return;
                case 1:
                    historyManager.loadByFileType("SCREEN", clearCb);
                    return;
                case 2:
                    historyManager.loadByFileType("TEXT_INPUT", clearCb);
                    return;
                case 3:
                    // Filter 3 has no single file type, so it goes through the repository. getAll
                    // is mapped by HistoryManagerFunction in mode 1, errors become an empty list,
                    // and mode 2 turns the list into a Completable. Completion and error reach
                    // clearCb through HistoryCallbackRunner and HistoryErrorHandler.
                    repo.getAll().map(new HistoryManagerFunction(historyManager, 1)).onErrorReturnItem(new ArrayList<>()).flatMapCompletable(new HistoryManagerFunction(historyManager, 2)).subscribe(new HistoryCallbackRunner(clearCb, 5), new HistoryErrorHandler(clearCb, 7));
                    return;
                case 4:
                    historyManager.loadByFileType("CONVERSATION", clearCb);
                    return;
                case 5:
                    historyManager.loadByFileType("STORY", clearCb);
                    return;
                case 6:
                    historyManager.loadByFileType("SUBTITLE", clearCb);
                    return;
                case 7:
                    // Favorites go straight to the DAO's deleteFavoriteRecords. It runs on the io
                    // scheduler and is observed on the main thread, so the toast callback runs on
                    // the UI thread.
                    repo.recordDao.deleteFavoriteRecords().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new EmptyAction()).doOnError(new ResultConsumer2(20)).subscribe(new HistoryCallbackRunner(clearCb, 4), new HistoryErrorHandler(clearCb, 5));
                    return;
                default:
                    historyManager.loadAllRecords(clearCb);
                    return;
            }
        } else if (TextUtils.isEmpty(fragment.fileTypeArg)) {
            fragment.historyManager.loadAllRecords(new TranslationHistoryFragmentV4$4(fragment));
        } else {
            fragment.historyManager.loadByFileType(fragment.fileTypeArg, new TranslationHistoryFragmentV4$5(fragment));
        }
    }
}
