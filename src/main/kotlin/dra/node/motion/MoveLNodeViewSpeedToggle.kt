/*
 * Hides speedPane only when the flag is true (null shows it), then re-lays out fxViewScroll and
 * shifts its scroll position.
 */
package dra.node.motion

import tornadofx.hide
import tornadofx.show

private fun MoveLNodeView.toggleSpeedPane(hideProperty: Boolean?) {
    if (hideProperty == true) {
        speedPane.hide()
        fxViewScroll.layout()
        fxViewScroll.apply { vvalue -= 0.362 }
    } else {
        speedPane.show()
        fxViewScroll.layout()
        fxViewScroll.apply { vvalue += 0.278 }
    }
}
