/*
 * Maps an Integer position to a style sheet in a style-sheets element, reading the one already
 * there or inserting a new one at that position, depending on the mode.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.util.function.Function;

public final class StyleSheetAccessor implements Function {
// 0 reads a style sheet, anything else inserts a new one
public final int mode;
public final StyleSheetsTypeImpl styleSheets;
public StyleSheetAccessor(StyleSheetsTypeImpl styleSheets, int mode) {
this.mode = mode;
this.styleSheets = styleSheets;
}
@Override
public final Object apply(Object value) {
int mode = this.mode;
StyleSheetsTypeImpl styleSheets = this.styleSheets;
// A non-Integer argument throws ClassCastException; null fails with NullPointerException on
// unboxing.
int index = (Integer)value;
switch(mode) {
case 0:
return styleSheets.getStyleSheetArray(index);
default:
return styleSheets.insertNewStyleSheet(index);
}
}
}
