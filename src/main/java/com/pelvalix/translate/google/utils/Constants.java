/*
 * Groups three empty nested interfaces that declare no members.
 */
package com.pelvalix.translate.google.utils;

public class Constants {
    public interface TaskType {

    }


    public interface ClickType {
    }


    public interface Prize_Type {
    }


}
