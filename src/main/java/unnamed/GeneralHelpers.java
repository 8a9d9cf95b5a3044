/*
 * Collects small static helpers with no shared state: a camera capability lookup, arithmetic on
 * numbers and math3 matrix and vector entries, string and StringBuilder assembly, a synchronized
 * map factory, resource closing and Pack200 logging. Most compute their result from their
 * arguments alone. The builder helpers also leave their text in the caller's builder, and
 * closeResource may block while an executor terminates.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.camera2.pipe.CameraMetadata;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.media.ImageWriterWrapper;


import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;


import org.apache.commons.compress.harmony.pack200.PackingUtils;
import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.ArrayRealVector;

public abstract class GeneralHelpers {
    /**
     * The capabilities for the given key come from the companion and are searched for i. The
     * receiver is only null-checked, through getClass, which throws NullPointerException when it
     * is null.
     */
    public static boolean hasCapability(CameraMetadata cameraMetadata, CameraMetadata.Companion companion, CameraMetadata key, int i) {
        cameraMetadata.getClass();
        return ArraysKt.contains(companion.getAvailableCapabilities(key), i);
    }

    /**
     * Computes (d3 - d*d2) / d4. For example, 1, 2, 10, 4 gives 2.0; a d4 of zero yields an
     * infinity or NaN instead of throwing.
     */
    public static double subtractProductAndDivide(double d, double d2, double d3, double d4) {
        return (d3 - (d * d2)) / d4;
    }

    /**
     * Computes (d - d2) * d3 + d4. For example, 5, 3, 2, 1 gives 5.0.
     */
    public static double shiftScaleAdd(double d, double d2, double d3, double d4) {
        return (d - d2) * d3 + d4;
    }

    public static double matrixEntryMulAdd(Array2DRowRealMatrix array2DRowRealMatrix, int i, int i2, double d, double d2) {
        return (array2DRowRealMatrix.getEntry(i, i2) * d) + d2;
    }

    public static double addSquaredEntry(ArrayRealVector arrayRealVector, int i, double d) {
        return (arrayRealVector.getEntry(i) * arrayRealVector.getEntry(i)) + d;
    }

    public static double vectorEntryMulAdd(ArrayRealVector arrayRealVector, int i, double d, double d2) {
        return (arrayRealVector.getEntry(i) * d) + d2;
    }

    /**
     * The product is divided with truncation toward zero, and an i3 of zero throws
     * ArithmeticException. For example, 7, 3, 2, 1 gives 21 / 2 + 1 = 11. The product can overflow
     * int before the division.
     */
    public static int mulDivAdd(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    public static int scaledSizePlus(List list, int i, int i2) {
        return (i * list.size()) + i2;
    }

    public static Object getRequestListener(RequestMetadata metadata, int index) {
        return metadata.getRequest().getListeners().get(index);
    }

    /**
     * The new array takes the template's runtime component type, not Object. For example, a
     * String[] template gives a String[] of the requested length filled with nulls.
     */
    public static Object newArrayOfSameType(Object[] template, int length) {
        return Array.newInstance(template.getClass().getComponentType(), length);
    }

    /**
     * The char goes after both strings: '!', "a", "b" gives "ab!".
     */
    public static String concatWithChar(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static String appendChar(String str, char c) {
        return new StringBuilder(str).append(c).toString();
    }

    public static String concatBuilder(String str, StringBuilder sb) {
        return new StringBuilder(str).append((Object) sb).toString();
    }

    /**
     * Appends to the caller's builder, so the text stays in it after the call.
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendObjectAndString(StringBuilder sb, Object value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String appendIntStringInt(StringBuilder sb, String separator, int i, int i2) {
        sb.append(i);
        sb.append(separator);
        sb.append(i2);
        return sb.toString();
    }

    /**
     * The capacity is only an initial hint; the builder grows if the source is longer.
     */
    public static StringBuilder newBuilderWithCapacity(int i, String source) {
        return new StringBuilder(i).append(source);
    }

    /**
     * The bytes are written first, so an IOException from the stream ends the call before any
     * builder exists.
     */
    public static StringBuilder writeAndStartBuilder(OutputStream outputStream, byte[] bytes, String target) throws IOException {
        outputStream.write(bytes);
        return new StringBuilder(target);
    }

    public static StringBuilder newBuilderOf(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Each single call locks the wrapper, but iterating over its views still needs a synchronized
     * block on the map.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap<>());
    }

    // Closes the given resource the way its type requires; executors are shut down and awaited.
    public static void closeResource(ImageWriterWrapper wrapper) {
        try {
            // Checks run in a fixed order and the first match wins, so a value that is both
            // AutoCloseable and an executor is closed, not shut down.
            if (wrapper instanceof AutoCloseable) {
                wrapper.close();
                return;
            }
            if (wrapper instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) wrapper;
                // The shared common pool is left running.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        int interrupted = 0;
                        // Waits in one-day slices until termination. The first interrupt switches
                        // to shutdownNow, and later interrupts just repeat the wait.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        // The swallowed interrupt is restored on the current thread once the
                        // executor has terminated.
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (wrapper instanceof TypedArray) {
                ((TypedArray) wrapper).recycle();
                return;
            }
            if (wrapper instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) wrapper).release();
                return;
            }
            if ((Object) wrapper instanceof MediaDrm) {
                ((MediaDrm) (Object) wrapper).release();
                return;
            }
            // Reached only when no supported type matched.
            CloseSupport.handleUnknownType();
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown as is, without wrapping or a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The list size and suffix are appended to the caller's builder before logging, so the builder
     * keeps the full message.
     */
    public static void logListSize(String suffix, StringBuilder sb, List list) {
        sb.append(list.size());
        sb.append(suffix);
        PackingUtils.log(sb.toString());
    }

    public static void logIntAndString(StringBuilder sb, int i, String suffix) {
        sb.append(i);
        sb.append(suffix);
        PackingUtils.log(sb.toString());
    }

    public static void logTwoInts(StringBuilder sb, int i, String middle, int i2, String suffix) {
        sb.append(i);
        sb.append(middle);
        sb.append(i2);
        sb.append(suffix);
        PackingUtils.log(sb.toString());
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged while the compiler
     * treats it as unchecked. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
