/*
 * Adapts many java.nio.file.Files calls, or one FileUtils helper, to a two-argument IOBiFunction
 * chosen by the selector. Both arguments arrive as Object and are cast to the parameter types of
 * the chosen call, so a mismatched argument throws ClassCastException before any I/O. IOExceptions
 * from the call propagate unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.UserPrincipal;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBiFunction;

public final class PathOperation implements IOBiFunction {
  // Chooses which file operation this instance performs.
  public final int selector;
  
  public PathOperation(int selector) {
    this.selector = selector;
  }
  
  @Override
  public final Object apply(Object first, Object second) throws IOException {
    int i = this.selector;
    switch (i) {
      // Any value outside 0 to 23 walks a file tree, with the second argument as the FileVisitor.
      default:
        return Files.walkFileTree((Path)first, (FileVisitor)second);
      case 23:
        return Files.newOutputStream((Path)first, (OpenOption[])second);
      case 22:
        return Files.newBufferedWriter((Path)first, (OpenOption[])second);
      case 21:
        return Files.getLastModifiedTime((Path)first, (LinkOption[])second);
      case 20:
        // Primitive results, such as this boolean or the byte count from copy in case 4, are
        // returned boxed.
        return Files.isSameFile((Path)first, (Path)second);
      case 19:
        // This is the only case whose first argument is a String prefix rather than a Path.
        return Files.createTempDirectory((String)first, (FileAttribute<?>[])second);
      case 18:
        // Walk, lines, the directory streams, the readers, the writers and the input and output
        // streams all return open resources that the caller must close.
        return Files.walk((Path)first, (FileVisitOption[])second);
      case 17:
        return Files.newInputStream((Path)first, (OpenOption[])second);
      case 16:
        return Files.createFile((Path)first, (FileAttribute<?>[])second);
      case 15:
        return Files.setPosixFilePermissions((Path)first, (Set)second);
      case 14:
        return Files.createDirectory((Path)first, (FileAttribute<?>[])second);
      case 13:
        return Files.newByteChannel((Path)first, (OpenOption[])second);
      case 12:
        return Files.lines((Path)first, (Charset)second);
      case 11:
        return Files.readAllLines((Path)first, (Charset)second);
      case 10:
        return Files.getOwner((Path)first, (LinkOption[])second);
      case 9:
        return Files.setLastModifiedTime((Path)first, (FileTime)second);
      case 8:
        return Files.newDirectoryStream((Path)first, (String)second);
      case 7:
        return Files.getPosixFilePermissions((Path)first, (LinkOption[])second);
      case 6:
        return Files.newDirectoryStream((Path)first, (DirectoryStream.Filter<? super Path>)second);
      case 5:
        return Files.newBufferedReader((Path)first, (Charset)second);
      case 4:
        return Files.copy((Path)first, (OutputStream)second);
      case 3:
        return Files.createLink((Path)first, (Path)second);
      case 2:
        return Files.createDirectories((Path)first, (FileAttribute<?>[])second);
      case 1:
        return Files.setOwner((Path)first, (UserPrincipal)second);
      case 0:
        break;
    } 

    // Selector 0 is the only case whose second argument is an IOException rather than an option,
    // path, attribute or charset.
    return FileUtils.c((Path)first, (IOException)second);
  }
}
