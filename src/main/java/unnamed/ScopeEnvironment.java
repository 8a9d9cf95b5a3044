/*
 * Plays three roles, chosen by constructor. As a child scope, variables and constants are hash
 * maps and parent is the enclosing scope, which lookup, assignment and evaluation walk through.
 * The AdsComponent constructor wires cached providers instead. The callback constructor makes a
 * one-shot isolate start-up callback guarded by a shared AtomicBoolean.
 */
package unnamed;

import ads_mobile_sdk.AdsComponent;
import ads_mobile_sdk.CachedProvider;
import ads_mobile_sdk.ComponentProvider;
import ads_mobile_sdk.EnvironmentFactory;
import ads_mobile_sdk.FailureResult;
import ads_mobile_sdk.IndexedProvider;
import ads_mobile_sdk.IsolateController;
import ads_mobile_sdk.ScopeFactory;
import ads_mobile_sdk.SuccessResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScopeEnvironment implements ResultCallback2 {
    public final Object interpreter;
    public final Object parent;
    public final Object variables;
    public final Object constants;

    /**
     * The scope factory receives the environment provider object itself plus an indexed provider
     * pointing back at this instance.
     */
    public ScopeEnvironment(AdsComponent action) {
        this.interpreter = this;
        this.parent = action;
        SourceProvider source = SharedProviders.source;
        ComponentProvider instanceProvider = action.instanceProvider;
        this.variables = new CachedProvider(new EnvironmentFactory(instanceProvider, action.sharedProvider, action.settingsProvider, new CachedProvider(source), action.stateProvider, action.sessionProvider, action.contextProvider));
        this.constants = new CachedProvider(new ScopeFactory(
                action.sharedProvider,
                (ValueProvider) this.variables,
                action.settingsProvider,
                action.resolverProvider,
                new CachedProvider(SharedProviders.loader),
                new IndexedProvider(this, (byte) 1),
                action.contextProvider
        ));
    }

    public ScriptValue evaluateExpression(ScriptValue expr) {
        return ((ScriptInterpreter) this.interpreter).evaluate(this, expr);
    }

    /**
     * Evaluates each element in index order and returns the last result. A ControlFlowValue stops
     * the loop and is returned at once, and an empty iterable yields ScriptValue.NONE.
     */
    public ScriptValue evaluateAll(IteratorOwner iterable) {
        ScriptValue result = ScriptValue.NONE;
        Iterator it = iterable.indexIterator();
        while (it.hasNext()) {
            int i = ((Integer) it.next());
            result = ((ScriptInterpreter) this.interpreter).evaluate(this, iterable.getAt(i));
            if (result instanceof ControlFlowValue) {
                break;
            }
        }
        return result;
    }

    public ScopeEnvironment createChild() {
        return new ScopeEnvironment(this, (ScriptInterpreter) this.interpreter);
    }

    /**
     * Searches this scope's variables and then each enclosing scope; constants are not consulted.
     */
    public boolean isDefined(String name) {
        if (((HashMap) this.variables).containsKey(name)) return true;
        ScopeEnvironment p = (ScopeEnvironment) this.parent;
        return p != null && p.isDefined(name);
    }

    /**
     * Assigns to the nearest scope that already holds the name: if this scope lacks x but its
     * parent defines it, the parent's x is updated. Otherwise a local constant of the same name
     * blocks the write, and a null value deletes the local entry.
     */
    public void setVariable(String name, ScriptValue value) {
        HashMap v = (HashMap) this.variables;
        if (!v.containsKey(name)) {
            ScopeEnvironment p = (ScopeEnvironment) this.parent;
            if (p != null && p.isDefined(name)) {
                p.setVariable(name, value);
                return;
            }
        }
        if (((HashMap) this.constants).containsKey(name)) return;
        if (value == null) v.remove(name);
        else v.put(name, value);
    }

    /**
     * Acts on this scope only, so it can shadow an outer variable. A local constant of the same
     * name silently wins.
     */
    public void declareVariable(String name, ScriptValue value) {
        if (((HashMap) this.constants).containsKey(name)) return;
        HashMap v = (HashMap) this.variables;
        if (value == null) v.remove(name);
        else v.put(name, value);
    }

    /**
     * Returns the nearest definition found walking outward, and throws through the helper with the
     * message "name is not defined" when no scope has it.
     */
    public ScriptValue getVariable(String name) {
        HashMap v = (HashMap) this.variables;
        if (v.containsKey(name)) return (ScriptValue) v.get(name);
        ScopeEnvironment p = (ScopeEnvironment) this.parent;
        if (p != null) return p.getVariable(name);
        CompositeKeyHelper.throwIllegalArgument(BridgeUtils.concat(name, " is not defined"));
        return null;
    }

    /**
     * Only the first of onSuccess or onFailure gets past the shared flag. Here, a failure of one
     * of the listed exception types marks the controller failed, the handle is closed, and the
     * continuation gets a FailureResult only while it is still incomplete.
     */
    @Override
    public void onFailure(Throwable t) {
        Continuation2 continuation = (Continuation2) this.interpreter;
        t.getClass();
        if (((AtomicBoolean) this.parent).compareAndSet(false, true)) {
            List list = IsolateController.INSTANCES;
            if ((t instanceof StringException)
                    || (t instanceof StringException2)
                    || (t instanceof RuntimeException)) {
                ((IsolateController) this.constants).failed.set(true);
            }
            ((IsolateHandle) this.variables).close();
            if (continuation.getState() instanceof IncompleteState) {
                continuation.resumeWith(new FailureResult("Isolate failed initial evaluation: " + t, 1));
            }
        }
    }

    /**
     * When the flag is won, an incomplete continuation resumes with the handle; if it has already
     * finished, the handle is closed instead. A null result throws from the getClass call.
     */
    @Override
    public void onSuccess(Object obj) {
        IsolateHandle env = (IsolateHandle) this.variables;
        Continuation2 continuation = (Continuation2) this.interpreter;
        ((String) obj).getClass();
        if (!((AtomicBoolean) this.parent).compareAndSet(false, true)) {
            return;
        }
        if (continuation.getState() instanceof IncompleteState) {
            continuation.resumeWith(new SuccessResult(env));
        } else {
            env.close();
        }
    }

    /**
     * In callback form, parent holds the once-only flag and interpreter holds the continuation to
     * resume.
     */
    public ScopeEnvironment(AtomicBoolean success, Continuation2 interpreter, IsolateHandle variables, IsolateController constants) {
        this.parent = success;
        this.interpreter = interpreter;
        this.variables = variables;
        this.constants = constants;
    }

    public ScopeEnvironment(ScopeEnvironment parent, ScriptInterpreter interpreter) {
        this.variables = new HashMap();
        this.constants = new HashMap();
        this.parent = parent;
        this.interpreter = interpreter;
    }
}
