package unnamed;

import java.util.concurrent.Executor;

public final class JsEvaluator implements ScriptIsolate {
    public final ScriptEngine engine;

    public JsEvaluator(ScriptEngine engine) {
        this.engine = engine;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final void setCallback(Executor executor, TranslateCallback3 callback) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final CallResult<String> evaluateJavascript(String script) {
        FutureAdapter.ConfigCallback cal = new FutureAdapter.ConfigCallback<>();
        FutureAdapter.ResultFuture result = new FutureAdapter.ResultFuture<>(cal);
        cal.future = result;
        cal.tag = FieldDescriptor.class;
        try {
            cal.set(engine.evaluate(script));
            cal.tag = "evaluateJavascript Future";
        } catch (Exception ex) {
            result.setException(ex);
        }
        return result;
    }

    @Override
    public final void addCallback(Executor executor, IsolateTerminatedHandler cl) {
        executor.execute(new ShareUriTask(this, cl, (byte)1));
    }
}
