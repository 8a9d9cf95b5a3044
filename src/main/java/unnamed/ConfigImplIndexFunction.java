/*
 * Routes an integer index to one of eight accessors on an XMLBeans configuration element, picked
 * by a selector. The lists covered are usertype, namespace, extension and qname. For each list,
 * one branch reads the element at the index and another inserts a new element there and returns
 * it.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigImplIndexFunction implements Function {
   public final int selector;

   public final ConfigDocumentImpl.ConfigImpl impl;

   public ConfigImplIndexFunction(ConfigDocumentImpl.ConfigImpl impl,
      int selector) {
      this.selector = selector;
      this.impl = impl;
   }

   @Override
   public final java.lang.Object apply(java.lang.Object arg0) {
      int selector = this.selector;
      ConfigDocumentImpl.ConfigImpl impl = this.impl;
      int arg0_cast = (java.lang.Integer) arg0;
      // Example: selector 2 with argument 0 inserts a new namespace element at the front of that
      // list. Values above 6 or below 0 insert a qname instead.
      switch (selector) {
         case 0:
         return impl.getUsertypeArray(arg0_cast);
         case 1:
         return impl.getNamespaceArray(arg0_cast);
         case 2:
         return impl.insertNewNamespace(arg0_cast);
         case 3:
         return impl.getExtensionArray(arg0_cast);
         case 4:
         return impl.insertNewExtension(arg0_cast);
         case 5:
         return impl.insertNewUsertype(arg0_cast);
         case 6:
         return impl.getQnameArray(arg0_cast);
         default:
         return impl.insertNewQname(arg0_cast);
      }
   }
}
