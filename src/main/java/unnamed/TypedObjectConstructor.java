/*
 * Carries a reflective Type so one object can serve both as a Gson object constructor and as a
 * commons-lang Typed value. construct forwards the stored type to one of two static
 * ConstructorConstructor helpers, chosen by whether the selector is 0.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

public final class TypedObjectConstructor implements ObjectConstructor, Typed {
    public final int selector;
    public final Type type;

    public TypedObjectConstructor(int i, Type type) {
        this.selector = i;
        this.type = type;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        switch (this.selector) {
            case 0:
                return ConstructorConstructor.m(this.type);
            default:
                return ConstructorConstructor.f(this.type);
        }
    }

    @Override // org.apache.commons.lang3.reflect.Typed
    public Type getType() {
        // Returns what TypeUtils.d yields for the stored type, not the stored type itself.
        return TypeUtils.d(this.type);
    }
}
