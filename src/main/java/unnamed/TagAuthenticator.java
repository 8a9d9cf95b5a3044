/*
 * Computes authentication tags. The input, followed by one zero byte when a suffix is set, goes
 * through a keyed transform with the configured tag size, and the key's output prefix is placed in
 * front of the result. The three constructors build the transform from an HMAC key, from a MAC key
 * through PrfFactory, or take a ready transform with an empty prefix and suffix.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class TagAuthenticator implements PrimitiveSet {
    public static final byte[] ZERO_BYTE = {0};
    public final CipherTransform prf;
    public final int tagSize;
    public final byte[] outputPrefix;
    public final byte[] suffix;

    public final byte[] computeTag(byte[] data) throws GeneralSecurityException {
        byte[] output =
                suffix.length > 0 ? prf.transform(tagSize, ProtoHelpers.concat2(data, suffix)) : prf.transform(tagSize, data);
        return ProtoHelpers.concat2(outputPrefix, output);
    }

    public TagAuthenticator(HmacKey p) throws GeneralSecurityException {
        this.prf = new HmacTransform("HMAC" + p.parameters.hashType,
                new SecretKeySpec(((KeyBytes) p.secret.value).copyData(), "HMAC"));
        EncoderConfig parameters = p.parameters;
        this.tagSize = parameters.tagSize;
        this.outputPrefix = p.outputPrefix.toByteArray();
        // Arrays.copyOf gives the instance its own one-byte array instead of holding the shared
        // static ZERO_BYTE array itself.
        suffix =
                parameters.variant.equals(EncoderConfig.EncoderChannels.APPEND_ZERO)
                        ? Arrays.copyOf(ZERO_BYTE, 1)
                        : new byte[0];
    }

    public TagAuthenticator(MacKey p) throws GeneralSecurityException {
        SpeechEncoderConfig hmacKeyFormat = p.parameters;
        this.prf = PrfFactory.create(
                PrfKeyFactory.create(ParameterConverter.convert(hmacKeyFormat.algorithm), p.keyBytes));
        this.tagSize = hmacKeyFormat.tagSize;
        this.outputPrefix = p.outputPrefix.toByteArray();
        suffix =
                hmacKeyFormat.variant.equals(SpeechEncoderConfig.SpeechEncoderMode.APPEND_ZERO)
                        ? Arrays.copyOf(ZERO_BYTE, 1)
                        : new byte[0];
    }

    public TagAuthenticator(HmacTransform prf, int tagSize)
            throws GeneralSecurityException {
        this.prf = prf;
        this.tagSize = tagSize;
        outputPrefix = new byte[0];
        suffix = new byte[0];
        // Any size of 9 or less is rejected before the transform is exercised.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Calling the transform once on empty input makes any exception it raises for this tag
        // size surface during construction.
        prf.transform(tagSize, new byte[0]);
    }

}
