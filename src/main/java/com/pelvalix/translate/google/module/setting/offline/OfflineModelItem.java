/*
 * Mutable state of one model row, edited in place by the adapter.
 */
package com.pelvalix.translate.google.module.setting.offline;

public class OfflineModelItem {
    public String code;
    public String name;
    public boolean downloading;
    public boolean downloaded;
}
