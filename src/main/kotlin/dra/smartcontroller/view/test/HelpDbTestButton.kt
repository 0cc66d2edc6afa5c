/*
 * Sets up a test button whose action opens the help DB test popup in popupView, then styles the
 * button.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class HelpDbTestButton (
    private val outer : TestingViewLambda1116,
) : (Button)->Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "Help DB Test"
            actionFx {
                // helpDBTestPopup has no import, so it resolves from this package.
                helpDBTestPopup(outer.outer.outer.outer.outer.popupView)
            }
            outer.outer.outer.outer.outer.applyStyle(this)
        }
    }
}
