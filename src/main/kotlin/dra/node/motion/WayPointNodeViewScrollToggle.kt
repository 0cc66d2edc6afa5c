/*
 * Hides the speed pane when expanded is true and shows it for false or null. Each branch lays out
 * the scroll pane, then moves its vertical position by a fixed amount.
 */
package dra.node.motion

import tornadofx.hide
import tornadofx.show

class WayPointNodeViewScrollToggle(private val view: WayPointNodeView) : (Boolean?) -> Unit {
    override fun invoke(expended: Boolean?) {
        if (expended == true) {
            view.speedPane.hide()
            with(view.fxViewScroll) {
                // Layout runs before the shift so the offset applies to the pane's new content.
                layout()
                vvalue -= 0.362
            }
        } else {
            view.speedPane.show()
            with(view.fxViewScroll) {
                layout()
                vvalue += 0.278
            }
        }
    }
}
