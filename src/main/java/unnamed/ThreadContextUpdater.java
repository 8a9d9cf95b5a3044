/*
 * Fold step over coroutine context elements. For each ThreadLocalElement, updateThreadContext is
 * called with the state's context, and the returned previous value and the element itself are
 * stored at the same free slot of the ThreadState arrays before the index advances. Other elements
 * pass through unchanged.
 */
package unnamed;

public final class ThreadContextUpdater implements Function2 {
    @Override
    public final Object invoke(Object effectiveValue, Object value) {
        ThreadState threadContextStack = (ThreadState) effectiveValue;
        CoroutineContinuation.Element context = (CoroutineContinuation.Element) value;
        if (context instanceof ThreadLocalElement) {
            ThreadLocalElement threadLocal = (ThreadLocalElement) context;
            Object previousElement = threadLocal.updateThreadContext(threadContextStack.context);
            Object[] elements = threadContextStack.values;
            int nextFree = threadContextStack.index;
            elements[nextFree] = previousElement;
            ThreadLocalElement<Object>[] threadLocals = threadContextStack.elements;
            threadContextStack.index = nextFree + 1;
            threadLocals[nextFree] = threadLocal;
        }

        return threadContextStack;
    }
}
