/*
 * Folds one element into an accumulated context with plus, as the step function of a fold over
 * context elements.
 */
package unnamed;

public final class ContextCombiner implements Function2 {
    @Override
    public final Object invoke(Object accumulated, Object elementValue) {
        CoroutineContinuation acc = (CoroutineContinuation) accumulated;
        CoroutineContinuation.Element element = (CoroutineContinuation.Element) elementValue;
        // Copyable elements contribute a child copy instead of themselves
        if (element instanceof CopyableElement) {
            return acc.plus(((CopyableElement) element).copyForChild());
        }
        // Other elements are added unchanged, relying on each element also being a context.
        return acc.plus((CoroutineContinuation) element);
    }
}
