package unnamed

import java.util.function.Consumer

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Adapts a Kotlin lambda to a Java Consumer; [kind] selects the SDK entry point it is handed to.
class FunctionConsumer(lambda: Lambda<*>, val kind: Int) : Consumer<Any?> {
    /**
     * This cast fails at construction if the lambda does not take one argument.
     */
    val action: Function1<*, *> = lambda as Function1<*, *>

    override fun accept(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        val function = action as Function1<Any?, Unit>
        // Kinds 0 to 6 are mapped explicitly. Any other value, including a negative one, goes to
        // a.
        when (kind) {
            0 -> ads_mobile_sdk.vo0.f(function, t)
            1 -> ads_mobile_sdk.vo0.d(function, t)
            2 -> ads_mobile_sdk.vo0.h(function, t)
            3 -> ads_mobile_sdk.vo0.c(function, t)
            4 -> ads_mobile_sdk.vo0.e(function, t)
            5 -> ads_mobile_sdk.vo0.g(function, t)
            6 -> ads_mobile_sdk.vo0.b(function, t)
            else -> ads_mobile_sdk.vo0.a(function, t)
        }
    }
}
