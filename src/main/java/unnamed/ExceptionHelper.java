/*
 * Collects static helpers that each build a message, or take one, and throw a specific exception;
 * none of them returns normally. The class also implements three single-method interfaces: one
 * maps an IBinder to an nx0 for the prewarm service descriptor, one passes a Long through
 * com.applovin.impl.w3.b, and one passes a j5 through com.applovin.impl.m3.h. The instance holds
 * no fields, so one object can serve all three roles.
 */
package unnamed;

import ads_mobile_sdk.wp2;

import android.os.IBinder;
import android.os.IInterface;

import androidx.arch.core.util.Function;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;
import com.google.android.gms.internal.play_billing.zzgc;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ExceptionHelper implements Function, wp2, com.applovin.impl.u3.b_2 {
    public static void throwUnsupported() throws ads_mobile_sdk.ub1 {
        throw new ads_mobile_sdk.ub1();
    }

    public static void throwLengthTooLarge(final int n, final int n2) {
        final StringBuilder sb = new StringBuilder("Length too large: ");
        sb.append(n);
        sb.append(n2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwStateError(final int n, final int n2, final Object o) {
        // The int constructor of StringBuilder only sets the initial capacity, so n never appears
        // in the text; the message is o followed by n2, for example o "size " and n2 4 give "size
        // 4".
        final StringBuilder sb = new StringBuilder(n);
        sb.append(o);
        sb.append(n2);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The message is str, then n, a comma and a space, then n2: str "bad range " with 3 and 7
     * gives "bad range 3, 7".
     */
    public static void throwWithPosition(final int n, final int n2, final String str) {
        final StringBuilder sb = new StringBuilder(str);
        sb.append(n);
        sb.append(", ");
        sb.append(n2);
        throw new RuntimeException(sb.toString());
    }

    public static void throwIllegalArgument(final int n, final Object o, final Object o2, final int n2, final int n3) {
        // As in throwStateError, n is only the initial capacity; the message joins o, n2, o2 and
        // n3 with no separators between them.
        final StringBuilder sb = new StringBuilder(n);
        sb.append(o);
        sb.append(n2);
        sb.append(o2);
        sb.append(n3);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Appends to the caller's own builder, so that builder is left changed even though the call
     * throws.
     */
    public static void throwWithCode(final int n, final StringBuilder sb) {
        sb.append(n);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwNotSet(final Object o) {
        final StringBuilder sb = new StringBuilder();
        // A null o is appended as the text "null", giving "null must be set".
        sb.append(o);
        sb.append(" must be set");
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntimeWith(final Object o, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(o);
        throw new RuntimeException(sb.toString());
    }

    public static void throwFileNotFound(final String s) throws FileNotFoundException {
        throw new FileNotFoundException(s);
    }

    public static void throwRuntimeWithValue(final String s, final int i) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(i);
        throw new RuntimeException(sb.toString());
    }

    public static void throwStateWithCause(final String s, final Throwable t) {
        throw new IllegalStateException(s, t);
    }

    public static void throwStateWithBuilder(final StringBuilder sb, final Object o) {
        sb.append(o);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIOWrapped(final Throwable t) throws IOException {
        throw new IOException(t);
    }

    public static void throwInvalidWireType() throws zzaeg {
        throw new zzaeg("Protocol message tag had invalid wire type.");
    }

    public static void throwIllegalArgumentWith(final int n, final int n2, final Object o) {
        // Here too n is capacity only; the message is o followed by n2.
        final StringBuilder sb = new StringBuilder(n);
        sb.append(o);
        sb.append(n2);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public final ads_mobile_sdk.nx0 a(final IBinder binder) {
        // Reads a static field of mx0 before the binder is checked
        int i = ads_mobile_sdk.mx0.i;
        // A null binder yields null rather than a proxy object.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns the local object when the service lives in this process
        // under that descriptor, so no proxy is needed in that case.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.prewarm.protocol.IPrewarmService");
        if (queryLocalInterface instanceof ads_mobile_sdk.nx0) {
            return (ads_mobile_sdk.nx0) queryLocalInterface;
        }
        // Otherwise a new lx0 is built from the remote binder and the same descriptor string.
        return new ads_mobile_sdk.lx0(binder, "com.google.android.play.core.prewarm.protocol.IPrewarmService");
    }

    public static void throwStateWithObject(final Object obj) {
        // A null obj fails on toString with NullPointerException rather than
        // IllegalStateException.
        throw new IllegalStateException(obj.toString());
    }

    public static void throwParseError(final String message) throws zbuq {
        throw new zbuq(message);
    }

    @Override
    public final Object a(final Object o) {
        // The argument must be a Long; any other type throws ClassCastException.
        return com.applovin.impl.w3.b((Long) o);
    }

    @Override
    public final Object apply(final Object o) {
        return com.applovin.impl.m3.h((com.applovin.impl.j5) o);
    }

    public static void throwAssertion(final String detailMessage, final Throwable cause) {
        throw new AssertionError(detailMessage, cause);
    }

    public static void throwInvalidProtocol(final String message) throws zzgc {
        throw new zzgc(message);
    }

    public static void throwInvalidMessage(final String message) throws zzaeh {
        throw new zzaeh(message);
    }
}
