/*
 * Pulls one int from differently typed objects, with a kind fixed at construction choosing what to
 * read, so one class serves many call sites that need an int key. Each case casts the argument to
 * the type its branch expects, so a kind paired with the wrong argument ends in
 * ClassCastException. Kind 0 reads an EscherProperty's property number, 1 unboxes an Integer, 9
 * unboxes a map entry's Integer key, and 10 and 11 read a PropertyNode's end and start. Any kind
 * above 15 reads a SimpleValue's int value.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;
import com.mg.translation.tts.ITtsEngine;

import java.util.Map;
import java.util.function.ToIntFunction;

import org.apache.commons.compress.harmony.pack200.MetadataBandGroup;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry;
import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.hslf.model.textproperties.TextPropCollection;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hwpf.model.PropertyNode;
import org.apache.poi.util.BitField;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.soap.SOAPArrayType;

public final class IntValueExtractor implements ToIntFunction {
    public final int kind;

    public IntValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object value) {
        int kind = this.kind;
        switch (kind) {
            default: {
                return ((SimpleValue)value).getIntValue();
            }
            case 15: {
                return ((ITtsEngine)value).getPriority();
            }
            case 14: {
                return ((TextPropCollection)value).getCharactersCovered();
            }
            case 13: {
                // Cases 13, 7, 6, 5 and 2 hand the argument to static helpers of the named library
                // classes and return their result unchanged.
                return SOAPArrayType.b((String)value);
            }
            case 12: {
                return ((HSSFRecordTypes)value).getSid();
            }
            case 11: {
                return ((PropertyNode)value).getStart();
            }
            case 10: {
                return ((PropertyNode)value).getEnd();
            }
            case 9: {
                // The entry key must be a non-null Integer, or the unboxing fails.
                return (Integer)((Map.Entry)value).getKey();
            }
            case 8: {
                return ((BackgroundInitializer)value).getTaskCount();
            }
            case 7: {
                return MetadataBandGroup.h((String)value);
            }
            case 6: {
                return ImmutableSortedMultiset.f(value);
            }
            case 5: {
                return ImmutableMultiset.a(value);
            }
            case 4: {
                return ((EscherBSERecord)value).getOffset();
            }
            case 3: {
                return ((BitField)value).getMask();
            }
            case 2: {
                return ClassConstantPool.a((ClassFileEntry)value);
            }
            case 1: {
                // A null Integer argument throws NullPointerException on unboxing.
                return (Integer)value;
            }
            case 0: 
        }
        return ((EscherProperty)value).getPropertyNumber();
    }
}
