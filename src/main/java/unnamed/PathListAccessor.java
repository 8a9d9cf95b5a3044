/*
 * Turns an Integer index into a path of the stored path list, either reading the existing path or
 * inserting a new one at that position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;

public final class PathListAccessor implements Function {
  // 0 reads a path, any other value inserts a new one.
  public final int selector;
  
  public final CTPath2DListImpl pathList;
  
  public PathListAccessor(CTPath2DListImpl pathList, int selector) {
    this.selector = selector;
    this.pathList = pathList;
  }
  
  @Override
  public final Object apply(Object value) {
    int i = this.selector;
    CTPath2DListImpl pathList = this.pathList;
    int index = ((Integer)value).intValue();
    // Inserting changes the list, so calling an insert instance twice with index 0 adds two paths.
    switch (i) {
      default:
        return pathList.insertNewPath(index);
      case 0:
        break;
    } 
    return pathList.getPathArray(index);
  }
}
