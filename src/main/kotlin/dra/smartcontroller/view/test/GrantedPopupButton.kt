/*
 * Sets up a test button that starts the granted control-right popup action on click and applies
 * shared styling.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class GrantedPopupButton(private val outer: PopupTestPanel) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "제어권 팝업 띄우기 (granted)"
        // A new GrantedPopupAction is built on every click.
        button.actionFx { GrantedPopupAction(this@GrantedPopupButton) }
        // Styling comes from the object five outer links up, the same call the sibling test
        // buttons make.
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
