/*
 * A Function1 that runs one write for its captured DocTranslateTask on the SQLiteConnection passed
 * to invoke. It uses the DAO's delete, insert or update adapter, chosen by a selector fixed at
 * construction. The value passed in must be a SQLiteConnection, or the cast throws
 * ClassCastException. Which value comes back depends on the selector, so the selector must match
 * what the caller expects.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.pelvalix.translate.google.module.file.database.dao.DocTranslateTaskDao_Impl;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocTranslateTaskInvoker implements Function1 {
    public final int selector;
    public final DocTranslateTaskDao_Impl dao;
    public final DocTranslateTask task;

    public DocTranslateTaskInvoker(DocTranslateTaskDao_Impl docTranslateTaskDao_Impl, DocTranslateTask docTranslateTask, int selector) {
        this.selector = selector;
        this.dao = docTranslateTaskDao_Impl;
        this.task = docTranslateTask;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // 0 deletes and returns null. 1 and 3 insert and return insertAndReturnId's result. 2
        // updates and returns Unit.INSTANCE. Any other value updates and returns null.
        switch (this.selector) {
            case 0:
                DocTranslateTaskDao_Impl docTranslateTaskDao_Impl = this.dao;
                DocTranslateTask docTranslateTask = this.task;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) value;
                docTranslateTaskDao_Impl.__deleteAdapterOfDocTranslateTask.handle(sQLiteConnection, docTranslateTask);
                return null;
            case 1:
                DocTranslateTaskDao_Impl docTranslateTaskDao_Impl2 = this.dao;
                DocTranslateTask docTranslateTask2 = this.task;
                // The result of insertAndReturnId is returned unchanged, so the caller receives
                // the new row's id.
                return docTranslateTaskDao_Impl2.__insertAdapterOfDocTranslateTask.insertAndReturnId((SQLiteConnection) value, docTranslateTask2);
            case 2:
                DocTranslateTaskDao_Impl docTranslateTaskDao_Impl3 = this.dao;
                DocTranslateTask docTranslateTask3 = this.task;
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) value;
                docTranslateTaskDao_Impl3.__updateAdapterOfDocTranslateTask.handle(sQLiteConnection2, docTranslateTask3);
                // This update returns Unit.INSTANCE rather than null, unlike the default branch,
                // which runs the same update.
                return Unit.INSTANCE;
            case 3:
                DocTranslateTaskDao_Impl docTranslateTaskDao_Impl4 = this.dao;
                DocTranslateTask docTranslateTask4 = this.task;
                return docTranslateTaskDao_Impl4.__insertAdapterOfDocTranslateTask.insertAndReturnId((SQLiteConnection) value, docTranslateTask4);
            default:
                DocTranslateTaskDao_Impl docTranslateTaskDao_Impl5 = this.dao;
                DocTranslateTask docTranslateTask5 = this.task;
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) value;
                docTranslateTaskDao_Impl5.__updateAdapterOfDocTranslateTask.handle(sQLiteConnection3, docTranslateTask5);
                // Same update as selector 2, but it returns null for callers that do not use the
                // result.
                return null;
        }
    }
}
