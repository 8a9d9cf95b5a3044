/*
 * Renders a singly linked list of ValueHolder nodes as name{a=1, b=2}. head is a sentinel that
 * tail starts at, and nodes without a name print only their value.
 */
package unnamed;

import java.util.Arrays;

public final class NamedValueList
{
    public final ValueHolder head = new ValueHolder();
    public ValueHolder tail;
    public final String name;
    public NamedValueList(String s)
    {
        this.tail = this.head;
        this.name = s;
    }

    @Override
    public final String toString() {
        Object obj = this.name;
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append(obj);
        stringBuilder.append('{');
        Object separator = "";
        // Starts after the sentinel head, whose own fields are never printed.
        for (ValueHolder node = (ValueHolder) this.head.next; node != null; node = (ValueHolder) node.next) {
            Object value = node.value;
            stringBuilder.append(separator);
            String str = (String) node.name;
            if (str != null) {
                stringBuilder.append(str);
                stringBuilder.append('=');
            }
            // An array is wrapped in a one-element array for Arrays.deepToString, then the outer
            // brackets are trimmed. For example, an int array {1, 2} gives "[[1, 2]]", trimmed to
            // "[1, 2]" instead of an identity string.
            if (value != null && value.getClass().isArray()) {
                String deepToString;
                Object[] objArr = new Object[1];
                objArr[0] = value;
                deepToString = Arrays.deepToString(objArr);
                stringBuilder.append(deepToString, 1, deepToString.length() - 1);
            } else {
                stringBuilder.append(value);
            }
            separator = ", ";
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
