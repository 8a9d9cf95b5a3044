/*
 * Folds one context element into an accumulated coroutine context. A copyable element with a
 * matching key in the remaining context is merged with that element, and the key is removed from
 * remaining, so later steps see only unmatched elements. Without a match, the element is copied
 * first when forChild is true. Elements that are not copyable are added as they are.
 */
package unnamed;

public final class MapMergeFunction implements TwoArgFunction {
   public final ObjectHolder remaining;
   public final boolean forChild;

   public MapMergeFunction(ObjectHolder remaining, boolean forChild) {
      this.remaining = remaining;
      this.forChild = forChild;
   }

   public final Object invoke(Object accumulated, Object value) {
      CoroutineContinuation context = (CoroutineContinuation)accumulated;
      CoroutineContinuation.Element element = (CoroutineContinuation.Element)value;
      if (!(element instanceof CopyableContextElement)) {
         return context.plus(element);
      } else {
         ObjectHolder holder = this.remaining;
         CoroutineContinuation.Element existing = ((CoroutineContinuation)holder.value).get(element.getKey());
         if (existing == null) {
            CopyableContextElement copyable = (CopyableContextElement)element;
            if (this.forChild) {
               copyable = copyable.copyForChild();
            }

            return context.plus(copyable);
         } else {
            holder.value = ((CoroutineContinuation)holder.value).minusKey(element.getKey());
            return context.plus(((CopyableContextElement)element).mergeForChild(existing));
         }
      }
   }
}
