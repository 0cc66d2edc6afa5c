/*
 * Configures a given Button when invoked: sets its label, attaches a click action and applies
 * shared styling.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class CurrentInputButton(private val parent: TestingViewScope) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "status - input - current"
        // The handler receives this object as its parent, not the scope.
        button.actionFx(CurrentInputClickHandler(parent = this))
        parent.parent.parent.parent.parent.applyStyle(button)
    }
}
