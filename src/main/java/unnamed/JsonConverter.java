/*
 * Turns plain Java values and EntityProto messages into DataValue trees. fromObject maps null,
 * strings, numbers, booleans, maps and lists, recursing into each map value and list element.
 * fromEntity does the same for protos by type code, recursing into child entities. Strings from
 * either path are interned through StringPool when it is enabled. Input of an unsupported type
 * goes to CompositeKeyHelper.throwIllegalArgument, and null is returned if that call returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JsonConverter {
   public static DataValue fromObject(Object object) {
      if (object == null) {
         return DataValue.NULL_OBJECT;
      } else if (object instanceof String) {
         String text = (String)object;
         if (StringPool.enabled) {
            text = (String)StringPool.pool.intern(text);
         }

         return new StringWrapper(text);
      } else if (object instanceof Double) {
         // Only Double, Long and Integer count as numbers, and all are stored as double. A Float
         // or Short falls through to the invalid-type branch. A Long above 2^53 is rounded, e.g.
         // 9007199254740993L becomes 9007199254740992.0.
         return new NumberValue((Double)object);
      } else if (object instanceof Long) {
         return new NumberValue(((Long)object).doubleValue());
      } else if (object instanceof Integer) {
         return new NumberValue(((Integer)object).doubleValue());
      } else if (object instanceof Boolean) {
         return new BooleanValue((Boolean)object);
      } else {
         Iterator iterator;
         DataValue converted;
         if (object instanceof Map) {
            ObjectValue result = new ObjectValue();
            Map map = (Map)object;
            iterator = map.keySet().iterator();

            while(iterator.hasNext()) {
               Object key = iterator.next();
               // The value is converted before the key is checked. An entry with a null key is
               // therefore dropped, but an unsupported value under it still reaches the error
               // call.
               converted = fromObject(map.get(key));
               if (key != null) {
                  if (!(key instanceof String)) {
                     // A non-string key becomes its toString form, e.g. Integer 7 becomes "7", so
                     // two keys with the same string form land on one name.
                     key = key.toString();
                  }

                  result.put((String)key, converted);
               }
            }

            return result;
         } else if (object instanceof List) {
            IteratorOwner result = new IteratorOwner();
            iterator = ((List)object).iterator();

            while(iterator.hasNext()) {
               converted = fromObject(iterator.next());
               // Setting each element at the current length appends in list order.
               result.set(result.length(), converted);
            }

            return result;
         } else {
            CompositeKeyHelper.throwIllegalArgument("Invalid value type");
            return null;
         }
      }
   }

   public static DataValue fromEntity(EntityProto protoEntity) {
      if (protoEntity == null) {
         return DataValue.NULL_ENTITY;
      } else {
         // Type codes are 1-based: getType() 3 gives case 2, a NumberValue. Code 1, and any code
         // outside 1 to 5, reaches the error call.
         switch(protoEntity.getType() - 1) {
            case 0:
            default:
               CompositeKeyHelper.throwIllegalArgument("Unknown type found. Cannot convert entity");
               return null;
            case 1:
               if (protoEntity.hasString()) {
                  String raw = protoEntity.getString();
                  String text = raw;
                  if (StringPool.enabled) {
                     text = (String)StringPool.pool.intern(raw);
                  }

                  return new StringWrapper(text);
               }

               return DataValue.MISSING_STRING;
            case 2:
               Double number;
               if (protoEntity.hasNumber()) {
                  number = protoEntity.getNumber();
               } else {
                  number = null;
               }

               return new NumberValue(number);
            case 3:
               Boolean flag;
               if (protoEntity.hasBoolean()) {
                  flag = protoEntity.getBoolean();
               } else {
                  flag = null;
               }

               return new BooleanValue(flag);
            case 4:
               List children = protoEntity.getChildren();
               ArrayList converted = new ArrayList();
               Iterator iterator = children.iterator();

               while(iterator.hasNext()) {
                  EntityProto child = (EntityProto)iterator.next();
                  DataValue value = fromEntity(child);
                  converted.add(value);
               }

               String name = protoEntity.getName();
               return new NamedListValue(name, converted);
         }
      }
   }
}
