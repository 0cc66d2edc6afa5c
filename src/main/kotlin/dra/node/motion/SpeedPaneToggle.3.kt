/*
 * Hides the speed pane for true and shows it for false or null, re-laying out the scroll view and
 * shifting its scroll position.
 */
package dra.node.motion

import tornadofx.hide
import tornadofx.show

class SpeedPaneToggle (private val view : MoveNodeView): (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        if(it == true){
            view.speedPane.hide()
            view.fxViewScroll.layout()
            view.fxViewScroll.vvalue -= 0.362
        }
        else{
            view.speedPane.show()
            view.fxViewScroll.layout()
            view.fxViewScroll.vvalue += 0.278
        }
    }
}
