/*
 * Provides one shared anonymous instance of an otherwise empty abstract class.
 */
package unnamed

abstract class EmptyBase {
    companion object {
        @JvmField
        val EMPTY = object : EmptyBase() {}
    }
}
