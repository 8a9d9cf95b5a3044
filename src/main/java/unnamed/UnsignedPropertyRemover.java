/*
 * Removes the entry at a given index from one of the repeated child lists of a XAdES unsigned
 * signature properties element, packaged as a Consumer of that index. The selector fixed at
 * construction picks which of thirteen lists is touched. The argument must be an Integer. A null
 * argument or one of another type fails before anything is removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class UnsignedPropertyRemover implements Consumer {
  /**
   * 0 through 11 name specific lists. Every other value, negatives included, removes from the
   * archive time stamp list.
   */
  public final int selector;
  public final UnsignedSignaturePropertiesTypeImpl target;

  public UnsignedPropertyRemover(UnsignedSignaturePropertiesTypeImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

  @Override
  public final void accept(Object index) {
      switch(this.selector) {
      case 0:
         // Indices start at 0. For example, selector 11 with index 0 removes the first signature
         // time stamp, while selector 0 with the same index removes from the signature-and-refs
         // time stamp list instead.
         this.target.removeSigAndRefsTimeStamp(((Integer)index).intValue());
         return;
      case 1:
         this.target.removeAttrAuthoritiesCertValues(((Integer)index).intValue());
         return;
      case 2:
         this.target.removeAttributeRevocationValues(((Integer)index).intValue());
         return;
      case 3:
         this.target.removeRevocationValues(((Integer)index).intValue());
         return;
      case 4:
         this.target.removeCompleteCertificateRefs(((Integer)index).intValue());
         return;
      case 5:
         this.target.removeCounterSignature(((Integer)index).intValue());
         return;
      case 6:
         this.target.removeAttributeRevocationRefs(((Integer)index).intValue());
         return;
      case 7:
         this.target.removeRefsOnlyTimeStamp(((Integer)index).intValue());
         return;
      case 8:
         this.target.removeCompleteRevocationRefs(((Integer)index).intValue());
         return;
      case 9:
         this.target.removeCertificateValues(((Integer)index).intValue());
         return;
      case 10:
         this.target.removeAttributeCertificateRefs(((Integer)index).intValue());
         return;
      case 11:
         this.target.removeSignatureTimeStamp(((Integer)index).intValue());
         return;
      default:
         this.target.removeArchiveTimeStamp(((Integer)index).intValue());
      }
   }
}
