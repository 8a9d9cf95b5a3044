/*
 * Bundles many unrelated single-method callbacks into one class, where the int passed to the
 * constructor picks which branch each interface method runs. The file-system functions call
 * java.nio.file.Files, the record constructor builds Apache POI HSSF records from a
 * RecordInputStream, the version extractor reads a Context, and the supplier probes hardware
 * bitmap copying. The four-argument apply, the supplier, the failure listener and the frame
 * listener ignore kind. The static helpers build an exception message by concatenation and throw
 * it, so a call to any of them never returns normally.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.camera.camera2.pipe.FrameReference;
import androidx.camera.camera2.pipe.internal.FrameDistributor;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.math3.exception.NotStrictlyPositiveException;
import org.apache.commons.math3.exception.NumberIsTooLargeException;
import org.apache.commons.math3.exception.util.Localizable;
import org.apache.poi.hslf.exceptions.CorruptPowerPointFileException;
import org.apache.poi.hssf.record.CRNCountRecord;
import org.apache.poi.hssf.record.CRNRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.UnknownRecord;
import org.apache.poi.util.RecordFormatException;

public final class CompositeAdapter implements IOFunction, IOQuadFunction, IOTriFunction, LibraryVersionComponent.VersionExtractor, OnFailureListener, FrameDistributor.FrameStartedListener, GlideSuppliers.GlideSupplier, HSSFRecordTypes.RecordConstructor {
    /**
     * Fixed at construction and read by each switch below. A value that matches no case falls to
     * that method's default branch: for example, kind 1 in the one-argument apply opens a
     * directory stream.
     */
    public final int kind;

    public CompositeAdapter(int i) {
        this.kind = i;
    }

    /**
     * A nonzero flag means the bound itself is allowed: 1 passes true and 0 passes false.
     */
    public static void throwNumberIsTooLarge(Number number, Number max, int boundIsAllowed) {
        throw new NumberIsTooLargeException(number, max, boundIsAllowed != 0);
    }

    public static void throwIllegalArgumentJoined(Object first, Object second, Object third) {
        // Starting from the empty string forces string concatenation, so null values appear as the
        // text null. For example, (1, null, "x") gives "1nullx".
        throw new IllegalArgumentException("" + first + second + third);
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        // The prefix comes first and the value after it. A null prefix makes the StringBuilder
        // constructor throw NullPointerException in place of IllegalArgumentException.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    // Throws the checked IOException without declaring it.
    public static void throwIOException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            // The type parameter of sneakyThrow is inferred as RuntimeException here, so no throws
            // clause is needed. The leading throw only satisfies flow analysis, because the call
            // itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgumentWithDouble(String prefix, double value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateWithThreeValues(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithFourValues(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalArgumentWithFiveValues(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwNotStrictlyPositive(Localizable pattern, Number value) {
        throw new NotStrictlyPositiveException(pattern, value);
    }

    public static void throwRecordFormat(Object value, String prefix) {
        throw new RecordFormatException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateWithFourValues(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwCorruptPowerPoint(Object value, String prefix) {
        throw new CorruptPowerPointFileException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        // Kind 0 deletes the path if it exists and returns a boxed Boolean, kind 2 returns its
        // file store, kind 3 a lazily read line stream, and every other kind opens a directory
        // stream. The two stream results hold open files that the caller has to close.
        switch (this.kind) {
            case 0:
                return Files.deleteIfExists((Path) obj);
            case 2:
                return Files.getFileStore((Path) obj);
            case 3:
                return Files.lines((Path) obj);
            default:
                return Files.newDirectoryStream((Path) obj);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        // Kind 5 returns the attribute map for the given attribute string, kind 6 the new
        // temporary directory, and any other kind copies the stream to the path and returns the
        // boxed byte count. The third argument must already be an array of the varargs type,
        // because it is cast, not wrapped.
        switch (this.kind) {
            case 5:
                return Files.readAttributes((Path) obj, (String) obj2, (LinkOption[]) obj3);
            case 6:
                return Files.createTempDirectory((Path) obj, (String) obj2, (FileAttribute[]) obj3);
            default:
                return Files.copy((InputStream) obj, (Path) obj2, (CopyOption[]) obj3);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        // The depth is unboxed, so a null third argument throws NullPointerException. The result
        // is the start path that walkFileTree returns.
        return Files.walkFileTree((Path) obj, (Set) obj2, ((Integer) obj3).intValue(), (FileVisitor) obj4);
    }

    @Override
    public final Record apply(RecordInputStream recordInputStream) {
        // Each constructor reads its record from the stream at its current position. Every kind
        // other than 27 and 28 builds a CRNRecord.
        switch (this.kind) {
            case 27:
                return new UnknownRecord(recordInputStream);
            case 28:
                return new CRNCountRecord(recordInputStream);
            default:
                return new CRNRecord(recordInputStream);
        }
    }

    @Override
    public final String extract(Object obj) {
        int i = this.kind;
        // The cast happens before the switch, so a non-Context argument fails with
        // ClassCastException for every kind. Kinds 8, 9 and 10 call c, b and d, and any other kind
        // calls a.
        Context context = (Context) obj;
        switch (i) {
            case 8:
                return FirebaseCommonRegistrar.c(context);
            case 9:
                return FirebaseCommonRegistrar.b(context);
            case 10:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    // Reports whether copying a bitmap to a hardware bitmap fails on API 34.
    @Override
    public final Object get() {
        GlideSuppliers.GlideSupplier glideSupplier = GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a;
        // On any other SDK level the probe is skipped and false is returned.
        boolean z = Build.VERSION.SDK_INT == 34;
        boolean z2 = false;
        if (z) {
            // A 1x1 ALPHA_8 bitmap keeps the probe small, and both it and any copy are recycled
            // before returning. The result is true only when the hardware copy comes back null.
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = bitmap.copy(Bitmap.Config.HARDWARE, false);
            bitmap.recycle();
            if (copy == null) {
                z2 = true;
            }
            if (copy != null) {
                copy.recycle();
            }
        }
        return Boolean.valueOf(z2);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Every instance passes the exception to the same static FirebaseCrashlytics method.
        FirebaseCrashlytics.a(exc);
    }

    @Override
    public final void onFrameStarted(FrameReference frameReference) {
        // Every frame reference goes to the same static FrameDistributor method.
        FrameDistributor.b(frameReference);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown unchanged at
     * runtime, whether it is checked or not.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
