/*
 * Feeds each PDF destination it receives to one of two static helpers on
 * DestinationResolverCopyFilter, together with a copy filter and two PDF objects captured at
 * construction; the mode picks the helper. All four fields are final, so every call on one
 * instance works with the same filter and objects.
 */
package unnamed;

import com.itextpdf.kernel.pdf.DestinationResolverCopyFilter;
import com.itextpdf.kernel.pdf.PdfObject;
import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.util.function.Consumer;

public final class DestinationCopyConsumer2 implements Consumer {
// selects which filter step accept() runs
public final int mode;
public final DestinationResolverCopyFilter filter;
public final PdfObject firstObject;
public final PdfObject secondObject;
public DestinationCopyConsumer2(DestinationResolverCopyFilter filter, PdfObject firstObject, PdfObject secondObject, int mode) {
this.mode = mode;
this.filter = filter;
this.firstObject = firstObject;
this.secondObject = secondObject;
}
@Override
public final void accept(Object value) {
int mode = this.mode;
PdfObject secondObject = this.secondObject;
PdfObject firstObject = this.firstObject;
DestinationResolverCopyFilter filter = this.filter;
// Input that is not a PdfDestination throws ClassCastException here, before either helper runs.
PdfDestination destination = (PdfDestination)value;
switch(mode) {
case 0:
DestinationResolverCopyFilter.b(filter, firstObject, secondObject, destination);
return;
default:
DestinationResolverCopyFilter.d(filter, firstObject, secondObject, destination);
}
}
}
