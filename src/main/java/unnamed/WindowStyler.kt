/*
 * Contract for styling a window and a view from insets holders and two flags.
 */
package unnamed

import android.view.View
import android.view.Window

interface WindowStyler {
    fun applyStyle(insets1: WindowInsetsHolder, insets2: WindowInsetsHolder?, window: Window, view: View, firstFlag: Boolean, secondFlag: Boolean)
}
