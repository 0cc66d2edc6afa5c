/*
 * Hides the speed pane when selected is true and shows it otherwise, including on null, then
 * shifts the scroll position by a fixed step.
 */
package dra.node.motion

import tornadofx.hide
import tornadofx.show

class SpeedPaneToggle(private val view: MoveBNodeView) : (Boolean?) -> Unit {
    override fun invoke(selected: Boolean?) {
        if (selected == true) {
            view.speedPane.hide()
            // Layout runs first so that the vvalue change applies to the resized content.
            view.fxViewScroll.layout()
            view.fxViewScroll.vvalue -= 0.4711
        } else {
            view.speedPane.show()
            view.fxViewScroll.layout()
            view.fxViewScroll.vvalue += 0.3198
        }
    }
}
