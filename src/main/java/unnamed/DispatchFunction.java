/*
 * Function whose kind byte chooses how target is cast and which call apply makes with the
 * argument. Kinds 0 and 2 and the default insert into xmlbeans objects at the given Integer index,
 * and kind 3 queries the cache's dao with fields of a TmEntry. The value that call returns is
 * returned unchanged, and a mismatched target or argument type throws ClassCastException.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;

public final class DispatchFunction
implements Function {
    public final byte kind;
    public final Object target;

    public DispatchFunction(Object object, byte by) {
        this.kind = by;
        this.target = object;
    }

    @Override
    public final Object apply(Object object) {
        Object object2 = this.target;
        switch (this.kind) {
            default: {
                return ((UnionDocumentImpl.UnionImpl)object2).insertNewSimpleType((Integer)object);
            }
            case 2: {
                return ((KeybaseImpl)object2).insertNewField((Integer)object);
            }
            case 3: {
                // Translation memory import: the stored entry with the same text and languages.
                TmEntry entry = (TmEntry)object;
                // findExact receives the entry's source text, source language and target language,
                // in that order.
                return ((TranslationMemoryCache)object2).dao.findExact(entry.sourceText, entry.sourceLanguage, entry.targetLanguage);
            }
            // Kind 0 falls through to insertNewTypes below. Every value other than 0, 2 and 3
            // takes the default branch.
            case 0: 
        }
        return ((DefinitionsDocumentImpl.DefinitionsImpl)object2).insertNewTypes((Integer)object);
    }
}
