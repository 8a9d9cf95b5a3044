/*
 * Renders a message object as indented, text-format-style output by reflection. printMessage finds
 * the object's getters, has-methods and setters and decides which fields are set. It passes each
 * set field to printField, which writes one newline-led "name: value" line per scalar, recurses
 * through lists and maps, and opens a block two spaces deeper for nested messages and map entries.
 * appendIndent supplies the leading spaces. All output is appended in place to the caller's
 * StringBuilder.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatPrinter {
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendIndent(int indent, StringBuilder stringBuilder) {
        // Emits the indent in slices of at most 80, so an indent of 170 appends 80, 80, then 10
        // spaces. Zero or a negative indent appends nothing.
        while (indent > 0) {
            int i = 80;
            if (indent <= 80) {
                i = indent;
            }
            stringBuilder.append(SPACES, 0, i);
            indent -= i;
        }
    }

    public static void printField(StringBuilder stringBuilder, int i, String str, Object obj) {
        // Each element or entry is printed under the same name and indent, so a repeated field
        // gives one line per element and an empty collection prints nothing.
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                printField(stringBuilder, i, str, it.next());
            }
        } else if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                printField(stringBuilder, i, str, it2.next());
            }
        } else {
            stringBuilder.append('\n');
            appendIndent(i, stringBuilder);
            // Convert the camelCase field name to snake_case
            if (!str.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append(Character.toLowerCase(str.charAt(0)));
                for (int i2 = 1; i2 < str.length(); i2++) {
                    char charAt = str.charAt(i2);
                    // Each uppercase letter gets an underscore before it: "keyValue" becomes
                    // "key_value" and "HTTPCode" becomes "h_t_t_p_code". The first character is
                    // only lowercased.
                    if (Character.isUpperCase(charAt)) {
                        sb.append("_");
                    }
                    sb.append(Character.toLowerCase(charAt));
                }
                str = sb.toString();
            }
            stringBuilder.append(str);
            if (obj instanceof String) {
                stringBuilder.append(": \"");
                ByteData.Literal empty = ByteData.EMPTY;
                // Strings are encoded as UTF-8 and go through the same byte escaper as ByteData,
                // so both print as quoted escaped text.
                stringBuilder.append(TextMerger.escapeBytes(new ByteData.Literal(((String) obj).getBytes(EncodingConstants.UTF_8))));
                stringBuilder.append('\"');
            } else if (obj instanceof ByteData) {
                stringBuilder.append(": \"");
                stringBuilder.append(TextMerger.escapeBytes((ByteData) obj));
                stringBuilder.append('\"');
            } else if (obj instanceof AesSivKeyBuilder) {
                stringBuilder.append(" {");
                // Nested fields go two spaces deeper, and the closing brace returns to this
                // field's indent.
                printMessage((AesSivKeyBuilder) obj, stringBuilder, i + 2);
                stringBuilder.append("\n");
                appendIndent(i, stringBuilder);
                stringBuilder.append("}");
            } else if (obj instanceof Map.Entry) {
                stringBuilder.append(" {");
                Map.Entry entry = (Map.Entry) obj;
                int i3 = i + 2;
                printField(stringBuilder, i3, "key", entry.getKey());
                printField(stringBuilder, i3, "value", entry.getValue());
                stringBuilder.append("\n");
                appendIndent(i, stringBuilder);
                stringBuilder.append("}");
            } else {
                stringBuilder.append(": ");
                stringBuilder.append(obj);
            }
        }
    }

    public static void printMessage(AesSivKeyBuilder aesSivKeyBuilder, StringBuilder stringBuilder, int i) {
        boolean isDefault;
        boolean z;
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        // Getters are kept sorted by name, so fields print in alphabetical order of getter name,
        // not declaration order.
        TreeMap treeMap = new TreeMap();
        // Static methods and names shorter than three characters are ignored. Setter names are
        // collected whatever their visibility or parameters, but has- and get-methods must be
        // public and take no arguments.
        for (Method method : aesSivKeyBuilder.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // A list getter qualifies when its name ends in "List" but is neither exactly "List"
            // nor an "OrBuilderList" name, and it returns List. The printed name comes from
            // FieldDescriptorFactory.dropSuffix. Map getters below must also not be Deprecated.
            if ((substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) && ((Method) entry.getValue()) != null && ((Method) entry.getValue()).getReturnType().equals(List.class)) {
                printField(stringBuilder, i, FieldDescriptorFactory.dropSuffix(4, 0, substring), AesSivKeyBuilder.invokeOrThrow((Method) entry.getValue(), aesSivKeyBuilder));
            } else {
                if ((substring.endsWith("Map") && !substring.equals("Map")) && ((Method) entry.getValue()) != null && ((Method) entry.getValue()).getReturnType().equals(Map.class) && !((Method) entry.getValue()).isAnnotationPresent(Deprecated.class) && Modifier.isPublic(((Method) entry.getValue()).getModifiers())) {
                    printField(stringBuilder, i, FieldDescriptorFactory.dropSuffix(3, 0, substring), AesSivKeyBuilder.invokeOrThrow((Method) entry.getValue(), aesSivKeyBuilder));
                } else {
                    // Only settable fields are printed; a "...Bytes" getter is skipped when its string getter exists
                    if (hashSet.contains("set".concat(substring)) && !(substring.endsWith("Bytes") && treeMap.containsKey("get".concat(substring.substring(0, substring.length() - 5))))) {
                        // For example, getNameBytes is skipped when getName exists, and getName
                        // itself is printed only if a setName was found.
                        Method method2 = (Method) entry.getValue();
                        Method method3 = (Method) hashMap.get("has".concat(substring));
                        if (method2 != null) {
                            Object n = AesSivKeyBuilder.invokeOrThrow(method2, aesSivKeyBuilder);
                            // With no has-method, the field is skipped when its value is false, 0,
                            // positive zero, "", empty ByteData, its type's own default instance
                            // or the first enum constant. A value of any other type is always
                            // printed. Because the check uses raw bits, -0.0 counts as set.
                            if (method3 == null) {
                                if (n instanceof Boolean) {
                                    isDefault = !((Boolean) n).booleanValue();
                                } else if (n instanceof Integer) {
                                    isDefault = ((Integer) n).intValue() == 0;
                                } else if (n instanceof Float) {
                                    isDefault = Float.floatToRawIntBits(((Float) n).floatValue()) == 0;
                                } else if (n instanceof Double) {
                                    isDefault = Double.doubleToRawLongBits(((Double) n).doubleValue()) == 0;
                                } else if (n instanceof String) {
                                    isDefault = n.equals("");
                                } else if (n instanceof ByteData) {
                                    isDefault = n.equals(ByteData.EMPTY);
                                } else if (n instanceof MessageDefaults) {
                                    isDefault = n == ((MessageDefaults) n).getDefaultInstanceForType();
                                } else if (n instanceof Enum) {
                                    isDefault = ((Enum) n).ordinal() == 0;
                                } else {
                                    isDefault = false;
                                }
                                z = true;
                                if (isDefault) {
                                    z = false;
                                }
                            } else {
                                z = (Boolean) AesSivKeyBuilder.invokeOrThrow(method3, aesSivKeyBuilder);
                            }
                            if (z) {
                                printField(stringBuilder, i, substring, n);
                            }
                        }
                    }
                }
            }
        }
        // Extension values come after the regular fields, each under the literal name "[0]". The
        // getClass call throws if an entry's key is null.
        if (aesSivKeyBuilder instanceof AesSivKeyBuilder.Extendable) {
            Iterator iterator = ((AesSivKeyBuilder.Extendable) aesSivKeyBuilder).extensions.entryIterator();
            while (iterator.hasNext()) {
                Map.Entry next = (Map.Entry) iterator.next();
                ((AesSivKeyBuilder.ExtensionDescriptor) next.getKey()).getClass();
                printField(stringBuilder, i, "[0]", next.getValue());
            }
        }
        UnknownFields unknownFields = aesSivKeyBuilder.unknownFields;
        if (unknownFields != null) {
            // Unknown fields come last, named by the tag shifted right three bits, so tag 26
            // prints as 3.
            for (int i2 = 0; i2 < unknownFields.count; i2++) {
                printField(stringBuilder, i, String.valueOf(unknownFields.tags[i2] >>> 3), unknownFields.values[i2]);
            }
        }
    }
}
