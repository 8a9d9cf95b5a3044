/*
 * Static holders for Ed25519 signing: bindings from key classes to signer and verifier primitives,
 * and registration entries that tie the Ed25519 private and public key type URLs to their
 * primitive, key-material type and proto parser. A parser set and a keyset seed factory are also
 * created here.
 */
package unnamed;

public final class Ed25519Registrations {
    public static final KeyPrimitiveBinding ed25519SignerManager = new KeyPrimitiveBinding(Ed25519PublicKeyWrapper.class, SignerPrimitive.class, new TinkSignerBridges());
    public static final KeyPrimitiveBinding ed25519VerifierManager = new KeyPrimitiveBinding(KeyTemplateFactory.class, VerifierPrimitive.class, new TypeSwitchedFactory((byte) 3));
    /**
     * The private-key entry yields signers and the public-key entry yields verifiers.
     */
    public static final KeyTypeEntry.PrivateEntry privateKeyRegistration = new KeyTypeEntry.PrivateEntry<>("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", SignerPrimitive.class, KeyMaterial.Type.ASYMMETRIC_PRIVATE, PrivateKeyProto.parser());
    public static final KeyTypeEntry publicKeyRegistration = new KeyTypeEntry<>("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", VerifierPrimitive.class, KeyMaterial.Type.ASYMMETRIC_PUBLIC, PublicKeyProto.parser());
    public static final KeyParserSet registryBuilder = new KeyParserSet();
    public static final KeysetSeedFactory keyTypeRegistry = new KeysetSeedFactory();
}
