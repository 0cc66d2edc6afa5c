/*
 * Sets up a test button whose action opens the connection-error popup in popupView, then styles
 * the button.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.connectErrorPopup
import javafx.scene.control.Button

class ConnectErrorPopupButton (
    private val outer : TestingViewLambda1116
) : (Button)->Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "Connection Error Popup Test"
            actionFx {
                connectErrorPopup(outer.outer.outer.outer.outer.popupView)
            }
            // applyStyle receives the button after its text and action are already set.
            outer.outer.outer.outer.outer.applyStyle(this)
        }
    }
}
