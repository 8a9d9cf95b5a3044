/*
 * Consumer that binds up to three fixed arguments and, for each accepted item, calls a static
 * helper on one of several library classes with those arguments followed by the item. The kind
 * selects the helper and fixes how the three Object fields are cast, so each instance works only
 * with the argument types its kind expects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.NameType;
import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.codec.language.bm.RuleType;
import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.CpBands;
import org.apache.commons.lang3.Validate;
import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.hslf.usermodel.HSLFFill;
import org.apache.poi.hssf.record.EscherAggregate;
import org.apache.poi.hssf.usermodel.HSSFShapeFactory;
import org.apache.poi.hssf.usermodel.HSSFShapeGroup;
import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.util.GenericRecordXmlWriter;
import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

// Forwards each accepted item to one of several library callbacks, chosen by kind.
public final class OpConsumer implements Consumer {
   /**
    * Selects the branch in accept: kinds 0 to 7 have their own branch, and every other value goes
    * to the Validate branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public OpConsumer(Object first, int kind, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 0, the CpBands branch; the index state is the middle parameter but is stored in
    * third, because accept passes first, third, second to CpBands.d.
    */
   public OpConsumer(HashMap first, CpBandsIndexState third, HashMap second) {
      this.kind = 0;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Fixes kind 7, the Rule branch; the parameter order matches the order in which accept passes
    * the fields to Rule.c, with the map last.
    */
   public OpConsumer(NameType second, RuleType third, HashMap first) {
      this.kind = 7;
      this.second = second;
      this.third = third;
      this.first = first;
   }

   @Override
   public final void accept(Object item) {
      int kind = this.kind;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Every branch casts its fields, so an instance built with the general constructor and a
      // kind whose types don't match the fields throws ClassCastException on the first accepted
      // item, not at construction.
      switch(kind) {
      case 0:
         CpBands.d((HashMap)first, (CpBandsIndexState)third, (HashMap)second, (CPMethodOrField)item);
         return;
      case 1:
         DomImpl.g((SOAPFault)first, (String)second, (Locale)third, (DomImpl.Dom)item);
         return;
      case 2:
         DomImpl.Z0((String)first, (String)second, (String)third, (DomImpl.Dom)item);
         return;
      case 3:
         GenericRecordXmlWriter.h((GenericRecordXmlWriter)first, (String)second, third, (Map.Entry)item);
         return;
      case 4:
         HSLFFill.c((HSLFFill)first, (ArrayList)second, (ArrayList)third, (byte[])item);
         return;
      case 5:
         HSSFShapeFactory.a((EscherAggregate)first, (HSSFShapeGroup)second, (DirectoryNode)third, (EscherContainerRecord)item);
         return;
      case 6:
         PhoneticEngine.b((PhoneticEngine)first, (Map)second, (TreeMap)third, (Rule.Phoneme)item);
         return;
      case 7:
         Rule.c((NameType)second, (RuleType)third, (HashMap)first, (String)item);
         return;
      default:
         Validate.a((String)first, (Object[])second, (AtomicInteger)third, item);
      }
   }
}
