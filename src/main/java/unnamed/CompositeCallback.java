package unnamed;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.pelvalix.translate.google.module.SplashActivity;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Implements four interfaces in one class. The kind only matters in accept.
 */
public final class CompositeCallback implements OnApplyWindowInsetsListener, PrimitiveSupport.PrimitiveFactory, Consumer, ResultMapper {
    public final byte kind;

    public CompositeCallback(byte b) {
        this.kind = b;
    }

    public static void throwWriteFailure(int i, int i2) {
        // The int is printed as a character, e.g. 65 shows as "A".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + i2);
    }

    public static void throwSecurityFailure(Object obj, String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalFloat(String str, float f) {
        throw new IllegalArgumentException(str.concat(String.valueOf(f)));
    }

    public static void throwIllegalRange(String str, int i, int i2, Object obj) {
        // Message order is str, i, obj, i2, e.g. ("range ", 3, " > ", 1) gives "range 3 > 1".
        String message = new StringBuilder(str).append(i).append(obj).append(i2).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String str, int i, Object obj, Object other) {
        // Message order is str, i, obj, other, with no separators added.
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append(obj).append(other).toString());
    }

    public static void throwIllegalState(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    public static boolean isTextEqual(com.bytedance.sdk.component.adexpress.dynamic.agm.cg cgVar, String str) {
        return TextUtils.equals(cgVar.cvl().wuh(), str);
    }

    @Override
    public final void accept(Object obj) {
        byte kind = this.kind;
        Throwable throwable = (Throwable) obj;
        // Both branches only read the message. The error is consumed here and never rethrown.
        switch (kind) {
            case 7: {
                boolean active = SplashActivity.isActive;
                throwable.getMessage();
                return;
            }
            default: {
                throwable.getMessage();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.c3.w((com.applovin.impl.n5) obj);
    }

    @Override
    public final Object create2(Key key) throws GeneralSecurityException {
        PrefixedKeyHolder prefixedKeyHolder = ((KeysetHandle) key).holder;
        // The key is validated before the registry lookup, so an invalid key fails before any
        // primitive is built.
        KeysetHandle.validateKey(prefixedKeyHolder);
        PrefixedPrimitiveHelper primitive = (PrefixedPrimitiveHelper) Registry.globalInstance.getKeyManager(PrefixedPrimitiveHelper.class, prefixedKeyHolder.typeUrl).getPrimitive(prefixedKeyHolder.keyData);
        // LEGACY keys get the one-byte array {0}. Every other prefix type gets an empty array.
        return new PrimitiveWrapper(primitive, KeyPrefixes.prefixFor(prefixedKeyHolder), prefixedKeyHolder.outputPrefixType.equals(OutputPrefix.LEGACY) ? new byte[]{0} : new byte[0]);
    }

    public final Cipher getAesGcmSivCipher() throws GeneralSecurityException {
        try {
            Cipher cipher = (Cipher) AesGcmSiv.gcmSivCipher.get();
            // A null cipher is treated as invalid. The IllegalStateException below is converted as
            // well, so callers only need to handle GeneralSecurityException.
            if (cipher == null) {
                throw new GeneralSecurityException("AES GCM SIV cipher is invalid.");
            }
            return cipher;
        } catch (IllegalStateException e) {
            throw new GeneralSecurityException("AES GCM SIV cipher is not available or is invalid.", e);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = LoginActivity.NO_FLAGS;
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // The layout params must be MarginLayoutParams or the cast throws.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The left, top and right margins follow the system bars. The bottom margin is left alone.
        marginLayoutParams.leftMargin = insets.left;
        marginLayoutParams.topMargin = insets.top;
        marginLayoutParams.rightMargin = insets.right;
        view.setLayoutParams(marginLayoutParams);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
