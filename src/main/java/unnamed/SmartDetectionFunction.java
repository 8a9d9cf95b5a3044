/*
 * Kotlin Function1 whose two constructors fix kind: the one taking a DAO sets kind 0, and the one
 * taking only a list sets kind 1. Under kind 1, invoke passes the stored list and the argument,
 * cast to Throwable, to UseCaseSurfaceManager.a and returns its result.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseSurfaceManager;
import androidx.sqlite.SQLiteConnection;

import com.pelvalix.translate.google.module.file.database.dao.SmartDetectionRecordDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartDetectionFunction implements Function1 {
    public final int kind;
    public final List items;

    public SmartDetectionFunction(SmartDetectionRecordDao_Impl dao, List items) {

        kind = 0;
        this.items = items;
    }

    public SmartDetectionFunction(List items) {

        kind = 1;
        this.items = items;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0 : {
                SQLiteConnection connection = (SQLiteConnection) argument;
                throw null;
            }
            default :
                return UseCaseSurfaceManager.a(this.items, (Throwable) argument);
        }
    }
}
