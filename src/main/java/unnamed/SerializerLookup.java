/*
 * Produces a value from the stored list on demand. Selectors 0 and 1 pass the whole list to one of
 * two Handshake.Companion methods. Any other selector reads the first element as a KType and
 * returns its d() result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

import okhttp3.Handshake;

public final class SerializerLookup implements Function0 {
  // Chooses which action this instance performs.
  public final int selector;
  
  public final List items;
  
  public SerializerLookup(List items, int selector) {
    this.selector = selector;
    this.items = items;
  }
  
  @Override
  public final Object invoke() {
    int i = this.selector;
    List list = this.items;
    // Every selector other than 0 and 1 calls list.get(0), so an empty list throws
    // IndexOutOfBoundsException.
    switch (i) {
      case 2: {
        SerializerCache cache = SerializersCacheKt.a;
        return ((KType)list.get(0)).d();
      }
      case 1:
        return Handshake.Companion.a(list);
      case 0:
        return Handshake.Companion.b(list);
    } 
    SerializerCache cache = SerializersCacheKt.a;
    return ((KType)list.get(0)).d();
  }
}
