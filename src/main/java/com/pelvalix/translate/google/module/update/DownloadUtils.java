/*
 * Declares an empty public class DownloadUtils with no fields or methods.
 */
package com.pelvalix.translate.google.module.update;

public class DownloadUtils {
}
