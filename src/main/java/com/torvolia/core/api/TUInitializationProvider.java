/*
 * A content provider used only for its onCreate, which casts its context to Application and passes
 * it to CoreManager's init during app startup. Any failure there, including a failed cast, is
 * swallowed. All data operations are stubs that return zero or null.
 */
package com.torvolia.core.api;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.torvolia.core.common.manager.CoreManager;

import annotation.NonNull;
import annotation.Nullable;

public class TUInitializationProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        try {
            Context context = getContext();
            if (context != null) {
                // The cast throws if the provider's context is not an Application. The surrounding
                // catch absorbs that.
                CoreManager.getInstance().init((Application) context);
            }
        } catch (Throwable e) {
        }
        // Returns true even when initialization failed, so the provider is still reported as
        // created.
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // No rows are ever deleted, inserted, updated or queried. Callers always get zero or null.
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }
}
