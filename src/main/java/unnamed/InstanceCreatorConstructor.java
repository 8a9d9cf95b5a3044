/*
 * Adapts a Gson InstanceCreator and a target Type, both captured at construction, to the
 * ObjectConstructor interface, so construct() can be called without arguments.
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class InstanceCreatorConstructor implements ObjectConstructor {
// selects which construction path construct() takes
public final int mode;
public final InstanceCreator creator;
public final Type type;
public InstanceCreatorConstructor(InstanceCreator creator, Type type, int mode) {
this.mode = mode;
this.creator = creator;
this.type = type;
}
@Override
public final Object construct() {
switch(this.mode) {
// Mode 0 and every other mode hand the same creator and type to two different
// ConstructorConstructor static helpers.
case 0:
return ConstructorConstructor.g(this.creator, this.type);
default:
return ConstructorConstructor.i(this.creator, this.type);
}
}
}
