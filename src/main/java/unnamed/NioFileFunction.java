package unnamed;

import com.mg.translation.dialog.UnifiedDialog;
import com.vungle.ads.internal.util.FileUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;
import java.util.function.BiPredicate;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.lang3.function.FailableToLongFunction;

/**
 * Holds only a type code. Each apply arity switches on it separately, so a type listed under one
 * arity but used with another falls to that arity's default call.
 */
public final class NioFileFunction implements FailableToLongFunction, UnifiedDialog.OnButtonClickListener, FileUtility.ObjectInputStreamProvider, IOFunction, IOTriFunction, IOQuadFunction {
    public final int type;

    public NioFileFunction(int i) {
        this.type = i;
    }

    // Shared throw helpers: build the message from the prefix and the two values.
    public static void throwFileNotFound(String message, Object first, Object second) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(message).append(first).append(second).toString());
    }

    /**
     * format and args follow String.format. A malformed format throws IllegalFormatException
     * instead of the IllegalArgumentException built here.
     */
    public static void throwIllegalArgument(String format, Object[] args) {
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static void throwIOException(String message, Object first, Object second) throws IOException {
        throw new IOException(new StringBuilder(message).append(first).append(second).toString());
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return FileUtility.a(inputStream);
    }

    @Override
    public final long applyAsLong(Object obj) {
        return FailableToLongFunction.a(obj);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        switch (this.type) {
            case 7:
                return Files.write((Path) obj, (byte[]) obj2, (OpenOption[]) obj3);
            case 9:
                // The depth arrives boxed. A null depth throws NullPointerException on unboxing.
                return Files.walk((Path) obj, ((Integer) obj2).intValue(), (FileVisitOption[]) obj3);
            case 11:
                return Files.getAttribute((Path) obj, (String) obj2, (LinkOption[]) obj3);
            case 12:
                return Files.move((Path) obj, (Path) obj2, (CopyOption[]) obj3);
            case 14:
                return Files.readAttributes((Path) obj, (Class) obj2, (LinkOption[]) obj3);
            case 16:
                return Files.createTempFile((String) obj, (String) obj2, (FileAttribute[]) obj3);
            case 17:
                return Files.newBufferedWriter((Path) obj, (Charset) obj2, (OpenOption[]) obj3);
            case 19:
                return Files.copy((Path) obj, (Path) obj2, (CopyOption[]) obj3);
            case 26:
                return Files.write((Path) obj, (Iterable) obj2, (OpenOption[]) obj3);
            case 27:
                return Files.newByteChannel((Path) obj, (Set) obj2, (FileAttribute[]) obj3);
            // Every type not listed above creates a symbolic link, so an unexpected code does a
            // file system write.
            default:
                return Files.createSymbolicLink((Path) obj, (Path) obj2, (FileAttribute[]) obj3);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        switch (this.type) {
            case 18:
                return Files.find((Path) obj, ((Integer) obj2).intValue(), (BiPredicate) obj3, (FileVisitOption[]) obj4);
            case 21:
                return Files.setAttribute((Path) obj, (String) obj2, obj3, (LinkOption[]) obj4);
            case 23:
                return Files.write((Path) obj, (Iterable) obj2, (Charset) obj3, (OpenOption[]) obj4);
            // Types other than 18, 21 and 23 create a temp file inside the given directory.
            default:
                return Files.createTempFile((Path) obj, (String) obj2, (String) obj3, (FileAttribute[]) obj4);
        }
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        switch (this.type) {
            // This is the only case that takes a File rather than a Path.
            case 6:
                return FileUtils.lastModified((File) obj);
            case 8:
                return Files.list((Path) obj);
            case 10:
                return Files.readAllBytes((Path) obj);
            case 13:
                return Files.readAllLines((Path) obj);
            case 15:
                // The long size is boxed to a Long in the returned Object.
                return Files.size((Path) obj);
            case 20:
                return Files.newBufferedReader((Path) obj);
            case 22:
                return Files.readSymbolicLink((Path) obj);
            case 24:
                return Files.probeContentType((Path) obj);
            // All unlisted types test whether the path is hidden.
            default:
                return Files.isHidden((Path) obj);
        }
    }
}
