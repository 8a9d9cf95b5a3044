/*
 * Abstract base for suspend lambdas with a fixed arity; toString uses LambdaRenderer only when no
 * completion continuation is attached.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class ArityLambda (
    override val arity: Int, completion: Continuation<Any?>?
) : RestrictedContinuationImpl(completion), FunctionBase2<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        return if (completion == null)
            LambdaRenderer.render(this)
        else
            super.toString()
    }
}
