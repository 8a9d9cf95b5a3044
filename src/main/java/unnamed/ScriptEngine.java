/*
 * Sets up a script runtime and runs entities in order. The constructor creates a root scope with
 * no parent and a global child scope under it. It also builds a module map that is given to the
 * require function and already holds the platform module. The execute method converts each entity
 * to a value and evaluates it when it is a function.
 */
package unnamed;

public final class ScriptEngine {
   public final ScopeEnvironment globalScope;
   public final MapHolder modules;
   public final ExecutionRegistry registry;
   public final ScopeEnvironment rootScope;

   public ScriptEngine() {
      registry = new ExecutionRegistry();
      ScopeEnvironment root = new ScopeEnvironment((ScopeEnvironment)null, this.registry);
      rootScope = root;
      globalScope = root.createChild();
      modules = new MapHolder();
      rootScope.setVariable("require", new RequireFunction(this.modules));
      PlatformFactory platform = PlatformFactory.INSTANCE;
      this.modules.map.put("internal.platform", platform);
      NumberValue counter = new NumberValue(0.0D);
      this.rootScope.setVariable("runtime.counter", counter);
   }

   public final ScriptValue execute(ScopeEnvironment scope, Entity... entities) {
      int count = entities.length;
      // With no entities, execute returns UNDEFINED. Otherwise it returns only the last entity's
      // value.
      ScriptValue result = ScriptValue.UNDEFINED;

      for(int index = 0; index < count; ++index) {
         Entity entity = entities[index];
         result = JsonConverter.fromEntity(entity);
         ScopeEnvironment root = this.rootScope;
         // Each pass validates the engine's root scope, not the scope that was passed in.
         ScriptValidator.validateScope(root);
         if (result instanceof NativeFunction || result instanceof CustomFunction) {
            result = this.registry.evaluate(scope, result);
         }
      }

      return result;
   }
}
