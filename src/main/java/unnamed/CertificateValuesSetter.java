/*
 * Writes one certificate entry into a CertificateValuesTypeImpl at a given index, with the
 * selector choosing which list receives it.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

/**
 * The first argument is unboxed as the Integer index. Selector 0 stores an AnyType in the
 * other-certificate array, and any other selector stores an EncapsulatedPKIDataType in the X.509
 * array. A value of the wrong type fails its cast.
 */
public final class CertificateValuesSetter implements BiConsumer { public final int selector; public final CertificateValuesTypeImpl certificates; public CertificateValuesSetter(CertificateValuesTypeImpl certificateValuesTypeImpl, int i) { this.selector = i; this.certificates = certificateValuesTypeImpl; } @Override public final void accept(Object obj, Object obj2) { int i = this.selector; CertificateValuesTypeImpl certificateValuesTypeImpl = this.certificates; int intValue = ((Integer) obj).intValue(); if (i != 0) { certificateValuesTypeImpl.setEncapsulatedX509CertificateArray(intValue, (EncapsulatedPKIDataType) obj2); } else { certificateValuesTypeImpl.setOtherCertificateArray(intValue, (AnyType) obj2); } } }
