/*
 * Builds a maybe: a null value gives the empty instance, and any other value is wrapped and mapped
 * through the callback.
 */
package unnamed

open class MaybeFactory : EngineRegistry() {
    companion object {
        @JvmStatic
        fun maybeOf(function: Callback2, maybeValue: Any?): dh6<Any?> {
            return if (maybeValue == null) {
                EmptyMaybe.INSTANCE
            } else {
                MaybeMapper(LazyValueSupplier2(maybeValue, 1), function)
            }
        }
    }
}
