/*
 * Declares four empty callback interfaces, without methods, nested in an otherwise memberless
 * class.
 */
package com.pelvalix.translate.google.module.file.database;

public class SmartDetectionRepository {

    public interface DateGroupCallback {
    }

    public interface InsertCallback {
    }

    public interface AppGroupCallback {
    }

    public interface CountCallback {
    }
}
