/*
 * Function whose target and behavior depend on kind. With kind 0 the target must be a SchemaType,
 * and it goes with the input to XmlListImpl.a. With any other kind the target must be a ZipPackage
 * and the input a ZipArchiveEntry, and both go to ZipPackage.d.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlListImpl;

public final class ValueMapper implements Function {
    public final int kind;
    public final Object target;
    public ValueMapper(Object target,int kind) {
       this.kind=kind;
       this.target=target;
    }

   @Override
   public final Object apply(Object entry) {
      switch (this.kind) {
         case 0:
            return XmlListImpl.a((SchemaType)this.target,entry);
         default:
            return ZipPackage.d((ZipPackage)this.target,(ZipArchiveEntry) entry);
      }
   }
}
