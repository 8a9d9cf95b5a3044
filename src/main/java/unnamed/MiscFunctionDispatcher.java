/*
 * Applies one of thirty unrelated single-argument operations selected by kind. These include four
 * MaterialDynamicColors calls on a DynamicScheme, reflection on classes and methods, string and
 * file conversions, copies of record objects, stream construction, and static helpers of
 * PPDrawing, POIFSChunkParser and PPTX2PNG. Some outputs fit other kinds' inputs: kind 8 turns a
 * Class into a Method array, kind 9 streams that array, and kind 6 formats each Method. The class
 * itself chains nothing, so each apply performs exactly one step.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.apache.commons.io.serialization.ObjectStreamClassPredicate;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherSpRecord;
import org.apache.poi.hslf.record.HSLFEscherClientDataRecord;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.StyleTextProp9Atom;
import org.apache.poi.hsmf.parsers.POIFSChunkParser;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hwpf.model.TabDescriptor;
import org.apache.poi.xslf.util.PPTX2PNG;
import org.apache.xmlbeans.XmlError;

// 0: MaterialDynamicColors::q0
// 1: MaterialDynamicColors::i0
// 2: MaterialDynamicColors::W1
// 3: MaterialDynamicColors::P1
// 4: XmlError::toString
// 5: String::valueOf
// 6: Method::toString
// 7: MethodUtils::j
// 8: Class::getDeclaredMethods
// 9: Stream::of (method array)
// 10: String::toCharArray
// 11: SubRecord::copy
// 12: ObjectStreamClassPredicate::b
// 13: ObjectStreamClassPredicate::a
// 14: Supplier::get
// 15: TabDescriptor::copy
// 16: File::new (by name)
// 17: POIFSChunkParser::a
// 18: POIFSChunkParser::b
// 19: AnnotatedMethod::i
// 20: PPDrawing::h
// 21: EscherSpRecord::getShapeId
// 22: HSLFEscherClientDataRecord::getHSLFChildRecords
// 23: List::stream
// 24: PPDrawing::i
// 25: PPDrawing::f
// 26: StyleTextProp9Atom from Optional
// 27: PPDrawing::g
// 28: PPDrawing::k
// 29: PPTX2PNG::b
public final class MiscFunctionDispatcher implements Function {
    /**
     * The only state, so a result depends only on kind and the argument.
     */
    public final int kind;

    public MiscFunctionDispatcher(int kind) {
        this.kind = kind;
    } // MiscFunctionDispatcher

    @Override
    public final Object apply(Object arg0) {
        // Kind 29 and any value outside 0 to 28 take the default, which casts the argument to
        // String and calls PPTX2PNG.b.
        switch (this.kind) {
            default: return PPTX2PNG.b((String) arg0);
            case 0: return MaterialDynamicColors.q0((DynamicScheme) arg0);
            case 1: return MaterialDynamicColors.i0((DynamicScheme) arg0);
            case 2: return MaterialDynamicColors.W1((DynamicScheme) arg0);
            case 3: return MaterialDynamicColors.P1((DynamicScheme) arg0);
            case 4: return ((XmlError) arg0).toString();
            // String.valueOf returns the text null for a null Class instead of throwing, unlike
            // kind 6, which calls toString on the Method directly.
            case 5: return String.valueOf((Class) arg0);
            case 6: return ((Method) arg0).toString();
            case 7: return MethodUtils.j((Integer) arg0);
            // Lists methods declared by that class itself, not inherited ones, as an array that
            // kind 9 can stream.
            case 8: return ((Class) arg0).getDeclaredMethods();
            case 9: return Stream.of((Method[]) arg0);
            // Returns a new char array on each call, so changing it leaves the string untouched.
            case 10: return ((String) arg0).toCharArray();
            case 11: return ((SubRecord) arg0).copy();
            case 12: return ObjectStreamClassPredicate.b((Class) arg0);
            case 13: return ObjectStreamClassPredicate.a((Class) arg0);
            // The supplier runs now, and any exception it throws propagates out of apply.
            case 14: return ((Supplier) arg0).get();
            case 15: return ((TabDescriptor) arg0).copy();
            // Builds a path object only; nothing is created or checked on disk.
            case 16: return new File((String) arg0);
            case 17: return POIFSChunkParser.a((Integer) arg0);
            case 18: return POIFSChunkParser.b((Map.Entry) arg0);
            case 19: return ((AnnotatedMethod) arg0).i();
            case 20: return PPDrawing.h((EscherContainerRecord) arg0);
            case 21: return ((EscherSpRecord) arg0).getShapeId();
            // The List returned here is the input kind 23 expects.
            case 22: return ((HSLFEscherClientDataRecord) arg0).getHSLFChildRecords();
            case 23: return ((List) arg0).stream();
            case 24: return PPDrawing.i((Record) arg0);
            case 25: return PPDrawing.f((Record) arg0);
            // Optional.get throws NoSuchElementException on an empty Optional, so empty values
            // must be filtered out first; the value inside must also be a StyleTextProp9Atom.
            case 26: return (StyleTextProp9Atom) ((Optional) arg0).get();
            case 27: return PPDrawing.g((EscherContainerRecord) arg0);
            case 28: return PPDrawing.k((EscherRecord) arg0);
        } // switch
    } // apply

} // class
