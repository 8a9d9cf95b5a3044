/*
 * Deletes the files for a captured list of translation history items when run as an RxJava Action.
 * Every kind calls the same static RoomTranslationHistoryManager.deleteFiles with that list.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

import io.reactivex.functions.Action;

import java.util.List;

public final class HistoryClearAction implements Action {

	public final int kind;
	public final List items;

	public HistoryClearAction(final RoomTranslationHistoryManager roomTranslationHistoryManager, final List list, final int kind) {
		this.kind = kind;
		items = list;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				RoomTranslationHistoryManager.deleteFiles(items);
				break;
			case 1:
				RoomTranslationHistoryManager.deleteFiles(items);
				break;
			default:
				RoomTranslationHistoryManager.deleteFiles(items);
				break;
		}
	}
}
