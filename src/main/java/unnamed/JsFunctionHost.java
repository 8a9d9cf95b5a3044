package unnamed;

import java.util.ArrayList;

/**
 * Variable store for script objects with a default method-call path. A call first resolves its
 * name as a variable, which must hold a JsFunction. Otherwise the name falls back to a built-in
 * hasOwnProperty, and any other name fails.
 */
public interface JsFunctionHost {
   /**
    * A variable named hasOwnProperty shadows the built-in, because variables are checked first.
    */
   static JsValue callMethod(JsFunctionHost host, JsCall call, ScopeEnvironment scope, ArrayList args) {
      String name = call.name;
      if(host.hasVariable(name)) {
         JsValue value = host.getVariable(name);
         if(value instanceof JsFunction) {
            return ((JsFunction)value).call(scope, args);
         } else {
            CompositeKeyHelper.throwIllegalArgument(BridgeUtils.concat(name, " is not a function"));
            return null;
         }
      } else if("hasOwnProperty".equals(name)) {
         // Requires one argument, which is evaluated in the caller's scope and converted to a
         // string before the variable lookup.
         ArgumentChecks.requireCount(1, args, "hasOwnProperty");
         JsValue property = (JsValue)args.get(0);
         return host.hasVariable(((JsEvaluator)scope.evaluator).evaluate(scope, property).asString())?JsValue.TRUE:JsValue.FALSE;
      } else {
         CompositeKeyHelper.throwIllegalArgument(MiscCallbacks.concatStrings("Object has no function ", name));
         return null;
      }
   }

   JsValue getVariable(String name);

   boolean hasVariable(String name);

   void setVariable(String name, JsValue value);
}
