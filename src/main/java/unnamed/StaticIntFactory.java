/*
 * IntFunction that forwards its int argument to one of thirty static methods on library classes,
 * chosen by the type fixed at construction, and returns whatever that method returns. It keeps no
 * other state, so instances differ only by type. The int is passed through unchanged with no range
 * check, so any bounds rule belongs to the target method.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.collections4.IteratorUtils;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.logging.log4j.message.ParameterizedMessage;
import org.apache.poi.hemf.draw.HemfGraphics;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;
import org.apache.poi.hssf.record.common.ExtRst;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.hwpf.converter.NumberFormatter;
import org.apache.poi.hwpf.model.types.PAPAbstractType;
import org.apache.poi.hwpf.model.types.TAPAbstractType;
import org.apache.poi.poifs.filesystem.POIFSDocumentPath;
import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.ss.formula.functions.Frequency;
import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.soap.SOAPArrayType;

public final class StaticIntFactory implements IntFunction {
    /**
     * Values 0 to 28 pick named targets. 29 and any other value, negative included, go to
     * TAPAbstractType.a.
     */
    public final int type;

    public StaticIntFactory(int i) {
        this.type = i;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        // Several classes appear more than once with different methods: InterfaceExtensionImpl for
        // cases 11 to 14, PPDrawing for 20 and 21, and SOAPArrayType for 25 and 26. The case
        // number, not the class, identifies the target.
        switch (this.type) {
            case 0:
                // Example: new StaticIntFactory(0).apply(5) returns DownloadedSchemaEntryImpl.r(5)
                // as an Object, so the caller must cast the result to the type it expects.
                return DownloadedSchemaEntryImpl.r(i);
            case 1:
                return DrawPaint.c(i);
            case 2:
                return ExtRst.b(i);
            case 3:
                return ExtSSTRecord.a(i);
            case 4:
                return FeatRecord.a(i);
            case 5:
                return FileAlterationObserver.g(i);
            case 6:
                return FileUtils.m(i);
            case 7:
                return ForkedEvaluator.b(i);
            case 8:
                return Frequency.a(i);
            case 9:
                return HemfGraphics.d(i);
            case 10:
                return IconMultiStateFormatting.a(i);
            case 11:
                return InterfaceExtensionImpl.e(i);
            case 12:
                return InterfaceExtensionImpl.b(i);
            case 13:
                return InterfaceExtensionImpl.c(i);
            case 14:
                return InterfaceExtensionImpl.g(i);
            case 15:
                return IteratorUtils.a(i);
            case 16:
                return MergeCellsRecord.a(i);
            case 17:
                return NumberFormatter.a(i);
            case 18:
                return PAPAbstractType.a(i);
            case 19:
                return POIFSDocumentPath.b(i);
            case 20:
                return PPDrawing.l(i);
            case 21:
                return PPDrawing.m(i);
            case 22:
                return PageItemRecord.b(i);
            case 23:
                return ParameterizedMessage.b(i);
            case 24:
                return ReflectionToStringBuilder.a(i);
            case 25:
                return SOAPArrayType.c(i);
            case 26:
                return SOAPArrayType.a(i);
            case 27:
                return SelectionRecord.b(i);
            case 28:
                return SevenZFile.g(i);
            default:
                // Default branch; a mistaken type reaches here without any error.
                return TAPAbstractType.a(i);
        }
    }
}
