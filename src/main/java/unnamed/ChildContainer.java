/*
 * Holds an ordered list of child widgets and forwards each frame to itself first, then to every
 * child in index order. Reset clears the children before the base reset runs, and refreshChildren
 * recurses into nested containers only.
 */
package unnamed;

import java.util.ArrayList;

public class ChildContainer extends LayoutWidget {
   public ArrayList<LayoutWidget> children = new ArrayList<>();

   @Override
   public final void dispatchFrame(VariableCache cache) {
      super.dispatchFrame(cache);
      // The size is read once, so children added during dispatch are not visited in this frame.
      int size = this.children.size();

      for (int i = 0; i < size; ++i) {
         this.children.get(i).dispatchFrame(cache);
      }

   }

   @Override
   public void onReset() {
      this.children.clear();
      super.onReset();
   }

   public void refreshChildren() {
      ArrayList<LayoutWidget> children = this.children;
      if (children != null) {
         int size = children.size();

         for (int i = 0; i < size; ++i) {
            LayoutWidget child = this.children.get(i);
            if (child instanceof ChildContainer) {
               ((ChildContainer) child).refreshChildren();
            }
         }
      }

   }
}
