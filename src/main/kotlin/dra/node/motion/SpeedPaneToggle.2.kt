/*
 * Hides the speed pane on true and shows it on false or null, re-laying out the scroll pane and
 * then shifting its vertical scroll value.
 */
package dra.node.motion

import tornadofx.hide
import tornadofx.show

class SpeedPaneToggle(private val view: MoveCNodeView) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        if (it == true) {
            view.speedPane.hide()
            // Layout runs first so the content size reflects the change before vvalue is adjusted.
            view.fxViewScroll.layout()
            view.fxViewScroll.vvalue -= 0.3008
        } else {
            view.speedPane.show()
            view.fxViewScroll.layout()
            view.fxViewScroll.vvalue += 0.2298
        }
    }
}
