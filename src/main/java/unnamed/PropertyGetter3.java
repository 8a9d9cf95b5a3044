/*
 * Reads a system property by name through the reflected SystemPropertyReader.getMethod. Returns
 * the value found, or an empty string when the invocation throws or gives null.
 */
package unnamed;

import java.util.function.Function;

public final class PropertyGetter3 implements Function {

    public static final PropertyGetter3 INSTANCE = new PropertyGetter3();

    @Override
    public final Object apply( Object obj) {
        String  str = ( String) obj;
        String  result = null;

        try {
            String  str2 = ( String) SystemPropertyReader.getMethod.invoke(null, new Object[]{str, null});
            if  (!"".equals(str2)) {
                result = str2;
            }
        } catch (Exception unused) {
        }
        if (result != null) {
            return result;
        }
        return "";
    }
}
