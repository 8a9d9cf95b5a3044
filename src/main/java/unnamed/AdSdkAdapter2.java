/*
 * Visitor-style contract in which each overload handles one kind of value and returns an Object,
 * while visitDefault handles the case with no value.
 */
package unnamed;

public interface AdSdkAdapter2 {

   Object visit(ads_mobile_sdk.a83 value);

   Object visit(ads_mobile_sdk.aq1 value);

   Object visit(AdOptions value);

   Object visit(ads_mobile_sdk.e33 value);

   Object visit(ads_mobile_sdk.d43 value);

   Object visit(ads_mobile_sdk.bc value);

   Object visit(ads_mobile_sdk.rf1 value);

   Object visit(boolean value);

   /**
    * This boolean entry point needs its own name because visit(boolean) already uses that
    * signature.
    */
   Object visitFlag(boolean value);

   Object visitDefault();
}
