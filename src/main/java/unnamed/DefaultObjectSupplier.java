/*
 * Produces a value on demand from a fixed menu, chosen by the integer given at construction, so
 * one class can back many different Supplier instances. Some branches build a new empty
 * collection, builder, bit set, stream or Jackson recycler pool on each get call. Others call a
 * static method on a POI, iText, Log4j or XMLBeans class and return whatever it yields.
 */
package unnamed;

public final class DefaultObjectSupplier implements java.util.function.Supplier {

    /**
     * Selects the branch taken in get and is fixed for the life of the instance. Values 0 to 28
     * have their own cases; every other value lands in the default branch.
     */
    public final int kind;

    public DefaultObjectSupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Nothing is cached and each call runs its branch again. For the constructor branches (1,
        // 2, 3, 4, 5, 9, 11, 12), two calls therefore never return the same object.
        switch (this.kind) {
            case 0:
                return org.apache.poi.hssf.record.IndexRecord.a();
            case 1:
                return new java.util.HashSet();
            case 2:
                return new java.util.ArrayList();
            case 3:
                return new com.fasterxml.jackson.core.util.JsonRecyclerPools.ConcurrentDequePool(1);
            case 4:
                return new com.fasterxml.jackson.core.util.JsonRecyclerPools.LockFreePool(1);
            case 5:
                return new StringBuilder();
            case 6:
                return com.itextpdf.io.resolver.resource.LimitedInputStream.b();
            case 7:
                return org.apache.logging.log4j.util.LoaderUtil.c();
            case 8:
                return org.apache.xmlbeans.impl.store.Locale.d();
            case 9:
                return new java.util.LinkedHashSet();
            case 10:
                // A new empty stream is returned on every call. This matters because a stream can
                // be consumed only once.
                return java.util.stream.Stream.empty();
            case 11:
                // The TreeSet uses natural ordering, so elements added later must be mutually
                // Comparable or insertion throws ClassCastException.
                return new java.util.TreeSet();
            case 12:
                return new com.zaxxer.sparsebits.SparseBitSet();
            case 13:
                return org.apache.logging.log4j.message.ParameterizedMessage.a();
            case 14:
                // Cases 14 through 28 and the default each call a different static method of
                // PdfAnnotationFlattenFactory. The default also receives every unknown selector.
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.h();
            case 15:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.i();
            case 16:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.p();
            case 17:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.j();
            case 18:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.d();
            case 19:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.o();
            case 20:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.k();
            case 21:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.l();
            case 22:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.v();
            case 23:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.c();
            case 24:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.e();
            case 25:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.f();
            case 26:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.w();
            case 27:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.t();
            case 28:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.x();
            default:
                return com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory.m();
        }
    }
}
