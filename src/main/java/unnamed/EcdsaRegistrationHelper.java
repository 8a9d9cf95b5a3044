/*
 * Static registry of ECDSA signing pieces. Two factories turn signing and verifying keys into sign
 * and verify primitives, and two key managers bind the private and public key type URLs to their
 * protobuf parsers. A key factory and a FIPS mode complete the set.
 */
package unnamed;

/** Holds the ECDSA signature primitive constructors and key managers. */
public final class EcdsaRegistrationHelper {

  public static final PrimitiveFactory signerConstructor =
      new PrimitiveFactory(
          EcdsaSigningKey.class, SignPrimitive.class, new CompositeKeyHelper());

  public static final PrimitiveFactory verifierConstructor =
      new PrimitiveFactory(
          EcdsaVerifyingKey.class, VerifyPrimitive.class, new VerifierCreator());

  /**
   * Yields sign primitives and marks its key data as asymmetric private; the manager below yields
   * verify primitives for asymmetric public key data.
   */
  public static final TypeUrlKeyManager.PrivateKeyManager ecdsaPrivateKeyType =
      new TypeUrlKeyManager.PrivateKeyManager<>(
          "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey",
          SignPrimitive.class,
          KeyDataProto.MaterialType.ASYMMETRIC_PRIVATE,
          EcdsaPrivateKeyProto.parser());

  public static final TypeUrlKeyManager ecdsaPublicKeyType =
      new TypeUrlKeyManager<>(
          "type.googleapis.com/google.crypto.tink.EcdsaPublicKey",
          VerifyPrimitive.class,
          KeyDataProto.MaterialType.ASYMMETRIC_PUBLIC,
          EcdsaPublicKeyProto.parser());

  public static final EcdsaKeyFactory keyFactory = new EcdsaKeyFactory();

  public static final FipsSupport.FipsMode requiresBoringCrypto =
      FipsSupport.FipsMode.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
