package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.pelvalix.translate.google.module.file.database.dao.TmDao_Impl;
import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of the DAO's two insert adapters for the captured entry on the connection given to
 * invoke. Selector 0 uses insertReplaceAdapter, and any other value uses insertIgnoreAdapter.
 */
public final class TmDaoFunction implements Function1 {
    public final int selector;
    public final TmDao_Impl dao;
    public final TmEntry entry;

    public TmDaoFunction(TmDao_Impl tmDao_Impl, TmEntry tmEntry, int selector) {
        this.selector = selector;
        this.dao = tmDao_Impl;
        this.entry = tmEntry;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return this.dao.insertReplaceAdapter.insertAndReturnId((SQLiteConnection) obj, this.entry);
            default:
                return this.dao.insertIgnoreAdapter.insertAndReturnId((SQLiteConnection) obj, this.entry);
        }
    }
}
