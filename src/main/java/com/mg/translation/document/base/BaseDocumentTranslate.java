/*
 * Abstract base for document translators: subclasses supply segments, translate text between two
 * language codes while reporting through a listener, and stop a task by its id.
 */
package com.mg.translation.document.base;

import android.content.Context;

import java.util.List;

public abstract class BaseDocumentTranslate {
    public Context context;

    public abstract List getSegments();

    public abstract String translate(String text, String fromLang, String toLang, DocumentTranslateListener listener);

    public abstract void stopTranslateDocument(String taskId);
}
